/*
 * Binds the custom_tab_icon_layout_disabled layout, whose root is a single ImageView exposed both
 * as getRoot() and as customIcon. inflate loads the layout and delegates to bind. bind throws a
 * NullPointerException for a null root and otherwise casts it to ImageView.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mr.ibit.errmziotapplication.R;

public final class CustomTabIconLayoutDisabledBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView customIcon;

  private CustomTabIconLayoutDisabledBinding(@NonNull ImageView rootView,
      @NonNull ImageView customIcon) {
    this.rootView = rootView;
    this.customIcon = customIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabIconLayoutDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabIconLayoutDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_icon_layout_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabIconLayoutDisabledBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no id lookup happens; a root that is not an ImageView throws
    // ClassCastException here, and the same reference fills both fields.
    ImageView customIcon = (ImageView) rootView;

    return new CustomTabIconLayoutDisabledBinding((ImageView) rootView, customIcon);
  }
}
