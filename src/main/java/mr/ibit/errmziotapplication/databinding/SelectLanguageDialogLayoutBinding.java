/*
 * Exposes the five child views of select_language_dialog_layout, including enButton and faButton,
 * as final fields on one object rooted at a ConstraintLayout. The inflate overloads create the
 * tree and always end in bind, while bind alone accepts a tree that already exists. bind resolves
 * the children one by one and throws as soon as one is missing, so a partly filled binding is
 * never returned.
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

public final class SelectLanguageDialogLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of another class makes bind throw ClassCastException
   * instead of building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogBackgroundBlur3;

  @NonNull
  public final Button enButton;

  @NonNull
  public final Button faButton;

  @NonNull
  public final TextView titleTextView;

  private SelectLanguageDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dialogBackgroundBlur3,
      @NonNull Button enButton, @NonNull Button faButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.dialogBackgroundBlur3 = dialogBackgroundBlur3;
    this.enButton = enButton;
    this.faButton = faButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the returned root detached for the caller
   * to place.
   */
  @NonNull
  public static SelectLanguageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView call,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.select_language_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If enButton is missing, id is R.id.enButton when the break fires, and faButton and
    // titleTextView are never looked up.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundBlur3;
      ImageView dialogBackgroundBlur3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur3 == null) {
        break missingId;
      }

      id = R.id.enButton;
      Button enButton = ViewBindings.findChildViewById(rootView, id);
      if (enButton == null) {
        break missingId;
      }

      id = R.id.faButton;
      Button faButton = ViewBindings.findChildViewById(rootView, id);
      if (faButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SelectLanguageDialogLayoutBinding((ConstraintLayout) rootView, constraintLayout4,
          dialogBackgroundBlur3, enButton, faButton, titleTextView);
    }
    // Reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
