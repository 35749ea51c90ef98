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
 * Holds the one required card of greenhouse_layout under a LinearLayout root. The field ending
 * in Image is a CardView, not an ImageView; its tag is the icon index the picker reads.
 */
public final class GreenhouseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView greenHouseImage;

  private GreenhouseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView greenHouseImage) {
    this.rootView = rootView;
    this.greenHouseImage = greenHouseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenhouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenhouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.greenhouse_layout, parent, false);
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
  public static GreenhouseLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.greenHouseImage;
      CardView greenHouseImage = ViewBindings.findChildViewById(rootView, id);
      if (greenHouseImage == null) {
        break missingId;
      }

      return new GreenhouseLayoutBinding((LinearLayout) rootView, greenHouseImage);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
