/*
 * Maps the sensors_layout tree, a LinearLayout root with six CardViews and six TextViews, onto
 * final typed fields so callers reach each card and label without lookups. An instance comes from
 * either inflate overload, which inflates the layout and then calls bind, or from bind on an
 * existing tree. bind checks the twelve IDs in a fixed order and throws a NullPointerException
 * naming the first absent one, so an instance exists only when every field is non-null.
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

public final class SensorsLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this same view, narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView digitalMeterImage;

  @NonNull
  public final CardView digitalSensorImage;

  @NonNull
  public final CardView gauge1Image;

  @NonNull
  public final CardView gauge2Image;

  @NonNull
  public final CardView temperatureImage;

  /**
   * The ID name textView19 is also bound by other layouts; here findChildViewById searches only
   * under this binding's root, so it returns this layout's view.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView291;

  @NonNull
  public final TextView textView293;

  @NonNull
  public final CardView weatherImage;

  /**
   * Argument order must match the call in bind exactly: many parameters share a type, so swapping
   * e.g. textView19 and textView29 would compile yet bind the wrong views.
   */
  private SensorsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView digitalMeterImage, @NonNull CardView digitalSensorImage,
      @NonNull CardView gauge1Image, @NonNull CardView gauge2Image,
      @NonNull CardView temperatureImage, @NonNull TextView textView19,
      @NonNull TextView textView191, @NonNull TextView textView193, @NonNull TextView textView29,
      @NonNull TextView textView291, @NonNull TextView textView293, @NonNull CardView weatherImage) {
    this.rootView = rootView;
    this.digitalMeterImage = digitalMeterImage;
    this.digitalSensorImage = digitalSensorImage;
    this.gauge1Image = gauge1Image;
    this.gauge2Image = gauge2Image;
    this.temperatureImage = temperatureImage;
    this.textView19 = textView19;
    this.textView191 = textView191;
    this.textView193 = textView193;
    this.textView29 = textView29;
    this.textView291 = textView291;
    this.textView293 = textView293;
    this.weatherImage = weatherImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end here; the root is built detached and added to parent only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static SensorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensors_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups in field order; e.g. a layout lacking both gauge2Image and weatherImage fails
    // on gauge2Image, so supplying one missing ID can reveal the next.
    missingId: {
      id = R.id.digitalMeterImage;
      CardView digitalMeterImage = ViewBindings.findChildViewById(rootView, id);
      if (digitalMeterImage == null) {
        break missingId;
      }

      id = R.id.digitalSensorImage;
      CardView digitalSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (digitalSensorImage == null) {
        break missingId;
      }

      id = R.id.gauge1Image;
      CardView gauge1Image = ViewBindings.findChildViewById(rootView, id);
      if (gauge1Image == null) {
        break missingId;
      }

      id = R.id.gauge2Image;
      CardView gauge2Image = ViewBindings.findChildViewById(rootView, id);
      if (gauge2Image == null) {
        break missingId;
      }

      id = R.id.temperatureImage;
      CardView temperatureImage = ViewBindings.findChildViewById(rootView, id);
      if (temperatureImage == null) {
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

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView291;
      TextView textView291 = ViewBindings.findChildViewById(rootView, id);
      if (textView291 == null) {
        break missingId;
      }

      id = R.id.textView293;
      TextView textView293 = ViewBindings.findChildViewById(rootView, id);
      if (textView293 == null) {
        break missingId;
      }

      id = R.id.weatherImage;
      CardView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast then gives the root its
      // LinearLayout type and throws ClassCastException for any other root class.
      return new SensorsLayoutBinding((LinearLayout) rootView, digitalMeterImage,
          digitalSensorImage, gauge1Image, gauge2Image, temperatureImage, textView19, textView191,
          textView193, textView29, textView291, textView293, weatherImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
