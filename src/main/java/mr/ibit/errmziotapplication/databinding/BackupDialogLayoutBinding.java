/*
 * Exposes the five required views of the backup_dialog_layout layout as final fields: a close
 * ImageView, export and import Buttons, another ImageView and a nested ConstraintLayout. The
 * layout is inflated by inflate and resolved by bind. bind checks the ids one after another and
 * throws on the first one not found, so a returned binding never holds a null field.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class BackupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final Button importButton;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private BackupDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView dialogBackgroundBlur2, @NonNull Button exportButton,
      @NonNull Button importButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.exportButton = exportButton;
    this.importButton = importButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller decides where it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater only uses parent for layout params;
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.backup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run closeButton, constraintLayout4, dialogBackgroundBlur2, exportButton, then
    // importButton. A break on any of them leaves id at that view, and the later ids are never
    // looked up.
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

      id = R.id.exportButton;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.importButton;
      Button importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BackupDialogLayoutBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout4, dialogBackgroundBlur2, exportButton, importButton);
    }
    // The exception carries the resource name of the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
