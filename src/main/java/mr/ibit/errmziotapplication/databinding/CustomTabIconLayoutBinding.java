/*
 * Binds a layout whose root is a single ImageView. There are no children to look up, so customIcon
 * is simply the root and the same object as rootView. inflate creates the view and passes it to
 * bind, which rejects a null root and casts it to ImageView.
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

public final class CustomTabIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView customIcon;

  private CustomTabIconLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView customIcon) {
    this.rootView = rootView;
    this.customIcon = customIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabIconLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root from
    // being created; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView customIcon = (ImageView) rootView;

    return new CustomTabIconLayoutBinding((ImageView) rootView, customIcon);
  }
}
