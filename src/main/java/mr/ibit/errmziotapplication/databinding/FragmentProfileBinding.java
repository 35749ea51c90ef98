/*
 * Binds the profile screen's view tree to typed fields. Either inflate overload inflates
 * fragment_profile and hands the root to bind, which resolves eight ids in a fixed order and
 * constructs the binding only after all are found. The eight lookups share one id variable, so
 * whichever one fails decides the name in the thrown message. The fields are final and set once,
 * so the binding's views never change.
 */
package mr.ibit.errmziotapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mr.ibit.errmziotapplication.R;

/**
 * Holds typed references to the eight required views of fragment_profile under a LinearLayout
 * root. The rows ending in Button are clickable TextViews, not Buttons.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutButton;

  @NonNull
  public final TextView backupSettingsButton;

  @NonNull
  public final TextView languageButton;

  @NonNull
  public final TextView loginStatusTextView;

  @NonNull
  public final TextView loginToAccountButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView userSettingsButton;

  /**
   * Typed as plain View, so a child of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View userSettingsDivider;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutButton,
      @NonNull TextView backupSettingsButton, @NonNull TextView languageButton,
      @NonNull TextView loginStatusTextView, @NonNull TextView loginToAccountButton,
      @NonNull TextView logoutButton, @NonNull TextView userSettingsButton,
      @NonNull View userSettingsDivider) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.backupSettingsButton = backupSettingsButton;
    this.languageButton = languageButton;
    this.loginStatusTextView = loginStatusTextView;
    this.loginToAccountButton = loginToAccountButton;
    this.logoutButton = logoutButton;
    this.userSettingsButton = userSettingsButton;
    this.userSettingsDivider = userSettingsDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater, so the root is added to the parent at
    // most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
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
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so with both aboutButton and logoutButton missing, the error
      // names aboutButton.
      id = R.id.aboutButton;
      TextView aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.backupSettingsButton;
      TextView backupSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (backupSettingsButton == null) {
        break missingId;
      }

      id = R.id.languageButton;
      TextView languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.loginStatusTextView;
      TextView loginStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginStatusTextView == null) {
        break missingId;
      }

      id = R.id.loginToAccountButton;
      TextView loginToAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loginToAccountButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.userSettingsButton;
      TextView userSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsButton == null) {
        break missingId;
      }

      id = R.id.userSettingsDivider;
      // The generic lookup's result is cast to the variable's type, so a child with the right id
      // but the wrong class throws ClassCastException; with View here, any class passes.
      View userSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups succeeded.
      return new FragmentProfileBinding((LinearLayout) rootView, aboutButton, backupSettingsButton,
          languageButton, loginStatusTextView, loginToAccountButton, logoutButton,
          userSettingsButton, userSettingsDivider);
    }
    // The message carries the full resource name, such as package:id/logoutButton, not the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
