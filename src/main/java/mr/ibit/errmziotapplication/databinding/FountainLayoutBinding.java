/*
 * Holds typed references to the fountain layout: a LinearLayout root with two CardViews and two
 * TextViews. The inflate overloads create the root and hand it to bind. Bind resolves the four
 * children and builds the instance only if each one is found, so its fields are never null.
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

public final class FountainLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fountainImage;

  @NonNull
  public final CardView pondImage;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView193;

  /**
   * Private; only bind calls it, after all four lookups succeed.
   */
  private FountainLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView fountainImage,
      @NonNull CardView pondImage, @NonNull TextView textView19, @NonNull TextView textView193) {
    this.rootView = rootView;
    this.fountainImage = fountainImage;
    this.pondImage = pondImage;
    this.textView19 = textView19;
    this.textView193 = textView193;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FountainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FountainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root comes back and the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fountain_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FountainLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    // Lookups run in order, and the first null result leaves the block; if fountainImage is found
    // but pondImage is not, the error names pondImage.
    missingId: {
      id = R.id.fountainImage;
      CardView fountainImage = ViewBindings.findChildViewById(rootView, id);
      if (fountainImage == null) {
        break missingId;
      }

      id = R.id.pondImage;
      CardView pondImage = ViewBindings.findChildViewById(rootView, id);
      if (pondImage == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView193;
      TextView textView193 = ViewBindings.findChildViewById(rootView, id);
      if (textView193 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new FountainLayoutBinding((LinearLayout) rootView, fountainImage, pondImage,
          textView19, textView193);
    }
    // The message gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
