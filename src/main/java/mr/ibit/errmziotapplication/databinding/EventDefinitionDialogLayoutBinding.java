/*
 * Holds typed references to the views of the event definition dialog. The root is a
 * ConstraintLayout holding close and confirm buttons, date, start-time and finish-time text
 * inputs, a mode drop-down and a period field. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind, and both paths end in bind.
 * Bind looks up all thirteen child views and only then builds the instance through the private
 * constructor. So every public field is non-null once an instance exists, and a missing view fails
 * at once with an exception naming its resource.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mr.ibit.errmziotapplication.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through
 * getRoot().
 */
public final class EventDefinitionDialogLayoutBinding implements ViewBinding {

  /**
   * The inflated root itself, kept private and returned by getRoot() already typed as
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout dateTextField;

  @NonNull
  public final ImageView dialogBackgroundBlur2;

  @NonNull
  public final TextInputEditText finishTimeEditText;

  @NonNull
  public final TextInputLayout finishTimeTextField;

  @NonNull
  public final AutoCompleteTextView modeDropDown;

  @NonNull
  public final TextInputLayout modeTextField;

  @NonNull
  public final TextInputLayout periodTextField;

  @NonNull
  public final TextInputEditText startTimeEditText;

  @NonNull
  public final TextInputLayout startTimeTextField;

  private EventDefinitionDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout dateTextField, @NonNull ImageView dialogBackgroundBlur2,
      @NonNull TextInputEditText finishTimeEditText,
      @NonNull TextInputLayout finishTimeTextField, @NonNull AutoCompleteTextView modeDropDown,
      @NonNull TextInputLayout modeTextField, @NonNull TextInputLayout periodTextField,
      @NonNull TextInputEditText startTimeEditText, @NonNull TextInputLayout startTimeTextField) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintLayout4 = constraintLayout4;
    this.dateEditText = dateEditText;
    this.dateTextField = dateTextField;
    this.dialogBackgroundBlur2 = dialogBackgroundBlur2;
    this.finishTimeEditText = finishTimeEditText;
    this.finishTimeTextField = finishTimeTextField;
    this.modeDropDown = modeDropDown;
    this.modeTextField = modeTextField;
    this.periodTextField = periodTextField;
    this.startTimeEditText = startTimeEditText;
    this.startTimeTextField = startTimeTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDefinitionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container; a
    // caller that later adds the root somewhere must supply layout parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDefinitionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the new root rather than the
    // parent; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.event_definition_dialog_layout, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDefinitionDialogLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    // Lookups run in declaration order, and the first one that returns null ends the block. For
    // example, if closeButton is found but confirmButton is not, id still holds R.id.confirmButton
    // and the eleven later lookups never run.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches only the views below rootView. Its result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.dateEditText;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.dateTextField;
      TextInputLayout dateTextField = ViewBindings.findChildViewById(rootView, id);
      if (dateTextField == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundBlur2;
      ImageView dialogBackgroundBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundBlur2 == null) {
        break missingId;
      }

      id = R.id.finishTimeEditText;
      TextInputEditText finishTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeEditText == null) {
        break missingId;
      }

      id = R.id.finishTimeTextField;
      TextInputLayout finishTimeTextField = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeTextField == null) {
        break missingId;
      }

      id = R.id.modeDropDown;
      AutoCompleteTextView modeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (modeDropDown == null) {
        break missingId;
      }

      id = R.id.modeTextField;
      TextInputLayout modeTextField = ViewBindings.findChildViewById(rootView, id);
      if (modeTextField == null) {
        break missingId;
      }

      id = R.id.periodTextField;
      TextInputLayout periodTextField = ViewBindings.findChildViewById(rootView, id);
      if (periodTextField == null) {
        break missingId;
      }

      id = R.id.startTimeEditText;
      TextInputEditText startTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEditText == null) {
        break missingId;
      }

      id = R.id.startTimeTextField;
      TextInputLayout startTimeTextField = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextField == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown here.
      return new EventDefinitionDialogLayoutBinding((ConstraintLayout) rootView, closeButton,
          confirmButton, constraintLayout4, dateEditText, dateTextField, dialogBackgroundBlur2,
          finishTimeEditText, finishTimeTextField, modeDropDown, modeTextField, periodTextField,
          startTimeEditText, startTimeTextField);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. The
    // label and this local can share a name because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
