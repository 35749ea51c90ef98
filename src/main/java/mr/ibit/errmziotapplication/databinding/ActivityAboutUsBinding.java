/*
 * Binds the about-us screen's view tree to typed fields in one pass. Either inflate overload
 * inflates activity_about_us and hands the new root to bind, which looks up each required child by
 * id and builds the instance only when every lookup succeeds. The fields are set once in the
 * private constructor and never change, so the binding keeps pointing at the views of the tree it
 * was built from.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

/**
 * Holds typed references to the five required views of activity_about_us under a LinearLayout
 * root: the back button, the three link rows and the version text.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView instaIdTextView;

  @NonNull
  public final TextView telIdTextView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView webAddressTextView;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView instaIdTextView, @NonNull TextView telIdTextView,
      @NonNull TextView textView20, @NonNull TextView webAddressTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.instaIdTextView = instaIdTextView;
    this.telIdTextView = telIdTextView;
    this.textView20 = textView20;
    this.webAddressTextView = webAddressTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the inflater has no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToParent false even when the caller asked to attach. The parent
    // only supplies layout params here, and the add happens just below, so the view is added at
    // most once. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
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
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.instaIdTextView;
      TextView instaIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (instaIdTextView == null) {
        break missingId;
      }

      id = R.id.telIdTextView;
      TextView telIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (telIdTextView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.webAddressTextView;
      TextView webAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (webAddressTextView == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, backButton, instaIdTextView,
          telIdTextView, textView20, webAddressTextView);
    }
    // getResourceName gives the full name, such as package:id/telIdTextView, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
