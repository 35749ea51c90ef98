/*
 * Binds the irrigation layout, a LinearLayout holding nine CardViews and nine TextViews, to typed
 * final fields so callers can reach each child without looking it up again. inflate turns the
 * layout resource into views and passes the root to bind, which checks all eighteen children and
 * either builds the binding or throws, naming the first one missing. bind can also be called
 * directly on a root inflated elsewhere, as long as that root is a LinearLayout. getRoot returns
 * the same root that bind was given.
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

/**
 * Holds only the view references found at bind time and keeps no other state, so a layout that is
 * inflated again needs a new binding.
 */
public final class IrrigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView flowerBoxImage;

  @NonNull
  public final CardView flowerBush1Image;

  @NonNull
  public final CardView flowerBush2Image;

  @NonNull
  public final CardView flowerTreeImage;

  @NonNull
  public final CardView fruitTree;

  @NonNull
  public final CardView grassImage;

  @NonNull
  public final CardView ornamentalTree;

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
  public final TextView textView39;

  @NonNull
  public final TextView textView391;

  @NonNull
  public final TextView textView393;

  @NonNull
  public final CardView vegetableBushImage;

  @NonNull
  public final CardView vegetablesImage;

  /**
   * Private; the argument order here must match the call at the end of bind, since many parameters
   * share a type and a swap would compile but wire the wrong view to a field.
   */
  private IrrigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView flowerBoxImage, @NonNull CardView flowerBush1Image,
      @NonNull CardView flowerBush2Image, @NonNull CardView flowerTreeImage,
      @NonNull CardView fruitTree, @NonNull CardView grassImage, @NonNull CardView ornamentalTree,
      @NonNull TextView textView19, @NonNull TextView textView191, @NonNull TextView textView193,
      @NonNull TextView textView29, @NonNull TextView textView291, @NonNull TextView textView293,
      @NonNull TextView textView39, @NonNull TextView textView391, @NonNull TextView textView393,
      @NonNull CardView vegetableBushImage, @NonNull CardView vegetablesImage) {
    this.rootView = rootView;
    this.flowerBoxImage = flowerBoxImage;
    this.flowerBush1Image = flowerBush1Image;
    this.flowerBush2Image = flowerBush2Image;
    this.flowerTreeImage = flowerTreeImage;
    this.fruitTree = fruitTree;
    this.grassImage = grassImage;
    this.ornamentalTree = ornamentalTree;
    this.textView19 = textView19;
    this.textView191 = textView191;
    this.textView193 = textView193;
    this.textView29 = textView29;
    this.textView291 = textView291;
    this.textView293 = textView293;
    this.textView39 = textView39;
    this.textView391 = textView391;
    this.textView393 = textView393;
    this.vegetableBushImage = vegetableBushImage;
    this.vegetablesImage = vegetablesImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrrigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrrigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and adding stays
    // under this method's control; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.irrigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrrigationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still set.
    int id;
    // Lookups run in field order and stop at the first miss: a layout lacking both textView29 and
    // vegetablesImage reports only textView29, because the ten lookups before it pass and the
    // block is left with id set to R.id.textView29.
    missingId: {
      id = R.id.flowerBoxImage;
      CardView flowerBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (flowerBoxImage == null) {
        break missingId;
      }

      id = R.id.flowerBush1Image;
      CardView flowerBush1Image = ViewBindings.findChildViewById(rootView, id);
      if (flowerBush1Image == null) {
        break missingId;
      }

      id = R.id.flowerBush2Image;
      CardView flowerBush2Image = ViewBindings.findChildViewById(rootView, id);
      if (flowerBush2Image == null) {
        break missingId;
      }

      id = R.id.flowerTreeImage;
      CardView flowerTreeImage = ViewBindings.findChildViewById(rootView, id);
      if (flowerTreeImage == null) {
        break missingId;
      }

      id = R.id.fruitTree;
      CardView fruitTree = ViewBindings.findChildViewById(rootView, id);
      if (fruitTree == null) {
        break missingId;
      }

      id = R.id.grassImage;
      CardView grassImage = ViewBindings.findChildViewById(rootView, id);
      if (grassImage == null) {
        break missingId;
      }

      id = R.id.ornamentalTree;
      CardView ornamentalTree = ViewBindings.findChildViewById(rootView, id);
      if (ornamentalTree == null) {
        break missingId;
      }

      // TextView lookups use the same search as the cards; if this id points at a view of another
      // class, the assignment fails with ClassCastException rather than the missing-view error.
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

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView391;
      TextView textView391 = ViewBindings.findChildViewById(rootView, id);
      if (textView391 == null) {
        break missingId;
      }

      id = R.id.textView393;
      TextView textView393 = ViewBindings.findChildViewById(rootView, id);
      if (textView393 == null) {
        break missingId;
      }

      id = R.id.vegetableBushImage;
      CardView vegetableBushImage = ViewBindings.findChildViewById(rootView, id);
      if (vegetableBushImage == null) {
        break missingId;
      }

      id = R.id.vegetablesImage;
      CardView vegetablesImage = ViewBindings.findChildViewById(rootView, id);
      if (vegetablesImage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new IrrigationLayoutBinding((LinearLayout) rootView, flowerBoxImage,
          flowerBush1Image, flowerBush2Image, flowerTreeImage, fruitTree, grassImage,
          ornamentalTree, textView19, textView191, textView193, textView29, textView291,
          textView293, textView39, textView391, textView393, vegetableBushImage, vegetablesImage);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
