/*
 * Holds typed references to the views of one event item, whose root is a CardView. The card
 * carries date, start-time, finish-time and mode text views, copy and delete images, and a few
 * decorative children. Both inflate overloads create the root and hand it to bind, which checks
 * that each required child exists before the private constructor stores them. Unlike the others,
 * eventCardView is not searched for: it is the root itself, so it and getRoot() return the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

public final class EventRvLayoutBinding implements ViewBinding {

  /**
   * Typed as CardView to match the cast in bind; getRoot() returns it without widening it to View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView eventCardView;

  @NonNull
  public final ImageView eventCopyButton;

  @NonNull
  public final TextView eventDateTextView;

  @NonNull
  public final ImageView eventDeleteButton;

  @NonNull
  public final TextView eventFTimeTextView;

  @NonNull
  public final TextView eventModeTextView;

  @NonNull
  public final TextView eventSTimeTextView;

  @NonNull
  public final ImageView imageView2222222w222;

  @NonNull
  public final ImageView imageView2222222w2w22;

  @NonNull
  public final TextView slash;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the binding.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private EventRvLayoutBinding(@NonNull CardView rootView, @NonNull CardView eventCardView,
      @NonNull ImageView eventCopyButton, @NonNull TextView eventDateTextView,
      @NonNull ImageView eventDeleteButton, @NonNull TextView eventFTimeTextView,
      @NonNull TextView eventModeTextView, @NonNull TextView eventSTimeTextView,
      @NonNull ImageView imageView2222222w222, @NonNull ImageView imageView2222222w2w22,
      @NonNull TextView slash, @NonNull View view7) {
    this.rootView = rootView;
    this.eventCardView = eventCardView;
    this.eventCopyButton = eventCopyButton;
    this.eventDateTextView = eventDateTextView;
    this.eventDeleteButton = eventDeleteButton;
    this.eventFTimeTextView = eventFTimeTextView;
    this.eventModeTextView = eventModeTextView;
    this.eventSTimeTextView = eventSTimeTextView;
    this.imageView2222222w222 = imageView2222222w222;
    this.imageView2222222w2w22 = imageView2222222w2w22;
    this.slash = slash;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card's layout_ attributes are dropped; the three-argument overload keeps
    // them when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself; a given parent only supplies layout parameters
    // until the optional addView below.
    View root = inflater.inflate(R.layout.event_rv_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRvLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only the views
      // below rootView, never rootView itself. A root that is not a CardView throws
      // ClassCastException here, before any lookup runs.
      CardView eventCardView = (CardView) rootView;

      // From here each id is checked in order. The first missing one is the id left for the error,
      // for example eventDateTextView when eventCopyButton was found.
      id = R.id.eventCopyButton;
      ImageView eventCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventCopyButton == null) {
        break missingId;
      }

      id = R.id.eventDateTextView;
      TextView eventDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTextView == null) {
        break missingId;
      }

      id = R.id.eventDeleteButton;
      ImageView eventDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDeleteButton == null) {
        break missingId;
      }

      id = R.id.eventFTimeTextView;
      TextView eventFTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventFTimeTextView == null) {
        break missingId;
      }

      id = R.id.eventModeTextView;
      TextView eventModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventModeTextView == null) {
        break missingId;
      }

      id = R.id.eventSTimeTextView;
      TextView eventSTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventSTimeTextView == null) {
        break missingId;
      }

      id = R.id.imageView2222222w222;
      ImageView imageView2222222w222 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2222222w222 == null) {
        break missingId;
      }

      id = R.id.imageView2222222w2w22;
      ImageView imageView2222222w2w22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2222222w2w22 == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // eventCardView and the rootView argument are the same object, so the binding holds the card
      // twice under two names.
      return new EventRvLayoutBinding((CardView) rootView, eventCardView, eventCopyButton,
          eventDateTextView, eventDeleteButton, eventFTimeTextView, eventModeTextView,
          eventSTimeTextView, imageView2222222w222, imageView2222222w2w22, slash, view7);
    }
    // The message carries the entry name of the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
