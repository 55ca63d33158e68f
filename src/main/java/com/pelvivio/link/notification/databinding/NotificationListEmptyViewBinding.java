/*
 * An abstract base that exposes the icon ImageView and the container LinearLayout of
 * notification_list_empty_view. Every inflate and bind overload goes through ViewDataBinding with
 * that layout id. NotificationFragmentNotificationsBindingImpl receives an instance of this type
 * for its include.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.R;

/**
 * Holds the empty state of the notification list: the message icon and the container shown when there is no
 * notification.
 */
public abstract class NotificationListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageWhite;

  @NonNull
  public final LinearLayout notificationEmptyView;

  /**
   * The subclass passes in the views it found.
   */
  protected NotificationListEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessageWhite, LinearLayout notificationEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageWhite = ivMessageWhite;
    this.notificationEmptyView = notificationEmptyView;
  }

  @NonNull
  public static NotificationListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListEmptyViewBinding>inflateInternal(inflater, R.layout.notification_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<NotificationListEmptyViewBinding>inflateInternal(inflater, R.layout.notification_list_empty_view, null, false, component);
  }

  public static NotificationListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of notification_list_empty_view; the cast narrows the general
    // binding returned.
    return (NotificationListEmptyViewBinding)bind(component, view, R.layout.notification_list_empty_view);
  }
}
