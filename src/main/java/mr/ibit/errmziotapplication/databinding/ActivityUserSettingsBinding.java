/*
 * Holds typed references to the views of the activity_user_settings layout: two ImageViews, a
 * TextView, a nested ConstraintLayout and the usersRV RecyclerView. Both inflate methods build the
 * tree from the layout and pass its root to bind. bind fetches the five children by id and returns
 * a binding only when all of them exist; otherwise it throws, naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class ActivityUserSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final RecyclerView usersRV;

  /**
   * Reachable only through bind, so every field is set to a view that was actually found.
   */
  private ActivityUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView backButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView10,
      @NonNull RecyclerView usersRV) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.textView10 = textView10;
    this.usersRV = usersRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and gets no parent-specific
    // layout params, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.activity_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw. id still holds that lookup's
    // value, so views are checked and reported in this order, addButton first and usersRV last.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.usersRV;
      RecyclerView usersRV = ViewBindings.findChildViewById(rootView, id);
      if (usersRV == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUserSettingsBinding((ConstraintLayout) rootView, addButton, backButton,
          constraintLayout, textView10, usersRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
