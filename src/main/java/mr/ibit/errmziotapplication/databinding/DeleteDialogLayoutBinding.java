/*
 * Inflates the delete_dialog_layout resource and holds typed references to its root
 * ConstraintLayout and seven child views, each found by ID. An instance comes either from inflate,
 * which builds the view tree and then calls bind, or from bind on a tree that already exists. Both
 * paths end in the private constructor, so every instance holds only non-null views. If a child is
 * missing, bind throws a NullPointerException that names the first missing ID instead of returning
 * a partly filled object.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class DeleteDialogLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the children are public final
   * fields that callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView deleteDialogTextView;

  @NonNull
  public final TextView deleteDialogTitle;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DeleteDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayout4,
      @NonNull Button deleteButton, @NonNull TextView deleteDialogTextView,
      @NonNull TextView deleteDialogTitle, @NonNull ImageView dialogBackgroundBlur2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.constraintLayout4 = constraintLayout4;
    this.deleteButton = deleteButton;
    this.deleteDialogTextView = deleteDialogTextView;
    this.deleteDialogTitle = deleteDialogTitle;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must place getRoot() in a
    // dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the inflated root rather than the
    // parent, and bind searches the right tree; parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.delete_dialog_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below; reaching the return
    // means all seven views exist. For example, if cancelButton is found but closeButton is not,
    // id stays at R.id.closeButton and that name goes into the message.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteDialogTextView;
      TextView deleteDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialogTextView == null) {
        break missingId;
      }

      id = R.id.deleteDialogTitle;
      TextView deleteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundBlur2;
      ImageView dialogBackgroundBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // only accepts a tree whose top element has that type.
      return new DeleteDialogLayoutBinding((ConstraintLayout) rootView, cancelButton, closeButton,
          constraintLayout4, deleteButton, deleteDialogTextView, deleteDialogTitle,
          dialogBackgroundBlur2);
    }
    // Converts the numeric ID into its full resource name, so the message names the view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
