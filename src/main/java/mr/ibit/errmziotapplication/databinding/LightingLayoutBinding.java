/*
 * Binds the lighting layout, a LinearLayout with three CardViews and three TextViews, to typed
 * final fields. Both inflate overloads load the layout resource and hand its root to bind. bind
 * looks up the six children by id and either builds the binding or throws, naming the first
 * missing one. getRoot returns that root.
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

public final class LightingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView light1Image;

  @NonNull
  public final CardView light2Image;

  @NonNull
  public final CardView light3Image;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView193;

  /**
   * The argument order must match the call in bind, since the three cards share a type, as do the
   * three text views, and a swap would still compile.
   */
  private LightingLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView light1Image,
      @NonNull CardView light2Image, @NonNull CardView light3Image, @NonNull TextView textView19,
      @NonNull TextView textView191, @NonNull TextView textView193) {
    this.rootView = rootView;
    this.light1Image = light1Image;
    this.light2Image = light2Image;
    this.light3Image = light3Image;
    this.textView19 = textView19;
    this.textView191 = textView191;
    this.textView193 = textView193;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through because the parent only supplies layout params here; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lighting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still set.
    int id;
    // The six lookups run in field order: if light3Image is absent, the first two pass, id stays
    // R.id.light3Image, and the text views are never searched.
    missingId: {
      id = R.id.light1Image;
      CardView light1Image = ViewBindings.findChildViewById(rootView, id);
      if (light1Image == null) {
        break missingId;
      }

      id = R.id.light2Image;
      CardView light2Image = ViewBindings.findChildViewById(rootView, id);
      if (light2Image == null) {
        break missingId;
      }

      id = R.id.light3Image;
      CardView light3Image = ViewBindings.findChildViewById(rootView, id);
      if (light3Image == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView191;
      TextView textView191 = ViewBindings.findChildViewById(rootView, id);
      if (textView191 == null) {
        break missingId;
      }

      id = R.id.textView193;
      TextView textView193 = ViewBindings.findChildViewById(rootView, id);
      if (textView193 == null) {
        break missingId;
      }

      // Reached only once all six views are non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LightingLayoutBinding((LinearLayout) rootView, light1Image, light2Image,
          light3Image, textView19, textView191, textView193);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
