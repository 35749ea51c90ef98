/*
 * Binds the security_monitoring_layout tree, a LinearLayout root with two CardViews and two
 * TextViews, to final typed fields. inflate builds the tree and always routes it through bind, and
 * bind can also be called on a tree built elsewhere. Construction succeeds only when all four
 * children are found.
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

public final class SecurityMonitoringLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cctv1Image;

  @NonNull
  public final CardView cctv2Image;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView193;

  /**
   * Private, so the only way to get an instance is bind, after its null checks have passed.
   */
  private SecurityMonitoringLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cctv1Image, @NonNull CardView cctv2Image, @NonNull TextView textView19,
      @NonNull TextView textView193) {
    this.rootView = rootView;
    this.cctv1Image = cctv1Image;
    this.cctv2Image = cctv2Image;
    this.textView19 = textView19;
    this.textView193 = textView193;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is returned detached; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static SecurityMonitoringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityMonitoringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_monitoring_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when cctv1Image, cctv2Image, textView19 or textView193 is absent
   * under rootView, checked in that order.
   */
  @NonNull
  public static SecurityMonitoringLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cctv1Image;
      CardView cctv1Image = ViewBindings.findChildViewById(rootView, id);
      if (cctv1Image == null) {
        break missingId;
      }

      id = R.id.cctv2Image;
      CardView cctv2Image = ViewBindings.findChildViewById(rootView, id);
      if (cctv2Image == null) {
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

      return new SecurityMonitoringLayoutBinding((LinearLayout) rootView, cctv1Image, cctv2Image,
          textView19, textView193);
    }
    // id still holds the ID whose lookup broke out, e.g. R.id.textView19 if only that view is
    // missing, and the message reports its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
