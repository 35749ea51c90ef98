/*
 * Binds the home screen's view tree to typed fields. An inflate overload inflates fragment_home
 * and passes the root to bind, which resolves each of the six ids and constructs the binding only
 * when all are present. The fields are final and set once by the private constructor, so a binding
 * keeps pointing at the views of the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

/**
 * Holds typed references to the six required views of fragment_home under a ConstraintLayout
 * root. deviceRV gets its horizontal LinearLayoutManager from the layout; channelRV gets its
 * grid manager from HomeFragment.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addDeviceButton;

  @NonNull
  public final RecyclerView channelRV;

  @NonNull
  public final RecyclerView deviceRV;

  @NonNull
  public final ImageView icHomeImageView;

  @NonNull
  public final TextView noDeviceTextView;

  @NonNull
  public final Button refreshButton;

  /**
   * Reached only from bind, after every lookup has returned a view, so no field is ever null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button addDeviceButton,
      @NonNull RecyclerView channelRV, @NonNull RecyclerView deviceRV,
      @NonNull ImageView icHomeImageView, @NonNull TextView noDeviceTextView,
      @NonNull Button refreshButton) {
    this.rootView = rootView;
    this.addDeviceButton = addDeviceButton;
    this.channelRV = channelRV;
    this.deviceRV = deviceRV;
    this.icHomeImageView = icHomeImageView;
    this.noDeviceTextView = noDeviceTextView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done by hand below,
    // so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order below and fails on the first one missing; the root is cast to
   * ConstraintLayout only after all are found.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.addDeviceButton;
      // findChildViewById searches beneath rootView, so a root that itself carries this id does
      // not count.
      Button addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton == null) {
        break missingId;
      }

      id = R.id.channelRV;
      RecyclerView channelRV = ViewBindings.findChildViewById(rootView, id);
      if (channelRV == null) {
        break missingId;
      }

      id = R.id.deviceRV;
      RecyclerView deviceRV = ViewBindings.findChildViewById(rootView, id);
      if (deviceRV == null) {
        break missingId;
      }

      id = R.id.icHomeImageView;
      ImageView icHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (icHomeImageView == null) {
        break missingId;
      }

      id = R.id.noDeviceTextView;
      TextView noDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTextView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even though
      // every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, addDeviceButton, channelRV,
          deviceRV, icHomeImageView, noDeviceTextView, refreshButton);
    }
    // The id left from the last step names the first missing view; for example, it is deviceRV
    // when the two views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
