package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

/**
 * Holds typed references to the four required views of activity_channel_settings under a
 * LinearLayout root. eventRV gets its LinearLayoutManager from the layout.
 */
public final class ActivityChannelSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView channelNameTextView;

  @NonNull
  public final RecyclerView eventRV;

  private ActivityChannelSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull ImageView backButton, @NonNull TextView channelNameTextView,
      @NonNull RecyclerView eventRV) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.channelNameTextView = channelNameTextView;
    this.eventRV = eventRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_channel_settings, parent, false);
    // parent must be non-null when attachToParent is true.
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
  public static ActivityChannelSettingsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.channelNameTextView;
      TextView channelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.eventRV;
      RecyclerView eventRV = ViewBindings.findChildViewById(rootView, id);
      if (eventRV == null) {
        break missingId;
      }

      return new ActivityChannelSettingsBinding((LinearLayout) rootView, addButton, backButton,
          channelNameTextView, eventRV);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
