/*
 * Binds the modem connection dialog layout to typed final fields. These cover close and confirm
 * controls, an advanceSettings TextView, ImageView and ExpandableLayout, three TextInputLayout
 * boxes, a RecyclerView, and plain text and layout views. inflate loads the layout and gives its
 * root to bind, which looks up thirteen children by id under a ConstraintLayout root. It builds
 * the binding only when all thirteen are present, and otherwise throws, naming the first missing
 * id. The binding holds references only; expanding advanceSettingsEL or filling wifiRV is left to
 * the caller.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mr.ibit.errmziotapplication.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ModemConnectionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advanceSettingsButton;

  @NonNull
  public final ExpandableLayout advanceSettingsEL;

  @NonNull
  public final ImageView advanceSettingsIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final TextInputLayout ipTextFieldMC;

  @NonNull
  public final TextInputLayout outlinedTextField7;

  @NonNull
  public final TextInputLayout portTextFieldMC;

  @NonNull
  public final TextView textView9;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View view5;

  /**
   * This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView wifiRV;

  /**
   * Private and reached only from bind; the order must match that call, since the three
   * TextInputLayout and several ImageView parameters share types and a swap would compile.
   */
  private ModemConnectionDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advanceSettingsButton, @NonNull ExpandableLayout advanceSettingsEL,
      @NonNull ImageView advanceSettingsIcon, @NonNull ImageView closeButton,
      @NonNull Button confirmButton, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView dialogBackgroundBlur2, @NonNull TextInputLayout ipTextFieldMC,
      @NonNull TextInputLayout outlinedTextField7, @NonNull TextInputLayout portTextFieldMC,
      @NonNull TextView textView9, @NonNull View view5, @NonNull RecyclerView wifiRV) {
    this.rootView = rootView;
    this.advanceSettingsButton = advanceSettingsButton;
    this.advanceSettingsEL = advanceSettingsEL;
    this.advanceSettingsIcon = advanceSettingsIcon;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.ipTextFieldMC = ipTextFieldMC;
    this.outlinedTextField7 = outlinedTextField7;
    this.portTextFieldMC = portTextFieldMC;
    this.textView9 = textView9;
    this.view5 = view5;
    this.wifiRV = wifiRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModemConnectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModemConnectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only lends layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.modem_connection_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModemConnectionDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still set.
    int id;
    // There are thirteen lookups in field order: if portTextFieldMC is absent, the nine before it
    // pass, id is left at R.id.portTextFieldMC, and textView9, view5 and wifiRV are never
    // searched.
    missingId: {
      id = R.id.advanceSettingsButton;
      TextView advanceSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (advanceSettingsButton == null) {
        break missingId;
      }

      id = R.id.advanceSettingsEL;
      // A view under this id that is not an ExpandableLayout fails the assignment with
      // ClassCastException, not the missing-view error.
      ExpandableLayout advanceSettingsEL = ViewBindings.findChildViewById(rootView, id);
      if (advanceSettingsEL == null) {
        break missingId;
      }

      id = R.id.advanceSettingsIcon;
      ImageView advanceSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (advanceSettingsIcon == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.ipTextFieldMC;
      TextInputLayout ipTextFieldMC = ViewBindings.findChildViewById(rootView, id);
      if (ipTextFieldMC == null) {
        break missingId;
      }

      id = R.id.outlinedTextField7;
      TextInputLayout outlinedTextField7 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField7 == null) {
        break missingId;
      }

      id = R.id.portTextFieldMC;
      TextInputLayout portTextFieldMC = ViewBindings.findChildViewById(rootView, id);
      if (portTextFieldMC == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.wifiRV;
      RecyclerView wifiRV = ViewBindings.findChildViewById(rootView, id);
      if (wifiRV == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ModemConnectionDialogLayoutBinding((ConstraintLayout) rootView,
          advanceSettingsButton, advanceSettingsEL, advanceSettingsIcon, closeButton, confirmButton,
          constraintLayout4, dialogBackgroundBlur2, ipTextFieldMC, outlinedTextField7,
          portTextFieldMC, textView9, view5, wifiRV);
    }
    // The id's resource name from getResourceName makes the message readable; an id these
    // resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
