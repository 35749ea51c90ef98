/*
 * Gives typed access to the views of the change_photo_dialog_layout resource, so callers use
 * fields instead of looking views up by id. Callers create it through inflate, which inflates the
 * layout and may attach it to a parent, then hands the root to bind. bind finds every required
 * child by id, wraps each included section layout in its own binding class, and passes everything
 * to the private constructor. The layout has ten collapsible sections: access control, facilities,
 * fountain, greenhouse, irrigation, lights, other, security monitoring, sensors and tanksR. Each
 * section has an arrow ImageView, a ConstraintLayout button, an ExpandableLayout and a nested
 * binding. If any required view is absent, bind throws a NullPointerException naming the resource
 * id, so a returned object never holds a null field.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds references only and keeps no other state; each instance is tied to the one view tree it
 * was bound from, so binding the same layout twice gives two independent objects.
 */
public final class ChangePhotoDialogLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which must be a ConstraintLayout because bind casts it. It is
   * private and exposed only through getRoot, which callers pass to a dialog or parent as its
   * content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Start of the access-control section's group of four. The other nine sections repeat the same
   * arrow, button, ExpandableLayout and nested-binding pattern, in the same order.
   */
  @NonNull
  public final ImageView accessControlArrow;

  @NonNull
  public final ConstraintLayout accessControlButton;

  @NonNull
  public final ExpandableLayout accessControlEL;

  /**
   * A binding object, not a View: bind looks up the included view under this id and wraps it with
   * AccessControlLayoutBinding.bind, so the included layout's inner views are reached through this
   * object's fields, not this class's.
   */
  @NonNull
  public final AccessControlLayoutBinding accessControlELLay;

  @NonNull
  public final TextView advanceSettingsButton;

  /**
   * A second, separate TextView with its own id; both settings buttons are required and are looked
   * up independently.
   */
  @NonNull
  public final TextView advanceSettingsButton2;

  /**
   * The scroll container for the dialog's content, bound as a plain ScrollView.
   */
  @NonNull
  public final ScrollView changePhotoScrollView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final ImageView facilitiesArrow;

  @NonNull
  public final ConstraintLayout facilitiesButton;

  @NonNull
  public final ExpandableLayout facilitiesEL;

  /**
   * Same kind of nested binding as accessControlELLay, built by FacilitiesLayoutBinding.bind from
   * the view found under facilitiesELLay.
   */
  @NonNull
  public final FacilitiesLayoutBinding facilitiesELLay;

  @NonNull
  public final ImageView fountainArrow;

  @NonNull
  public final ConstraintLayout fountainButton;

  @NonNull
  public final ExpandableLayout fountainEL;

  @NonNull
  public final FountainLayoutBinding fountainELLay;

  @NonNull
  public final ImageView greenhouseArrow;

  @NonNull
  public final ConstraintLayout greenhouseButton;

  @NonNull
  public final ExpandableLayout greenhouseEL;

  @NonNull
  public final GreenhouseLayoutBinding greenhouseELLay;

  /**
   * imageView15 and imageView152 are two distinct required ImageViews, each with its own id.
   */
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView152;

  @NonNull
  public final ImageView irrigationArrow;

  @NonNull
  public final ConstraintLayout irrigationButton;

  @NonNull
  public final ExpandableLayout irrigationEL;

  @NonNull
  public final IrrigationLayoutBinding irrigationELLay;

  @NonNull
  public final ImageView lightsArrow;

  @NonNull
  public final ConstraintLayout lightsButton;

  @NonNull
  public final ExpandableLayout lightsEL;

  @NonNull
  public final LightingLayoutBinding lightsELLay;

  @NonNull
  public final ImageView otherArrow;

  @NonNull
  public final ConstraintLayout otherButton;

  @NonNull
  public final ExpandableLayout otherEL;

  /**
   * Unlike its siblings, this section's nested binding type is OtherIconBinding rather than a
   * ...LayoutBinding class, because bind wraps the otherELLay view with OtherIconBinding.bind.
   */
  @NonNull
  public final OtherIconBinding otherELLay;

  @NonNull
  public final ImageView securityMonitoringArrow;

  @NonNull
  public final ConstraintLayout securityMonitoringButton;

  @NonNull
  public final ExpandableLayout securityMonitoringEL;

  @NonNull
  public final SecurityMonitoringLayoutBinding securityMonitoringELLay;

  @NonNull
  public final ImageView sensorsArrow;

  @NonNull
  public final ConstraintLayout sensorsButton;

  @NonNull
  public final ExpandableLayout sensorsEL;

  @NonNull
  public final SensorsLayoutBinding sensorsELLay;

  @NonNull
  public final ImageView tanksRArrow;

  @NonNull
  public final ConstraintLayout tanksRButton;

  @NonNull
  public final ExpandableLayout tanksREL;

  /**
   * The name and its id are spelled tanksRELay, not tanksRELLay; bind looks up R.id.tanksRELay, so
   * a rename must change the layout id, this field and the lookup together.
   */
  @NonNull
  public final TanksResourcesLayoutBinding tanksRELay;

  private ChangePhotoDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accessControlArrow, @NonNull ConstraintLayout accessControlButton,
      @NonNull ExpandableLayout accessControlEL,
      @NonNull AccessControlLayoutBinding accessControlELLay,
      @NonNull TextView advanceSettingsButton, @NonNull TextView advanceSettingsButton2,
      @NonNull ScrollView changePhotoScrollView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dialogBackgroundBlur2,
      @NonNull ImageView facilitiesArrow, @NonNull ConstraintLayout facilitiesButton,
      @NonNull ExpandableLayout facilitiesEL, @NonNull FacilitiesLayoutBinding facilitiesELLay,
      @NonNull ImageView fountainArrow, @NonNull ConstraintLayout fountainButton,
      @NonNull ExpandableLayout fountainEL, @NonNull FountainLayoutBinding fountainELLay,
      @NonNull ImageView greenhouseArrow, @NonNull ConstraintLayout greenhouseButton,
      @NonNull ExpandableLayout greenhouseEL, @NonNull GreenhouseLayoutBinding greenhouseELLay,
      @NonNull ImageView imageView15, @NonNull ImageView imageView152,
      @NonNull ImageView irrigationArrow, @NonNull ConstraintLayout irrigationButton,
      @NonNull ExpandableLayout irrigationEL,
      @NonNull IrrigationLayoutBinding irrigationELLay, @NonNull ImageView lightsArrow,
      @NonNull ConstraintLayout lightsButton, @NonNull ExpandableLayout lightsEL,
      @NonNull LightingLayoutBinding lightsELLay, @NonNull ImageView otherArrow,
      @NonNull ConstraintLayout otherButton, @NonNull ExpandableLayout otherEL,
      @NonNull OtherIconBinding otherELLay,
      @NonNull ImageView securityMonitoringArrow,
      @NonNull ConstraintLayout securityMonitoringButton,
      @NonNull ExpandableLayout securityMonitoringEL,
      @NonNull SecurityMonitoringLayoutBinding securityMonitoringELLay,
      @NonNull ImageView sensorsArrow, @NonNull ConstraintLayout sensorsButton,
      @NonNull ExpandableLayout sensorsEL, @NonNull SensorsLayoutBinding sensorsELLay,
      @NonNull ImageView tanksRArrow, @NonNull ConstraintLayout tanksRButton,
      @NonNull ExpandableLayout tanksREL, @NonNull TanksResourcesLayoutBinding tanksRELay) {
    this.rootView = rootView;
    this.accessControlArrow = accessControlArrow;
    this.accessControlButton = accessControlButton;
    this.accessControlEL = accessControlEL;
    this.accessControlELLay = accessControlELLay;
    this.advanceSettingsButton = advanceSettingsButton;
    this.advanceSettingsButton2 = advanceSettingsButton2;
    this.changePhotoScrollView = changePhotoScrollView;
    this.closeButton = closeButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.facilitiesArrow = facilitiesArrow;
    this.facilitiesButton = facilitiesButton;
    this.facilitiesEL = facilitiesEL;
    this.facilitiesELLay = facilitiesELLay;
    this.fountainArrow = fountainArrow;
    this.fountainButton = fountainButton;
    this.fountainEL = fountainEL;
    this.fountainELLay = fountainELLay;
    this.greenhouseArrow = greenhouseArrow;
    this.greenhouseButton = greenhouseButton;
    this.greenhouseEL = greenhouseEL;
    this.greenhouseELLay = greenhouseELLay;
    this.imageView15 = imageView15;
    this.imageView152 = imageView152;
    this.irrigationArrow = irrigationArrow;
    this.irrigationButton = irrigationButton;
    this.irrigationEL = irrigationEL;
    this.irrigationELLay = irrigationELLay;
    this.lightsArrow = lightsArrow;
    this.lightsButton = lightsButton;
    this.lightsEL = lightsEL;
    this.lightsELLay = lightsELLay;
    this.otherArrow = otherArrow;
    this.otherButton = otherButton;
    this.otherEL = otherEL;
    this.otherELLay = otherELLay;
    this.securityMonitoringArrow = securityMonitoringArrow;
    this.securityMonitoringButton = securityMonitoringButton;
    this.securityMonitoringEL = securityMonitoringEL;
    this.securityMonitoringELLay = securityMonitoringELLay;
    this.sensorsArrow = sensorsArrow;
    this.sensorsButton = sensorsButton;
    this.sensorsEL = sensorsEL;
    this.sensorsELLay = sensorsELLay;
    this.tanksRArrow = tanksRArrow;
    this.tanksRButton = tanksRButton;
    this.tanksREL = tanksREL;
    this.tanksRELay = tanksRELay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, cast to ConstraintLayout, so callers can add it to
    // a window or parent.
    return rootView;
  }

  @NonNull
  public static ChangePhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params, so the
    // root's layout_* attributes are not applied. Callers that need them should use the
    // three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. A non-null parent is still used to
    // build the root's layout params, and the attach happens explicitly below, so the inflater's
    // return value is the layout root and not the parent.
    View root = inflater.inflate(R.layout.change_photo_dialog_layout, parent, false);
    // Attaching requires a parent: with attachToParent true and a null parent, parent.addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attach, so bind sees the same view tree whether or not it
    // was added to a parent.
    return bind(root);
  }

  /**
   * rootView must be the root of change_photo_dialog_layout, or at least a ConstraintLayout
   * containing every listed id. Any view may be passed, which lets callers bind a tree they
   * inflated elsewhere.
   */
  @NonNull
  public static ChangePhotoDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id set, for the error thrown below.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. The success path
    // returns from inside the block, so code after it runs only on a failure.
    missingId: {
      id = R.id.accessControlArrow;
      // ViewBindings.findChildViewById searches rootView's children and their descendants for the
      // id, returning null when nothing matches.
      ImageView accessControlArrow = ViewBindings.findChildViewById(rootView, id);
      if (accessControlArrow == null) {
        break missingId;
      }

      id = R.id.accessControlButton;
      ConstraintLayout accessControlButton = ViewBindings.findChildViewById(rootView, id);
      if (accessControlButton == null) {
        break missingId;
      }

      id = R.id.accessControlEL;
      ExpandableLayout accessControlEL = ViewBindings.findChildViewById(rootView, id);
      if (accessControlEL == null) {
        break missingId;
      }

      id = R.id.accessControlELLay;
      // An included layout is first found as a plain View, so that a missing include is caught by
      // the same null check as any other view before its own binding class is built.
      View accessControlELLay = ViewBindings.findChildViewById(rootView, id);
      if (accessControlELLay == null) {
        break missingId;
      }
      // The included view becomes the root passed to AccessControlLayoutBinding.bind, which
      // resolves the views inside that section.
      AccessControlLayoutBinding binding_accessControlELLay = AccessControlLayoutBinding.bind(accessControlELLay);

      // Lookups run in a fixed order, and the first missing id ends the search, so only that one
      // is reported. For example, if both closeButton and sensorsEL were absent, the error would
      // name closeButton because it is checked first.
      id = R.id.advanceSettingsButton;
      TextView advanceSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (advanceSettingsButton == null) {
        break missingId;
      }

      id = R.id.advanceSettingsButton2;
      TextView advanceSettingsButton2 = ViewBindings.findChildViewById(rootView, id);
      if (advanceSettingsButton2 == null) {
        break missingId;
      }

      id = R.id.changePhotoScrollView;
      ScrollView changePhotoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoScrollView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundBlur2;
      ImageView dialogBackgroundBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur2 == null) {
        break missingId;
      }

      id = R.id.facilitiesArrow;
      ImageView facilitiesArrow = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesArrow == null) {
        break missingId;
      }

      id = R.id.facilitiesButton;
      ConstraintLayout facilitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesButton == null) {
        break missingId;
      }

      id = R.id.facilitiesEL;
      ExpandableLayout facilitiesEL = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesEL == null) {
        break missingId;
      }

      id = R.id.facilitiesELLay;
      View facilitiesELLay = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesELLay == null) {
        break missingId;
      }
      // Same wrapping as the access-control include. Each of the ten sections follows the pattern:
      // arrow, button, ExpandableLayout, then the included view and its nested bind.
      FacilitiesLayoutBinding binding_facilitiesELLay = FacilitiesLayoutBinding.bind(facilitiesELLay);

      id = R.id.fountainArrow;
      ImageView fountainArrow = ViewBindings.findChildViewById(rootView, id);
      if (fountainArrow == null) {
        break missingId;
      }

      id = R.id.fountainButton;
      ConstraintLayout fountainButton = ViewBindings.findChildViewById(rootView, id);
      if (fountainButton == null) {
        break missingId;
      }

      id = R.id.fountainEL;
      ExpandableLayout fountainEL = ViewBindings.findChildViewById(rootView, id);
      if (fountainEL == null) {
        break missingId;
      }

      id = R.id.fountainELLay;
      View fountainELLay = ViewBindings.findChildViewById(rootView, id);
      if (fountainELLay == null) {
        break missingId;
      }
      FountainLayoutBinding binding_fountainELLay = FountainLayoutBinding.bind(fountainELLay);

      id = R.id.greenhouseArrow;
      ImageView greenhouseArrow = ViewBindings.findChildViewById(rootView, id);
      if (greenhouseArrow == null) {
        break missingId;
      }

      id = R.id.greenhouseButton;
      ConstraintLayout greenhouseButton = ViewBindings.findChildViewById(rootView, id);
      if (greenhouseButton == null) {
        break missingId;
      }

      id = R.id.greenhouseEL;
      ExpandableLayout greenhouseEL = ViewBindings.findChildViewById(rootView, id);
      if (greenhouseEL == null) {
        break missingId;
      }

      id = R.id.greenhouseELLay;
      View greenhouseELLay = ViewBindings.findChildViewById(rootView, id);
      if (greenhouseELLay == null) {
        break missingId;
      }
      GreenhouseLayoutBinding binding_greenhouseELLay = GreenhouseLayoutBinding.bind(greenhouseELLay);

      // These two image views are not part of any section but are required all the same; missing
      // either one aborts the bind.
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView152;
      ImageView imageView152 = ViewBindings.findChildViewById(rootView, id);
      if (imageView152 == null) {
        break missingId;
      }

      id = R.id.irrigationArrow;
      ImageView irrigationArrow = ViewBindings.findChildViewById(rootView, id);
      if (irrigationArrow == null) {
        break missingId;
      }

      id = R.id.irrigationButton;
      ConstraintLayout irrigationButton = ViewBindings.findChildViewById(rootView, id);
      if (irrigationButton == null) {
        break missingId;
      }

      id = R.id.irrigationEL;
      ExpandableLayout irrigationEL = ViewBindings.findChildViewById(rootView, id);
      if (irrigationEL == null) {
        break missingId;
      }

      id = R.id.irrigationELLay;
      View irrigationELLay = ViewBindings.findChildViewById(rootView, id);
      if (irrigationELLay == null) {
        break missingId;
      }
      IrrigationLayoutBinding binding_irrigationELLay = IrrigationLayoutBinding.bind(irrigationELLay);

      id = R.id.lightsArrow;
      ImageView lightsArrow = ViewBindings.findChildViewById(rootView, id);
      if (lightsArrow == null) {
        break missingId;
      }

      id = R.id.lightsButton;
      ConstraintLayout lightsButton = ViewBindings.findChildViewById(rootView, id);
      if (lightsButton == null) {
        break missingId;
      }

      id = R.id.lightsEL;
      ExpandableLayout lightsEL = ViewBindings.findChildViewById(rootView, id);
      if (lightsEL == null) {
        break missingId;
      }

      id = R.id.lightsELLay;
      View lightsELLay = ViewBindings.findChildViewById(rootView, id);
      if (lightsELLay == null) {
        break missingId;
      }
      LightingLayoutBinding binding_lightsELLay = LightingLayoutBinding.bind(lightsELLay);

      id = R.id.otherArrow;
      ImageView otherArrow = ViewBindings.findChildViewById(rootView, id);
      if (otherArrow == null) {
        break missingId;
      }

      id = R.id.otherButton;
      ConstraintLayout otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.otherEL;
      ExpandableLayout otherEL = ViewBindings.findChildViewById(rootView, id);
      if (otherEL == null) {
        break missingId;
      }

      id = R.id.otherELLay;
      View otherELLay = ViewBindings.findChildViewById(rootView, id);
      if (otherELLay == null) {
        break missingId;
      }
      // The other section's included view is wrapped by OtherIconBinding.bind, matching the
      // field's type.
      OtherIconBinding binding_otherELLay = OtherIconBinding.bind(otherELLay);

      id = R.id.securityMonitoringArrow;
      ImageView securityMonitoringArrow = ViewBindings.findChildViewById(rootView, id);
      if (securityMonitoringArrow == null) {
        break missingId;
      }

      id = R.id.securityMonitoringButton;
      ConstraintLayout securityMonitoringButton = ViewBindings.findChildViewById(rootView, id);
      if (securityMonitoringButton == null) {
        break missingId;
      }

      id = R.id.securityMonitoringEL;
      ExpandableLayout securityMonitoringEL = ViewBindings.findChildViewById(rootView, id);
      if (securityMonitoringEL == null) {
        break missingId;
      }

      id = R.id.securityMonitoringELLay;
      View securityMonitoringELLay = ViewBindings.findChildViewById(rootView, id);
      if (securityMonitoringELLay == null) {
        break missingId;
      }
      SecurityMonitoringLayoutBinding binding_securityMonitoringELLay = SecurityMonitoringLayoutBinding.bind(securityMonitoringELLay);

      id = R.id.sensorsArrow;
      ImageView sensorsArrow = ViewBindings.findChildViewById(rootView, id);
      if (sensorsArrow == null) {
        break missingId;
      }

      id = R.id.sensorsButton;
      ConstraintLayout sensorsButton = ViewBindings.findChildViewById(rootView, id);
      if (sensorsButton == null) {
        break missingId;
      }

      id = R.id.sensorsEL;
      ExpandableLayout sensorsEL = ViewBindings.findChildViewById(rootView, id);
      if (sensorsEL == null) {
        break missingId;
      }

      id = R.id.sensorsELLay;
      View sensorsELLay = ViewBindings.findChildViewById(rootView, id);
      if (sensorsELLay == null) {
        break missingId;
      }
      SensorsLayoutBinding binding_sensorsELLay = SensorsLayoutBinding.bind(sensorsELLay);

      // Last section. Its checks follow the same sequence, and only when all of them pass does
      // control reach the constructor call below.
      id = R.id.tanksRArrow;
      ImageView tanksRArrow = ViewBindings.findChildViewById(rootView, id);
      if (tanksRArrow == null) {
        break missingId;
      }

      id = R.id.tanksRButton;
      ConstraintLayout tanksRButton = ViewBindings.findChildViewById(rootView, id);
      if (tanksRButton == null) {
        break missingId;
      }

      id = R.id.tanksREL;
      ExpandableLayout tanksREL = ViewBindings.findChildViewById(rootView, id);
      if (tanksREL == null) {
        break missingId;
      }

      // The id here is tanksRELay, which must match the include in the layout resource exactly.
      id = R.id.tanksRELay;
      View tanksRELay = ViewBindings.findChildViewById(rootView, id);
      if (tanksRELay == null) {
        break missingId;
      }
      TanksResourcesLayoutBinding binding_tanksRELay = TanksResourcesLayoutBinding.bind(tanksRELay);

      // Builds the object only after every lookup has succeeded. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, even when all the child ids were
      // found.
      return new ChangePhotoDialogLayoutBinding((ConstraintLayout) rootView, accessControlArrow,
          accessControlButton, accessControlEL, binding_accessControlELLay, advanceSettingsButton,
          advanceSettingsButton2, changePhotoScrollView, closeButton, constraintLayout4,
          dialogBackgroundBlur2, facilitiesArrow, facilitiesButton, facilitiesEL,
          binding_facilitiesELLay, fountainArrow, fountainButton, fountainEL, binding_fountainELLay,
          greenhouseArrow, greenhouseButton, greenhouseEL, binding_greenhouseELLay, imageView15,
          imageView152, irrigationArrow, irrigationButton, irrigationEL, binding_irrigationELLay,
          lightsArrow, lightsButton, lightsEL, binding_lightsELLay, otherArrow, otherButton, otherEL,
          binding_otherELLay, securityMonitoringArrow, securityMonitoringButton, securityMonitoringEL,
          binding_securityMonitoringELLay, sensorsArrow, sensorsButton, sensorsEL, binding_sensorsELLay,
          tanksRArrow, tanksRButton, tanksREL, binding_tanksRELay);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into a readable name of the form package:type/entry, for example
    // mr.ibit.errmziotapplication:id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The exception is a
    // NullPointerException rather than a checked exception, so callers get a runtime failure
    // without needing to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
