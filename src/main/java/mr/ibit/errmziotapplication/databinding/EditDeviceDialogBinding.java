/*
 * Creates or binds the edit_device_dialog resource and keeps typed references to its
 * ConstraintLayout root and seven children. The children are a text input wrapper, a progress bar,
 * two buttons and three other views. inflate produces the view tree and passes it to bind. bind
 * verifies each child by ID and constructs the object only when none is missing. Failure is
 * reported as a NullPointerException naming the first absent ID, so a mismatch between layout and
 * binding shows at bind time, not later on first use.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mr.ibit.errmziotapplication.R;

public final class EditDeviceDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the children are public final fields, so references
   * never change after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * The TextInputLayout wrapper rather than its inner edit text, so reading the entered name goes
   * through getEditText(), which the library may return as null.
   */
  @NonNull
  public final TextInputLayout deviceNameTextField;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final Button networkSButton;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private EditDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextInputLayout deviceNameTextField,
      @NonNull ImageView dialogBackgroundBlur2, @NonNull ProgressBar dialogProgressBar,
      @NonNull Button networkSButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintLayout4 = constraintLayout4;
    this.deviceNameTextField = deviceNameTextField;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.dialogProgressBar = dialogProgressBar;
    this.networkSButton = networkSButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; showing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout's own root rather than
    // the parent; that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.edit_device_dialog, parent, false);
    // Needs a non-null parent when true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeviceDialogBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on failure it identifies the view that was not found.
    int id;
    // All seven lookups must succeed to reach the return. The first null breaks out: for example,
    // a missing dialogProgressBar leaves id at R.id.dialogProgressBar, and networkSButton is never
    // looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.deviceNameTextField;
      TextInputLayout deviceNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextField == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundBlur2;
      ImageView dialogBackgroundBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur2 == null) {
        break missingId;
      }

      id = R.id.dialogProgressBar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      id = R.id.networkSButton;
      Button networkSButton = ViewBindings.findChildViewById(rootView, id);
      if (networkSButton == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new EditDeviceDialogBinding((ConstraintLayout) rootView, closeButton, confirmButton,
          constraintLayout4, deviceNameTextField, dialogBackgroundBlur2, dialogProgressBar,
          networkSButton);
    }
    // Converts the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
