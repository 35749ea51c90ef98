/*
 * Gives typed access to the three child views of the other_icon layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and pass it to bind, which looks up each
 * child by ID and fails on the first one that is absent.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class OtherIconBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so any other root type ends in
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView generalSwitchImage;

  @NonNull
  public final CardView svrerbffbefbrre;

  @NonNull
  public final TextView textView19;

  private OtherIconBinding(@NonNull LinearLayout rootView, @NonNull CardView generalSwitchImage,
      @NonNull CardView svrerbffbefbrre, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.generalSwitchImage = generalSwitchImage;
    this.svrerbffbefbrre = svrerbffbefbrre;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the view joins parent solely through
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.other_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so with both cards missing the message names generalSwitchImage,
    // the first failure, not svrerbffbefbrre.
    missingId: {
      id = R.id.generalSwitchImage;
      CardView generalSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (generalSwitchImage == null) {
        break missingId;
      }

      id = R.id.svrerbffbefbrre;
      CardView svrerbffbefbrre = ViewBindings.findChildViewById(rootView, id);
      if (svrerbffbefbrre == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      return new OtherIconBinding((LinearLayout) rootView, generalSwitchImage, svrerbffbefbrre,
          textView19);
    }
    // getResourceName turns the numeric ID back into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
