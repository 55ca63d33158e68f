/*
 * Wraps an action-bar layout whose root is an AppBarLayout, resolving its four child views once
 * and exposing them as final fields. inflate always inflates the layout detached and only
 * afterwards adds the root to the parent. bind looks up each required id in a fixed order and
 * fails on the first one that is absent.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.link.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppHomeActionBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final View actionBarHolderBottom;

  @NonNull
  public final View actionBarHolderTop;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View profilePlaceholder;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * appBar and rootView are the same object, because bind passes the root view for both.
   */
  private AppHomeActionBarBinding(@NonNull AppBarLayout rootView,
      @NonNull View actionBarHolderBottom, @NonNull View actionBarHolderTop,
      @NonNull AppBarLayout appBar, @NonNull View profilePlaceholder,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionBarHolderBottom = actionBarHolderBottom;
    this.actionBarHolderTop = actionBarHolderTop;
    this.appBar = appBar;
    this.profilePlaceholder = profilePlaceholder;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHomeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.app_home_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHomeActionBarBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was being looked up, so it names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.actionBarHolderBottom;
      View actionBarHolderBottom = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHolderBottom == null) {
        break missingId;
      }

      id = R.id.actionBarHolderTop;
      View actionBarHolderTop = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHolderTop == null) {
        break missingId;
      }

      // The app bar is the root itself, so there is no lookup; the cast fails if the root is not
      // an AppBarLayout.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.profilePlaceholder;
      View profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new AppHomeActionBarBinding((AppBarLayout) rootView, actionBarHolderBottom,
          actionBarHolderTop, appBar, profilePlaceholder, toolbarLayout);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
