/*
 * Gives typed handles to the tanks_resources_layout tree: two CardViews, resourcesImage and
 * tank1Image, plus two TextViews under a LinearLayout root. Inflating through either overload
 * always passes the result to bind, which verifies all four IDs before building the object.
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

public final class TanksResourcesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView resourcesImage;

  @NonNull
  public final CardView tank1Image;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView193;

  /**
   * Private; instances come only from bind, with all four children already confirmed non-null.
   */
  private TanksResourcesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView resourcesImage, @NonNull CardView tank1Image, @NonNull TextView textView19,
      @NonNull TextView textView193) {
    this.rootView = rootView;
    this.resourcesImage = resourcesImage;
    this.tank1Image = tank1Image;
    this.textView19 = textView19;
    this.textView193 = textView193;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent-derived layout params; the caller must attach getRoot()
   * where it belongs.
   */
  @NonNull
  public static TanksResourcesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanksResourcesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params match its type; addView below does the
    // attaching and would throw on a null parent.
    View root = inflater.inflate(R.layout.tanks_resources_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanksResourcesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing tank1Image breaks out with id at R.id.tank1Image after resourcesImage was found,
    // and the two TextViews are never looked up.
    missingId: {
      id = R.id.resourcesImage;
      CardView resourcesImage = ViewBindings.findChildViewById(rootView, id);
      if (resourcesImage == null) {
        break missingId;
      }

      id = R.id.tank1Image;
      CardView tank1Image = ViewBindings.findChildViewById(rootView, id);
      if (tank1Image == null) {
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

      return new TanksResourcesLayoutBinding((LinearLayout) rootView, resourcesImage, tank1Image,
          textView19, textView193);
    }
    // Maps the failed ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
