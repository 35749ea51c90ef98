/*
 * Gives typed access to the twelve required views of the admin_settings_dialog_layout layout.
 * These are text input layouts with their edit fields for a user name and two passwords, an access
 * drop-down, close and confirm controls, an image, and a nested ConstraintLayout. inflate builds
 * the view tree, and bind resolves each id in declaration order. bind returns a binding only when
 * all twelve are found; otherwise it throws with the name of the first missing one. The binding
 * only stores references, so reading input or reacting to the buttons is left to the code holding
 * it.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class AdminSettingsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView accessDropDown;

  @NonNull
  public final TextInputLayout accessTextField;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final TextInputLayout passwordTextField2;

  @NonNull
  public final TextInputEditText passwordTextView;

  @NonNull
  public final TextInputEditText passwordTextView2;

  @NonNull
  public final TextInputLayout userNameTextField;

  @NonNull
  public final TextInputEditText userNameTextViewEdit;

  private AdminSettingsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView accessDropDown, @NonNull TextInputLayout accessTextField,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dialogBackgroundBlur2,
      @NonNull TextInputLayout passwordTextField, @NonNull TextInputLayout passwordTextField2,
      @NonNull TextInputEditText passwordTextView, @NonNull TextInputEditText passwordTextView2,
      @NonNull TextInputLayout userNameTextField,
      @NonNull TextInputEditText userNameTextViewEdit) {
    this.rootView = rootView;
    this.accessDropDown = accessDropDown;
    this.accessTextField = accessTextField;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.passwordTextField = passwordTextField;
    this.passwordTextField2 = passwordTextField2;
    this.passwordTextView = passwordTextView;
    this.passwordTextView2 = passwordTextView2;
    this.userNameTextField = userNameTextField;
    this.userNameTextViewEdit = userNameTextViewEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminSettingsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the dialog root is neither attached nor given
    // parent-derived layout params; whoever shows it supplies the window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminSettingsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false yields correct layout params without
    // adding the view twice. The explicit addView then does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.admin_settings_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminSettingsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks here. It skips the
    // return, and the last value written to id identifies the missing view in the exception.
    missingId: {
      id = R.id.accessDropDown;
      // The drop-down is found by its own id, separately from accessTextField, so both must be
      // present for the binding to succeed.
      AutoCompleteTextView accessDropDown = ViewBindings.findChildViewById(rootView, id);
      if (accessDropDown == null) {
        break missingId;
      }

      id = R.id.accessTextField;
      TextInputLayout accessTextField = ViewBindings.findChildViewById(rootView, id);
      if (accessTextField == null) {
        break missingId;
      }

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

      id = R.id.passwordTextField;
      TextInputLayout passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.passwordTextField2;
      TextInputLayout passwordTextField2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField2 == null) {
        break missingId;
      }

      // The edit fields are looked up by their own ids rather than taken from their
      // TextInputLayouts, so each layout and each field is a separate requirement. If
      // passwordTextField2 exists but passwordTextView is missing, the error names
      // passwordTextView.
      id = R.id.passwordTextView;
      TextInputEditText passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.passwordTextView2;
      TextInputEditText passwordTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView2 == null) {
        break missingId;
      }

      id = R.id.userNameTextField;
      TextInputLayout userNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextField == null) {
        break missingId;
      }

      id = R.id.userNameTextViewEdit;
      TextInputEditText userNameTextViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextViewEdit == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new AdminSettingsDialogLayoutBinding((ConstraintLayout) rootView, accessDropDown,
          accessTextField, closeButton, confirmButton, constraintLayout4, dialogBackgroundBlur2,
          passwordTextField, passwordTextField2, passwordTextView, passwordTextView2,
          userNameTextField, userNameTextViewEdit);
    }
    // Resolving id to its resource name makes the NullPointerException message readable, e.g.
    // naming userNameTextViewEdit when it is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
