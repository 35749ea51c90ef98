/*
 * Binds spinner_item_layout, whose root is itself the only bound view, a CheckedTextView exposed
 * as text1. bind does no child lookup by ID; it checks for null and casts the root.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mr.ibit.errmziotapplication.R;

public final class SpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SpinnerItemLayoutBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // Checked here because no lookup follows that would catch a null root; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object, so a change made through either reference shows in
    // both.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerItemLayoutBinding((CheckedTextView) rootView, text1);
  }
}
