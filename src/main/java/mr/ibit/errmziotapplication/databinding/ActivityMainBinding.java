package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mr.ibit.errmziotapplication.R;

/**
 * Holds typed references to the two views of activity_main: the page pager and the tab row
 * that TabLayoutMediator ties to it, under a LinearLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mainTabLayout,
      @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order below and fails on the first one missing; the root is cast to
   * LinearLayout only after all are found.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.mainTabLayout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mainTabLayout, mainViewPager);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
