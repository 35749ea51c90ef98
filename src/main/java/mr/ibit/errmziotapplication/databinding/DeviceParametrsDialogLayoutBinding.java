/*
 * Builds or binds the view tree of the device_parametrs_dialog_layout resource and keeps typed
 * references to its ConstraintLayout root and nine children. inflate creates the views and passes
 * the root to bind. bind looks up each child by ID in a fixed order and constructs the object only
 * when all of them are present. Four of the input fields are bound as TextInputLayout wrappers and
 * one as a bare TextInputEditText. Callers reach the text of the wrapped fields through
 * TextInputLayout.getEditText().
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mr.ibit.errmziotapplication.R;

public final class DeviceParametrsDialogLayoutBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor; the child fields below are public and final, so
   * they stay fixed for the object's life.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  /**
   * Only the outer TextInputLayout is bound, so reading or setting this field's text goes through
   * getEditText(), which the Material library may return as null.
   */
  @NonNull
  public final TextInputLayout ipTextField;

  @NonNull
  public final TextInputLayout passwordTextFieldM;

  @NonNull
  public final TextInputLayout portTextField;

  @NonNull
  public final TextInputLayout userNameTextFieldM;

  /**
   * Unlike the four TextInputLayout fields, this is the editable view itself, so its text can be
   * read directly.
   */
  @NonNull
  public final TextInputEditText userNameTextView;

  /**
   * Only bind calls this constructor, after confirming all ten references are non-null.
   */
  private DeviceParametrsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dialogBackgroundBlur2,
      @NonNull TextInputLayout ipTextField, @NonNull TextInputLayout passwordTextFieldM,
      @NonNull TextInputLayout portTextField, @NonNull TextInputLayout userNameTextFieldM,
      @NonNull TextInputEditText userNameTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.ipTextField = ipTextField;
    this.passwordTextFieldM = passwordTextFieldM;
    this.portTextField = portTextField;
    this.userNameTextFieldM = userNameTextFieldM;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed narrowly so callers can use
    // it without casting.
    return rootView;
  }

  @NonNull
  public static DeviceParametrsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller shows the root, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceParametrsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this step, so inflate returns the layout's own root; if it
    // returned the parent, bind would look up IDs in the wrong tree.
    View root = inflater.inflate(R.layout.device_parametrs_dialog_layout, parent, false);
    // Adds the root afterwards when requested, which requires a non-null parent; a null parent
    // here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceParametrsDialogLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it holds exactly the ID that was
    // missing.
    int id;
    // Lookups run in a fixed order: closeButton, confirmButton, constraintLayout4,
    // dialogBackgroundBlur2, the four text fields, then userNameTextView. The first null leaves
    // this block, so only one missing view is reported even if several are absent.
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

      id = R.id.dialogBackgroundBlur2;
      ImageView dialogBackgroundBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur2 == null) {
        break missingId;
      }

      id = R.id.ipTextField;
      TextInputLayout ipTextField = ViewBindings.findChildViewById(rootView, id);
      if (ipTextField == null) {
        break missingId;
      }

      id = R.id.passwordTextFieldM;
      TextInputLayout passwordTextFieldM = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextFieldM == null) {
        break missingId;
      }

      id = R.id.portTextField;
      TextInputLayout portTextField = ViewBindings.findChildViewById(rootView, id);
      if (portTextField == null) {
        break missingId;
      }

      id = R.id.userNameTextFieldM;
      TextInputLayout userNameTextFieldM = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextFieldM == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextInputEditText userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new DeviceParametrsDialogLayoutBinding((ConstraintLayout) rootView, closeButton,
          confirmButton, constraintLayout4, dialogBackgroundBlur2, ipTextField, passwordTextFieldM,
          portTextField, userNameTextFieldM, userNameTextView);
    }
    // Turns the stored integer ID into its resource name, so the exception names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
