/*
 * Binds user_rv_layout, whose root is a CardView holding deleteButton, editButton and
 * nameTextView, to final typed fields. Callers inflate it or pass an existing tree to bind; bind
 * requires all three IDs and throws naming the first one missing.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class UserRvLayoutBinding implements ViewBinding {
  /**
   * The root is a CardView, so bind's cast throws ClassCastException for a tree whose root is some
   * other class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView nameTextView;

  private UserRvLayoutBinding(@NonNull CardView rootView, @NonNull ImageView deleteButton,
      @NonNull ImageView editButton, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root comes back unattached even when parent is given; parent
   * then only shapes its layout params.
   */
  @NonNull
  public static UserRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRvLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run deleteButton, editButton, nameTextView; e.g. with editButton absent, id stays
    // R.id.editButton and nameTextView is skipped.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The only normal exit; every argument has passed its null check.
      return new UserRvLayoutBinding((CardView) rootView, deleteButton, editButton, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
