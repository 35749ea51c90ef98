/*
 * Binds the views of the copy/edit dialog layout to typed fields: three ConstraintLayout areas,
 * images, text views and a plain view. inflate produces the root from the layout and passes it to
 * bind, and bind may also be called directly with a root inflated elsewhere. bind looks up eleven
 * children in field order and stops at the first one that is absent, throwing a
 * NullPointerException with that view's resource name. Only when all are found does it build the
 * instance, casting the root to ConstraintLayout.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class CopyEditDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final ConstraintLayout dialogCopyButton;

  @NonNull
  public final ConstraintLayout dialogDeleteButton;

  @NonNull
  public final ConstraintLayout dialogEditButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView233;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView182;

  @NonNull
  public final TextView textView183;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view8;

  private CopyEditDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBackgroundBlur2, @NonNull ConstraintLayout dialogCopyButton,
      @NonNull ConstraintLayout dialogDeleteButton, @NonNull ConstraintLayout dialogEditButton,
      @NonNull ImageView imageView2, @NonNull ImageView imageView22, @NonNull ImageView imageView233,
      @NonNull TextView textView18, @NonNull TextView textView182, @NonNull TextView textView183,
      @NonNull View view8) {
    this.rootView = rootView;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.dialogCopyButton = dialogCopyButton;
    this.dialogDeleteButton = dialogDeleteButton;
    this.dialogEditButton = dialogEditButton;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView233 = imageView233;
    this.textView18 = textView18;
    this.textView182 = textView182;
    this.textView183 = textView183;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore gets none of the layout
    // parameters that only a parent could produce, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in this call so that the layout root, not parent, is returned and bound.
    // parent may be null only when attachToParent is false, as addView is then skipped.
    View root = inflater.inflate(R.layout.copy_edit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields, so the reported id is the earliest absent one in
   * that order.
   */
  @NonNull
  public static CopyEditDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogBackgroundBlur2;
      ImageView dialogBackgroundBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur2 == null) {
        break missingId;
      }

      id = R.id.dialogCopyButton;
      ConstraintLayout dialogCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyButton == null) {
        break missingId;
      }

      id = R.id.dialogDeleteButton;
      ConstraintLayout dialogDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteButton == null) {
        break missingId;
      }

      id = R.id.dialogEditButton;
      ConstraintLayout dialogEditButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView233;
      ImageView imageView233 = ViewBindings.findChildViewById(rootView, id);
      if (imageView233 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView182;
      TextView textView182 = ViewBindings.findChildViewById(rootView, id);
      if (textView182 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = ViewBindings.findChildViewById(rootView, id);
      if (textView183 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all eleven fields are non-null; the root cast requires a
      // ConstraintLayout root.
      return new CopyEditDialogLayoutBinding((ConstraintLayout) rootView, dialogBackgroundBlur2,
          dialogCopyButton, dialogDeleteButton, dialogEditButton, imageView2, imageView22,
          imageView233, textView18, textView182, textView183, view8);
    }
    // id is left at the failing lookup, e.g. R.id.textView182 when dialogBackgroundBlur2 through
    // textView18 were found; getResourceName yields the qualified name that is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
