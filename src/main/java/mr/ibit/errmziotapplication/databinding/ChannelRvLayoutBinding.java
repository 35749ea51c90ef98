/*
 * Binds the views of a channel list item layout, whose root is a CardView, to typed fields.
 * inflate creates the item from the layout and calls bind. bind takes the root itself as
 * channelCardView and then looks up four children by id, throwing a NullPointerException that
 * names the first one not found. channelCardView and the private rootView therefore refer to the
 * same object.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class ChannelRvLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView channelCardView;

  @NonNull
  public final ImageView channelImageView;

  @NonNull
  public final TextView channelNameTextView;

  @NonNull
  public final SwitchCompat channelSwitch;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final CardView stateView;

  private ChannelRvLayoutBinding(@NonNull CardView rootView, @NonNull CardView channelCardView,
      @NonNull ImageView channelImageView, @NonNull TextView channelNameTextView,
      @NonNull SwitchCompat channelSwitch, @NonNull TextView stateTextView,
      @NonNull CardView stateView) {
    this.rootView = rootView;
    this.channelCardView = channelCardView;
    this.channelImageView = channelImageView;
    this.channelNameTextView = channelNameTextView;
    this.channelSwitch = channelSwitch;
    this.stateTextView = stateTextView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to generate layout parameters for the root; attaching happens in the next
    // step so the inflated view, not the parent, is what gets bound. With attachToParent true a
    // null parent is not allowed, because addView is called on it.
    View root = inflater.inflate(R.layout.channel_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRvLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is not searched for but cast directly, so a root that is not a CardView fails
      // here with a ClassCastException before any child lookup.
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

      id = R.id.channelSwitch;
      SwitchCompat channelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (channelSwitch == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.stateView;
      CardView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; rootView and channelCardView are
      // passed the same reference.
      return new ChannelRvLayoutBinding((CardView) rootView, channelCardView, channelImageView,
          channelNameTextView, channelSwitch, stateTextView, stateView);
    }
    // id holds the lookup that failed. If channelSwitch is absent but the two views before it
    // exist, id is R.id.channelSwitch and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
