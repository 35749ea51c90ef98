/*
 * Wraps the new_device_dialog_layout view tree so callers reach its twelve child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the tree and end in
 * bind, and bind can also take a tree built elsewhere. bind resolves each child by ID in a fixed
 * order and constructs the object only after all are found; the first missing one aborts with a
 * NullPointerException naming that ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

import mr.ibit.errmziotapplication.R;

public final class NewDeviceDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to ConstraintLayout,
   * so a tree with a different root class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur;

  @NonNull
  public final TextView enterManuallyButton;

  @NonNull
  public final CardView qrCodeCardView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView qrCodeTextView;

  @NonNull
  public final Button scanQRButton;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view4;

  @NonNull
  public final View view9;

  /**
   * Private, so an instance comes only from bind, after every argument has passed its null check.
   */
  private NewDeviceDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView dialogBackgroundBlur, @NonNull TextView enterManuallyButton,
      @NonNull CardView qrCodeCardView, @NonNull ImageView qrCodeImageView,
      @NonNull TextView qrCodeTextView, @NonNull Button scanQRButton,
      @NonNull CodeScannerView scannerView, @NonNull TextView textView7, @NonNull View view4,
      @NonNull View view9) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur = dialogBackgroundBlur;
    this.enterManuallyButton = enterManuallyButton;
    this.qrCodeCardView = qrCodeCardView;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeTextView = qrCodeTextView;
    this.scanQRButton = scanQRButton;
    this.scannerView = scannerView;
    this.textView7 = textView7;
    this.view4 = view4;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must place getRoot() in a container or dialog itself.
   */
  @NonNull
  public static NewDeviceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static NewDeviceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match parent's type
    // without attaching the root; attaching happens separately below, and both paths hand the same
    // root to bind.
    View root = inflater.inflate(R.layout.new_device_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDeviceDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before this labeled block so the throw after it can read the last ID tried;
    // each break leaves with id set to the lookup that failed, and the return inside is the only
    // normal exit.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the views under rootView and yields null when none carries the
      // ID, which each check below catches.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundBlur;
      ImageView dialogBackgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.enterManuallyButton;
      TextView enterManuallyButton = ViewBindings.findChildViewById(rootView, id);
      if (enterManuallyButton == null) {
        break missingId;
      }

      id = R.id.qrCodeCardView;
      CardView qrCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCardView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeTextView;
      TextView qrCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTextView == null) {
        break missingId;
      }

      id = R.id.scanQRButton;
      Button scanQRButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQRButton == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new NewDeviceDialogLayoutBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout4, dialogBackgroundBlur, enterManuallyButton, qrCodeCardView,
          qrCodeImageView, qrCodeTextView, scanQRButton, scannerView, textView7, view4, view9);
    }
    // Worked case: closeButton is found but constraintLayout4 is absent, so id is left at
    // R.id.constraintLayout4; getResourceName gives its full name in package:id/constraintLayout4
    // form, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
