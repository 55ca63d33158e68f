/*
 * Binding for the notification detail screen. It exposes back and delete buttons, a WebView for
 * HTML content, a TextView for plain content and an optional included loading layout, plus five
 * bindable variables: three click listeners, the message entity and the owning activity. The
 * setters are abstract so the concrete subclass can mark its own dirty bits and request a rebind,
 * while the getters here just return the protected fields. The inflate and bind entry points
 * follow the same pattern as the action bar binding.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.NotificationDetailActivity;
import com.pelvivio.link.notification.R;
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class NotificationActivityNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final WebView htmlContent;

  /**
   * Nullable because the included layout may be absent from the inflated view; check it before
   * use.
   */
  @Nullable
  public final NotificationDetailLoadingViewBinding loadingLayout;

  @NonNull
  public final TextView txtContent;

  /**
   * The subclass setters store these values and queue the update, so a direct field write changes
   * no view until the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnDeleteClicked;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnReloadClicked;

  @Bindable
  protected NotificationMessageEntity mData;

  @Bindable
  protected NotificationDetailActivity mActivity;

  /**
   * Receives the views and the already-built loading-layout binding from the subclass.
   */
  protected NotificationActivityNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView btnBack, ImageView btnDelete, WebView htmlContent,
      NotificationDetailLoadingViewBinding loadingLayout, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.htmlContent = htmlContent;
    this.loadingLayout = loadingLayout;
    this.txtContent = txtContent;
  }

  /**
   * Implementations both store the listener and schedule a refresh of the views.
   */
  public abstract void setOnDeleteClicked(@Nullable View.OnClickListener onDeleteClicked);

  @Nullable
  public View.OnClickListener getOnDeleteClicked() {
    return mOnDeleteClicked;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnReloadClicked(@Nullable View.OnClickListener onReloadClicked);

  @Nullable
  public View.OnClickListener getOnReloadClicked() {
    return mOnReloadClicked;
  }

  /**
   * Null is accepted: the concrete binding then hides the delete button and shows the plain text
   * view with null text.
   */
  public abstract void setData(@Nullable NotificationMessageEntity data);

  @Nullable
  public NotificationMessageEntity getData() {
    return mData;
  }

  /**
   * The activity formats the send date shown on screen.
   */
  public abstract void setActivity(@Nullable NotificationDetailActivity activity);

  @Nullable
  public NotificationDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static NotificationActivityNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationActivityNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the view is not added
    // to it.
    return ViewDataBinding.<NotificationActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.notification_activity_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationActivityNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationActivityNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.notification_activity_notification_detail, null, false, component);
  }

  public static NotificationActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationActivityNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared helper returns the base ViewDataBinding type.
    return (NotificationActivityNotificationDetailBinding)bind(component, view, R.layout.notification_activity_notification_detail);
  }
}
