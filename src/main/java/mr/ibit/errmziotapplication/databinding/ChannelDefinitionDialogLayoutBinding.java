/*
 * Binds the views of the channel definition dialog layout to typed fields so callers reach them
 * without repeated id lookups. A caller gets an instance by inflating the layout through one of
 * the two inflate methods or by passing an already inflated root to bind. Both paths end in bind,
 * which looks up each required child by id in a fixed order and hands them all to the private
 * constructor. If any child is absent, no instance is made and a NullPointerException names the
 * first missing id. The fields are final, so an instance keeps referring to the view tree it was
 * built from.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mr.ibit.errmziotapplication.R;

public final class ChannelDefinitionDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so a root of
   * another type ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changePhotoButton;

  @NonNull
  public final LinearLayout changePhotoButtonW;

  @NonNull
  public final ImageView channelImageView;

  @NonNull
  public final TextInputLayout channelNameTextField;

  @NonNull
  public final AutoCompleteTextView channelNumberDropDown;

  @NonNull
  public final TextInputLayout channelNumberTextField;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final AutoCompleteTextView statusDropDown;

  @NonNull
  public final TextInputLayout statusTextField;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ChannelDefinitionDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changePhotoButton, @NonNull LinearLayout changePhotoButtonW,
      @NonNull ImageView channelImageView, @NonNull TextInputLayout channelNameTextField,
      @NonNull AutoCompleteTextView channelNumberDropDown,
      @NonNull TextInputLayout channelNumberTextField, @NonNull ImageView closeButton,
      @NonNull Button confirmButton, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView dialogBackgroundBlur2, @NonNull AutoCompleteTextView statusDropDown,
      @NonNull TextInputLayout statusTextField) {
    this.rootView = rootView;
    this.changePhotoButton = changePhotoButton;
    this.changePhotoButtonW = changePhotoButtonW;
    this.channelImageView = channelImageView;
    this.channelNameTextField = channelNameTextField;
    this.channelNumberDropDown = channelNumberDropDown;
    this.channelNumberTextField = channelNumberTextField;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.statusDropDown = statusDropDown;
    this.statusTextField = statusTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters that only a container could produce are not
   * applied and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ChannelDefinitionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelDefinitionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters can be generated, but always with attach
    // false, so inflate returns the layout's own root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.channel_definition_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout and resolves each child in field order. The
   * first lookup that returns null stops the search, so only one missing id is reported even if
   * several are absent.
   */
  @NonNull
  public static ChannelDefinitionDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.changePhotoButton;
      ImageView changePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoButton == null) {
        break missingId;
      }

      id = R.id.changePhotoButtonW;
      LinearLayout changePhotoButtonW = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoButtonW == null) {
        break missingId;
      }

      id = R.id.channelImageView;
      ImageView channelImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelImageView == null) {
        break missingId;
      }

      id = R.id.channelNameTextField;
      TextInputLayout channelNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextField == null) {
        break missingId;
      }

      id = R.id.channelNumberDropDown;
      AutoCompleteTextView channelNumberDropDown = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberDropDown == null) {
        break missingId;
      }

      id = R.id.channelNumberTextField;
      TextInputLayout channelNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberTextField == null) {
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

      id = R.id.statusDropDown;
      AutoCompleteTextView statusDropDown = ViewBindings.findChildViewById(rootView, id);
      if (statusDropDown == null) {
        break missingId;
      }

      id = R.id.statusTextField;
      TextInputLayout statusTextField = ViewBindings.findChildViewById(rootView, id);
      if (statusTextField == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast here is the one that
      // requires a ConstraintLayout root.
      return new ChannelDefinitionDialogLayoutBinding((ConstraintLayout) rootView, changePhotoButton,
          changePhotoButtonW, channelImageView, channelNameTextField, channelNumberDropDown,
          channelNumberTextField, closeButton, confirmButton, constraintLayout4, dialogBackgroundBlur2,
          statusDropDown, statusTextField);
    }
    // id still holds the last value assigned before the break. For example, if the first two views
    // are found but channelImageView is not, id is R.id.channelImageView and the message ends in
    // that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
