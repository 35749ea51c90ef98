package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

/**
 * Holds typed references to the three required cards of access_control_layout under a
 * LinearLayout root. The fields ending in Image are CardViews, not ImageViews; each card's tag
 * is the icon index the picker reads.
 */
public final class AccessControlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView gateImage;

  @NonNull
  public final CardView roleUpImage;

  @NonNull
  public final CardView slidingDoorImage;

  private AccessControlLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView gateImage,
      @NonNull CardView roleUpImage, @NonNull CardView slidingDoorImage) {
    this.rootView = rootView;
    this.gateImage = gateImage;
    this.roleUpImage = roleUpImage;
    this.slidingDoorImage = slidingDoorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.access_control_layout, parent, false);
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
  public static AccessControlLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.gateImage;
      CardView gateImage = ViewBindings.findChildViewById(rootView, id);
      if (gateImage == null) {
        break missingId;
      }

      id = R.id.roleUpImage;
      CardView roleUpImage = ViewBindings.findChildViewById(rootView, id);
      if (roleUpImage == null) {
        break missingId;
      }

      id = R.id.slidingDoorImage;
      CardView slidingDoorImage = ViewBindings.findChildViewById(rootView, id);
      if (slidingDoorImage == null) {
        break missingId;
      }

      return new AccessControlLayoutBinding((LinearLayout) rootView, gateImage, roleUpImage,
          slidingDoorImage);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
