/*
 * Inflates notification_detail_loading_view without attaching, adds the root to the parent when
 * asked, then bind looks up the single required child by id. That child is wrapped together with
 * the root, which is cast to FrameLayout. A missing child raises NullPointerException naming the
 * id's resource.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.link.notification.R;

/**
 * View binding for notification_detail_loading_view: the placeholder block shown while a notification's detail
 * loads.
 */
public final class NotificationDetailLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View notificationDetailLoading;

  private NotificationDetailLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull View notificationDetailLoading) {
    this.rootView = rootView;
    this.notificationDetailLoading = notificationDetailLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done separately.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_detail_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break past the return to the error path, where id
    // still names the view that was looked up.
    missingId: {
      id = R.id.notification_detail_loading;
      View notificationDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailLoading == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new NotificationDetailLoadingViewBinding((FrameLayout) rootView, notificationDetailLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
