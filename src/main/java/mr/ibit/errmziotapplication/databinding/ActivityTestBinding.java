/*
 * Binds the views of the activity_test layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required child by id in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find. Four of the fields
 * are nested bindings for included layouts, two DeviceRvLayoutBinding and two
 * ChannelRvLayoutBinding, so their inner views are reached through those objects.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final DeviceRvLayoutBinding include4;

  @NonNull
  public final DeviceRvLayoutBinding include5;

  @NonNull
  public final ChannelRvLayoutBinding include6;

  @NonNull
  public final ChannelRvLayoutBinding include7;

  @NonNull
  public final ConstraintLayout refreshButton;

  @NonNull
  public final ConstraintLayout resfreshButton;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline4,
      @NonNull ImageView imageView4, @NonNull DeviceRvLayoutBinding include4,
      @NonNull DeviceRvLayoutBinding include5, @NonNull ChannelRvLayoutBinding include6,
      @NonNull ChannelRvLayoutBinding include7, @NonNull ConstraintLayout refreshButton,
      @NonNull ConstraintLayout resfreshButton) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.imageView4 = imageView4;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.refreshButton = refreshButton;
    this.resfreshButton = resfreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attach is
    // false here. Attaching is done below with addView, so both paths end in the same bind call.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw. id still holds the failed lookup, so the first missing id in this
    // order is the one reported. For example, if guideline4 is found but imageView4 is not, id is
    // left at R.id.imageView4.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and wrapped in its own binding, so its
      // inner views are reached through include4.
      DeviceRvLayoutBinding binding_include4 = DeviceRvLayoutBinding.bind(include4);

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      DeviceRvLayoutBinding binding_include5 = DeviceRvLayoutBinding.bind(include5);

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      ChannelRvLayoutBinding binding_include6 = ChannelRvLayoutBinding.bind(include6);

      id = R.id.include7;
      View include7 = ViewBindings.findChildViewById(rootView, id);
      if (include7 == null) {
        break missingId;
      }
      ChannelRvLayoutBinding binding_include7 = ChannelRvLayoutBinding.bind(include7);

      id = R.id.refreshButton;
      ConstraintLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.resfreshButton;
      ConstraintLayout resfreshButton = ViewBindings.findChildViewById(rootView, id);
      if (resfreshButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityTestBinding((ConstraintLayout) rootView, guideline4, imageView4,
          binding_include4, binding_include5, binding_include6, binding_include7, refreshButton,
          resfreshButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
