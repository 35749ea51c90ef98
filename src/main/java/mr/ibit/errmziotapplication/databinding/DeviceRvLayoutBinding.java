/*
 * Binds the device_rv_layout resource, whose root is a CardView, to five typed child views: three
 * ImageViews, a TextView and a ProgressBar. inflate creates the views, optionally adds them to a
 * parent, and hands the root to bind. bind resolves every child by ID and either returns a fully
 * populated object or throws, naming the first ID it could not find.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class DeviceRvLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card without a cast and the other fields hold its
   * children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView activeImageView;

  @NonNull
  public final TextView deviceNameTextView;

  @NonNull
  public final ImageView deviceStatusImageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ProgressBar statusProgressBar;

  /**
   * Reachable only from bind, so every field is guaranteed non-null once construction finishes.
   */
  private DeviceRvLayoutBinding(@NonNull CardView rootView, @NonNull ImageView activeImageView,
      @NonNull TextView deviceNameTextView, @NonNull ImageView deviceStatusImageView,
      @NonNull ImageView imageView7, @NonNull ProgressBar statusProgressBar) {
    this.rootView = rootView;
    this.activeImageView = activeImageView;
    this.deviceNameTextView = deviceNameTextView;
    this.deviceStatusImageView = deviceStatusImageView;
    this.imageView7 = imageView7;
    this.statusProgressBar = statusProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent and no layout parameters from a container; the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false applies the parent's layout parameters without adding the view;
    // the inflater then returns the CardView itself, which bind expects.
    View root = inflater.inflate(R.layout.device_rv_layout, parent, false);
    // Requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRvLayoutBinding bind(@NonNull View rootView) {
    // Carries the current lookup's ID out of the labeled block, so the error message can name the
    // missing view.
    int id;
    // The five lookups share one exit: any null breaks to the throw below. For example, if only
    // statusProgressBar is absent, the first four succeed and the message names statusProgressBar.
    missingId: {
      id = R.id.activeImageView;
      ImageView activeImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView == null) {
        break missingId;
      }

      id = R.id.deviceNameTextView;
      TextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      id = R.id.deviceStatusImageView;
      ImageView deviceStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusImageView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.statusProgressBar;
      ProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new DeviceRvLayoutBinding((CardView) rootView, activeImageView, deviceNameTextView,
          deviceStatusImageView, imageView7, statusProgressBar);
    }
    // Looks up the full resource name for the missing ID, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
