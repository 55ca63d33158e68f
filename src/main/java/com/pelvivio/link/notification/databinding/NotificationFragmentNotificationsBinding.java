/*
 * An abstract base that exposes the views of notification_fragment_notifications as public final
 * fields, which a concrete subclass fills through the constructor. Every inflate and bind overload
 * goes through ViewDataBinding with this layout's id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.notification.R;

/**
 * Holds the notification list page: the root, the pull-to-refresh list, its progress bar and the included empty
 * view.
 */
public abstract class NotificationFragmentNotificationsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included empty layout, not a view.
   */
  @NonNull
  public final NotificationListEmptyViewBinding emptyLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final SwipeRefreshLayout notificationRefresh;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected NotificationFragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationListEmptyViewBinding emptyLayout, LinearLayout llRoot,
      RecyclerView notificationList, ProgressBar notificationProgress,
      SwipeRefreshLayout notificationRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llRoot = llRoot;
    this.notificationList = notificationList;
    this.notificationProgress = notificationProgress;
    this.notificationRefresh = notificationRefresh;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static NotificationFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding type to
    // create.
    return ViewDataBinding.<NotificationFragmentNotificationsBinding>inflateInternal(inflater, R.layout.notification_fragment_notifications, root, attachToRoot, component);
  }

  /**
   * With no parent, root layout params are not applied and the view is not attached.
   */
  @NonNull
  public static NotificationFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationFragmentNotificationsBinding>inflateInternal(inflater, R.layout.notification_fragment_notifications, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static NotificationFragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationFragmentNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns.
    return (NotificationFragmentNotificationsBinding)bind(component, view, R.layout.notification_fragment_notifications);
  }
}
