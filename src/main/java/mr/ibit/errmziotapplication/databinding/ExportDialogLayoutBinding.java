/*
 * Holds typed references to the export dialog's views. The root is a ConstraintLayout holding a
 * close image, an OK button, title and body text views and two inner views. Inflation through
 * either overload ends in bind, which resolves the six children in order and only then calls the
 * private constructor, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class ExportDialogLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind calls it only after all six lookups have returned views.
   */
  private ExportDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView dialogBackgroundBlur2, @NonNull Button okButton,
      @NonNull TextView textTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.okButton = okButton;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps none of its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root, not the parent, because attaching is handled separately below.
    View root = inflater.inflate(R.layout.export_dialog_layout, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportDialogLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    // Order matters only for the error: of the six ids, the first one not found is the one
    // reported.
    missingId: {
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

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textTextView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ExportDialogLayoutBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout4, dialogBackgroundBlur2, okButton, textTextView, titleTextView);
    }
    // The message names the resource, for example the okButton entry if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
