/*
 * Binds the settings screen's view tree to typed fields. An inflate overload inflates
 * fragment_settings and gives the root to bind, which resolves eight ids one after another and
 * builds the binding only when every one is present. A missing view ends the lookup at once with a
 * NullPointerException naming it; otherwise the private constructor stores all eight views and the
 * root in final fields, which never change afterwards.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

/**
 * Holds typed references to the eight required views of fragment_settings under a LinearLayout
 * root. addButton adds a device and addChannelButton a channel of the selected device.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button addChannelButton;

  @NonNull
  public final RecyclerView channelRV;

  @NonNull
  public final ProgressBar configProgressBar;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Spinner deviceSpinner;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button sendConfigButton;

  /**
   * Only bind calls this, with arguments already checked, which keeps the NonNull annotations
   * true.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull Button addChannelButton, @NonNull RecyclerView channelRV,
      @NonNull ProgressBar configProgressBar, @NonNull Button deleteButton,
      @NonNull Spinner deviceSpinner, @NonNull Button editButton,
      @NonNull Button sendConfigButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addChannelButton = addChannelButton;
    this.channelRV = channelRV;
    this.configProgressBar = configProgressBar;
    this.deleteButton = deleteButton;
    this.deviceSpinner = deviceSpinner;
    this.editButton = editButton;
    this.sendConfigButton = sendConfigButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order below and fails on the first one missing; the root is cast to
   * LinearLayout only after all are found.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addChannelButton;
      Button addChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (addChannelButton == null) {
        break missingId;
      }

      id = R.id.channelRV;
      RecyclerView channelRV = ViewBindings.findChildViewById(rootView, id);
      if (channelRV == null) {
        break missingId;
      }

      id = R.id.configProgressBar;
      // As with every lookup, the result is cast to the variable's type, so a view with this id
      // that is not a ProgressBar throws ClassCastException instead of taking the missing-view
      // path.
      ProgressBar configProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (configProgressBar == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deviceSpinner;
      // If this id is absent, the block is left here, and editButton and sendConfigButton are not
      // looked up at all.
      Spinner deviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.sendConfigButton;
      Button sendConfigButton = ViewBindings.findChildViewById(rootView, id);
      if (sendConfigButton == null) {
        break missingId;
      }

      // The root's own class is checked only now; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, addButton, addChannelButton,
          channelRV, configProgressBar, deleteButton, deviceSpinner, editButton, sendConfigButton);
    }
    // For example, if only sendConfigButton is missing, id still holds its value and the message
    // ends in id/sendConfigButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
