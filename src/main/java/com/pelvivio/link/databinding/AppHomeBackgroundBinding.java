/*
 * Binds a FrameLayout layout holding a profile background view and an avatar background image. It
 * resolves both children once and exposes them as fields, and inflate adds the root to a parent
 * only after inflating it detached.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.link.R;

public final class AppHomeBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgUserProfile;

  @NonNull
  public final ImageView userAvatarBg;

  private AppHomeBackgroundBinding(@NonNull FrameLayout rootView, @NonNull View bgUserProfile,
      @NonNull ImageView userAvatarBg) {
    this.rootView = rootView;
    this.bgUserProfile = bgUserProfile;
    this.userAvatarBg = userAvatarBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_home_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHomeBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_user_profile;
      View bgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgUserProfile == null) {
        break missingId;
      }

      id = R.id.user_avatar_bg;
      ImageView userAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view with a different root type throws
      // ClassCastException.
      return new AppHomeBackgroundBinding((FrameLayout) rootView, bgUserProfile, userAvatarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
