/*
 * Binds the views of a channel setting list item, rooted in a CardView, to typed fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind uses the root itself as
 * channelCardView and then finds three children by id in field order. The first child not found
 * ends the search and a NullPointerException reports its resource name, so no partly filled
 * instance is made.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class ChannelSettingRvLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView channelCardView;

  @NonNull
  public final ImageView channelImageView;

  @NonNull
  public final TextView channelNameTextView;

  @NonNull
  public final TextView channelNumberTextView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  private ChannelSettingRvLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView channelCardView, @NonNull ImageView channelImageView,
      @NonNull TextView channelNameTextView, @NonNull TextView channelNumberTextView,
      @NonNull ConstraintLayout constraintLayout5) {
    this.rootView = rootView;
    this.channelCardView = channelCardView;
    this.channelImageView = channelImageView;
    this.channelNameTextView = channelNameTextView;
    this.channelNumberTextView = channelNumberTextView;
    this.constraintLayout5 = constraintLayout5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelSettingRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelSettingRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. Attach is always false here and is
    // handled by the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_setting_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelSettingRvLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as channelCardView and is cast rather than looked up, so it must be a
      // CardView or bind throws ClassCastException.
      CardView channelCardView = (CardView) rootView;

      id = R.id.channelImageView;
      ImageView channelImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelImageView == null) {
        break missingId;
      }

      id = R.id.channelNameTextView;
      TextView channelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.channelNumberTextView;
      TextView channelNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      return new ChannelSettingRvLayoutBinding((CardView) rootView, channelCardView, channelImageView,
          channelNameTextView, channelNumberTextView, constraintLayout5);
    }
    // Example: if channelImageView and channelNameTextView exist but channelNumberTextView does
    // not, the break leaves id as R.id.channelNumberTextView, and getResourceName turns it into
    // the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
