/*
 * Gives typed access to one row of the wifi list layout: a signal strength image, a network name
 * label and the row's root layout. inflate creates the row view and passes it to bind, and bind
 * can also wrap a row view that already exists. The lookups stop at the first missing child, and
 * an exception names that child.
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

public final class WifiRvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView signalStrengthImageView;

  @NonNull
  public final ConstraintLayout wifiLayout;

  @NonNull
  public final TextView wifiNameTextView;

  private WifiRvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView signalStrengthImageView, @NonNull ConstraintLayout wifiLayout,
      @NonNull TextView wifiNameTextView) {
    this.rootView = rootView;
    this.signalStrengthImageView = signalStrengthImageView;
    this.wifiLayout = wifiLayout;
    this.wifiNameTextView = wifiNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so it gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the row. The row is
    // attached only when attachToParent is true, and then a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.wifi_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiRvLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.signalStrengthImageView;
      ImageView signalStrengthImageView = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthImageView == null) {
        break missingId;
      }

      // wifiLayout is not looked up by id because it is the root itself, so wifiLayout and
      // getRoot() return the same object. The cast runs before the name label is checked, so a
      // root that is not a ConstraintLayout fails with ClassCastException even if the label
      // exists.
      ConstraintLayout wifiLayout = (ConstraintLayout) rootView;

      id = R.id.wifiNameTextView;
      TextView wifiNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTextView == null) {
        break missingId;
      }

      return new WifiRvLayoutBinding((ConstraintLayout) rootView, signalStrengthImageView,
          wifiLayout, wifiNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
