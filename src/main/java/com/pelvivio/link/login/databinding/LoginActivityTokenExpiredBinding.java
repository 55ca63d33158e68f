/*
 * Holds the root CoordinatorLayout of the token-expired layout and exposes it as a ViewBinding.
 * Both inflate paths inflate the layout and then pass the root to bind, which checks for null and
 * casts it.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.login.R;

public final class LoginActivityTokenExpiredBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private LoginActivityTokenExpiredBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so root is the inflated view
    // itself rather than the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.login_activity_token_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityTokenExpiredBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Fails early with the argument name instead of failing later at the cast.
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a CoordinatorLayout.
    return new LoginActivityTokenExpiredBinding((CoordinatorLayout) rootView);
  }
}
