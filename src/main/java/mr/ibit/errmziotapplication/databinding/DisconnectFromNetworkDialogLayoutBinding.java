/*
 * Inflates or binds the disconnect_from_network_dialog_layout resource and exposes its
 * ConstraintLayout root and eight children as typed fields. The children include two buttons,
 * cancelButton and okButton, a title and a body TextView, and three ImageViews. inflate builds the
 * tree and calls bind. bind looks up each ID in sequence and returns an instance only when all
 * eight views are found; otherwise it throws a NullPointerException carrying the missing resource
 * name.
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

public final class DisconnectFromNetworkDialogLayoutBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; the public final fields below give direct access
   * to the children without repeated findViewById calls.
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
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final Button okButton;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked.
   */
  private DisconnectFromNetworkDialogLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DisconnectFromNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectFromNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root, which bind
    // needs for its lookups and cast; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.disconnect_from_network_dialog_layout, parent, false);
    // Attaching is a separate step and needs a non-null parent; passing true with a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectFromNetworkDialogLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the code after the block can report which
    // view was missing.
    int id;
    // Any null result breaks out of this labeled block, skipping the constructor. The lookup order
    // decides which ID is reported: if both dialogText and okButton are missing, only dialogText
    // is named, because it is checked first.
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

      // Fails with ClassCastException if the top element of the tree is not a ConstraintLayout.
      return new DisconnectFromNetworkDialogLayoutBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, constraintLayout4, dialogBackgroundBlur2, dialogText, dialogTitle, imageView8,
          okButton);
    }
    // Resolves the integer ID to its resource name, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
