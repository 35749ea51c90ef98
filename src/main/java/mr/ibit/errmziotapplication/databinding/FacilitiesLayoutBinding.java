/*
 * Holds typed references to a layout whose LinearLayout root contains eight CardViews and eight
 * TextViews. Both inflate overloads produce the root and pass it to bind. Bind resolves all
 * sixteen children in the order the fields are declared and builds the instance through the
 * private constructor only when none is missing. Fields are final and set once, so the binding
 * refers to the views found at bind time.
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

public final class FacilitiesLayoutBinding implements ViewBinding {

  /**
   * Typed as LinearLayout, matching the cast in bind; getRoot() returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView coolingImage;

  @NonNull
  public final CardView fanImage;

  @NonNull
  public final CardView heaterImage;

  @NonNull
  public final CardView poolImage;

  @NonNull
  public final CardView pump1Image;

  @NonNull
  public final CardView pump2Image;

  /**
   * The eight TextViews are known only by their layout ids, and this class sets no text on them,
   * so what they show comes from the layout or from callers.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView19222;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView193333;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView29222;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final CardView valvesImage;

  @NonNull
  public final CardView waterHeaterImage;

  private FacilitiesLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView coolingImage,
      @NonNull CardView fanImage, @NonNull CardView heaterImage, @NonNull CardView poolImage,
      @NonNull CardView pump1Image, @NonNull CardView pump2Image, @NonNull TextView textView19,
      @NonNull TextView textView191, @NonNull TextView textView19222, @NonNull TextView textView193,
      @NonNull TextView textView193333, @NonNull TextView textView29,
      @NonNull TextView textView29222, @NonNull TextView textView39, @NonNull CardView valvesImage,
      @NonNull CardView waterHeaterImage) {
    this.rootView = rootView;
    this.coolingImage = coolingImage;
    this.fanImage = fanImage;
    this.heaterImage = heaterImage;
    this.poolImage = poolImage;
    this.pump1Image = pump1Image;
    this.pump2Image = pump2Image;
    this.textView19 = textView19;
    this.textView191 = textView191;
    this.textView19222 = textView19222;
    this.textView193 = textView193;
    this.textView193333 = textView193333;
    this.textView29 = textView29;
    this.textView29222 = textView29222;
    this.textView39 = textView39;
    this.valvesImage = valvesImage;
    this.waterHeaterImage = waterHeaterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.facilities_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilitiesLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    // Each lookup stops the block on null. For example, if textView193 is absent, coolingImage
    // through textView19222 have already been found and are dropped, and the error names
    // textView193.
    missingId: {
      id = R.id.coolingImage;
      // The result is cast to CardView on assignment, so a view of another class with this id
      // throws ClassCastException rather than failing the null check.
      CardView coolingImage = ViewBindings.findChildViewById(rootView, id);
      if (coolingImage == null) {
        break missingId;
      }

      id = R.id.fanImage;
      CardView fanImage = ViewBindings.findChildViewById(rootView, id);
      if (fanImage == null) {
        break missingId;
      }

      id = R.id.heaterImage;
      CardView heaterImage = ViewBindings.findChildViewById(rootView, id);
      if (heaterImage == null) {
        break missingId;
      }

      id = R.id.poolImage;
      CardView poolImage = ViewBindings.findChildViewById(rootView, id);
      if (poolImage == null) {
        break missingId;
      }

      id = R.id.pump1Image;
      CardView pump1Image = ViewBindings.findChildViewById(rootView, id);
      if (pump1Image == null) {
        break missingId;
      }

      id = R.id.pump2Image;
      CardView pump2Image = ViewBindings.findChildViewById(rootView, id);
      if (pump2Image == null) {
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

      id = R.id.textView19222;
      TextView textView19222 = ViewBindings.findChildViewById(rootView, id);
      if (textView19222 == null) {
        break missingId;
      }

      id = R.id.textView193;
      TextView textView193 = ViewBindings.findChildViewById(rootView, id);
      if (textView193 == null) {
        break missingId;
      }

      id = R.id.textView193333;
      TextView textView193333 = ViewBindings.findChildViewById(rootView, id);
      if (textView193333 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView29222;
      TextView textView29222 = ViewBindings.findChildViewById(rootView, id);
      if (textView29222 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.valvesImage;
      CardView valvesImage = ViewBindings.findChildViewById(rootView, id);
      if (valvesImage == null) {
        break missingId;
      }

      id = R.id.waterHeaterImage;
      CardView waterHeaterImage = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterImage == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the root must be a LinearLayout or the
      // cast throws.
      return new FacilitiesLayoutBinding((LinearLayout) rootView, coolingImage, fanImage,
          heaterImage, poolImage, pump1Image, pump2Image, textView19, textView191, textView19222,
          textView193, textView193333, textView29, textView29222, textView39, valvesImage,
          waterHeaterImage);
    }
    // getResourceName gives the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
