/*
 * Binds the login dialog layout to typed fields: a background image, the login button, and two
 * TextInputLayout boxes, each paired with a TextInputEditText, for the user name and the password.
 * inflate loads the layout and passes its root to bind. bind finds the six children by id under a
 * ConstraintLayout root and either builds the binding or throws for the first missing one. The
 * TextInputLayout and TextInputEditText of each pair are separate views, found by separate ids.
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

public final class LoginDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final TextInputEditText passwordTextView;

  @NonNull
  public final TextInputLayout userNameTextField;

  @NonNull
  public final TextInputEditText userNameTextView;

  /**
   * Private, so bind is the only way in; the two TextInputLayout and two TextInputEditText
   * parameters must stay in this order, since swapping the user name and password pairs would
   * compile unnoticed.
   */
  private LoginDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBackgroundBlur2, @NonNull Button loginButton,
      @NonNull TextInputLayout passwordTextField,
      @NonNull TextInputEditText passwordTextView,
      @NonNull TextInputLayout userNameTextField,
      @NonNull TextInputEditText userNameTextView) {
    this.rootView = rootView;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.loginButton = loginButton;
    this.passwordTextField = passwordTextField;
    this.passwordTextView = passwordTextView;
    this.userNameTextField = userNameTextField;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root here; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still set.
    int id;
    // Each id is searched through the root's whole subtree, so an edit text nested inside its
    // TextInputLayout is still found; if passwordTextView is missing, dialogBackgroundBlur2,
    // loginButton and passwordTextField pass and the error names passwordTextView.
    missingId: {
      id = R.id.dialogBackgroundBlur2;
      ImageView dialogBackgroundBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur2 == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      TextInputLayout passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.passwordTextView;
      TextInputEditText passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextField;
      TextInputLayout userNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextField == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextInputEditText userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast needs bind's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new LoginDialogLayoutBinding((ConstraintLayout) rootView, dialogBackgroundBlur2,
          loginButton, passwordTextField, passwordTextView, userNameTextField, userNameTextView);
    }
    // getResourceName gives the full package:id/name form, and throws Resources.NotFoundException
    // for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
