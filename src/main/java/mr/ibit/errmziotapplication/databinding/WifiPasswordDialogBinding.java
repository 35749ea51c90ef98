/*
 * Wraps the wifi password dialog layout so callers get typed references to its close and confirm
 * buttons, title, password field, progress bar, background image and inner layout. Both inflate
 * overloads inflate the layout and pass the root to bind, which finds each child by id and builds
 * the instance. bind can also be called directly on a view inflated elsewhere, and that root must
 * be a ConstraintLayout.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mr.ibit.errmziotapplication.R;

public final class WifiPasswordDialogBinding implements ViewBinding {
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

  @NonNull
  public final TextView dialogTitleWP;

  @NonNull
  public final TextInputLayout passwordTextFieldWp;

  @NonNull
  public final ProgressBar wpProgressBar;

  private WifiPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dialogBackgroundBlur2,
      @NonNull TextView dialogTitleWP, @NonNull TextInputLayout passwordTextFieldWp,
      @NonNull ProgressBar wpProgressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.dialogTitleWP = dialogTitleWP;
    this.passwordTextFieldWp = passwordTextFieldWp;
    this.wpProgressBar = wpProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view handed to bind, so a caller can use it as the dialog's content view.
    return rootView;
  }

  @NonNull
  public static WifiPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater only uses parent for layout params; attaching is done
    // on the next lines instead. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.wifi_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPasswordDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and the first missing view skips the rest. For example, if both
    // confirmButton and dialogTitleWP are absent, the message names only confirmButton.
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

      id = R.id.dialogTitleWP;
      TextView dialogTitleWP = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleWP == null) {
        break missingId;
      }

      id = R.id.passwordTextFieldWp;
      TextInputLayout passwordTextFieldWp = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextFieldWp == null) {
        break missingId;
      }

      id = R.id.wpProgressBar;
      ProgressBar wpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wpProgressBar == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new WifiPasswordDialogBinding((ConstraintLayout) rootView, closeButton, confirmButton,
          constraintLayout4, dialogBackgroundBlur2, dialogTitleWP, passwordTextFieldWp,
          wpProgressBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
