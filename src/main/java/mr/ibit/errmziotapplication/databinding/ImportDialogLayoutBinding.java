/*
 * Wraps the import dialog layout by inflating it and then finding its close image, nested
 * constraint layout, background image, export button and import text view by id, holding them in
 * final fields so callers don't repeat lookups. Both inflate overloads end in bind, which can also
 * be called on a view tree inflated elsewhere. getRoot returns the outermost ConstraintLayout to
 * show or add to a parent. An instance exists only after bind has found every child.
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

public final class ImportDialogLayoutBinding implements ViewBinding {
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
  public final TextView importButton;

  /**
   * Private so that only bind, which has already checked each view for null, can build an
   * instance.
   */
  private ImportDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView dialogBackgroundBlur2, @NonNull Button exportButton,
      @NonNull TextView importButton) {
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
  public static ImportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that parent's layout params, while false
    // keeps it detached; attachToParent true needs a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.import_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still set.
    int id;
    // Views are searched among the root's descendants in field order, so only the first absent one
    // is reported: if exportButton were missing, the first three lookups succeed, id is left at
    // R.id.exportButton and importButton is never searched.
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
      TextView importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ImportDialogLayoutBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout4, dialogBackgroundBlur2, exportButton, importButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
