/*
 * Binds the views of the connect-to-network dialog layout to typed fields. A caller inflates the
 * layout through inflate, which delegates to bind, or hands an existing root straight to bind.
 * bind resolves eight children by id in a fixed order and builds the instance only when every one
 * is found. The first missing child aborts the lookup with a NullPointerException naming its
 * resource, and the root must be a ConstraintLayout for the final cast to succeed.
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

public final class ConnectToNetworkDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final Button okButton;

  private ConnectToNetworkDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dialogBackgroundBlur2,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle, @NonNull ImageView imageView8,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.imageView8 = imageView8;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectToNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root are not applied and nothing is
    // attached; the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectToNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so inflate returns the layout's
    // own root. The explicit addView below then does the attaching and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.connect_to_network_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectToNetworkDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.dialogBackgroundBlur2;
      ImageView dialogBackgroundBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur2 == null) {
        break missingId;
      }

      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views; the cast of rootView throws
      // ClassCastException if the root is another type.
      return new ConnectToNetworkDialogLayoutBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, constraintLayout4, dialogBackgroundBlur2, dialogText, dialogTitle, imageView8,
          okButton);
    }
    // For example, if every view through dialogTitle is found but imageView8 is not, id is
    // R.id.imageView8 and the thrown message is the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
