/*
 * Binding for the banner notification summary layout. It holds a card, a close button, a content
 * TextView, a view-more section and one bindable BannerNotificationEntity variable. The setter is
 * abstract so a concrete subclass can store the entity and schedule a refresh of the views; the
 * getter returns the stored value. The static inflate and bind entry points forward to
 * ViewDataBinding with the layout id and fill in DataBindingUtil's default component when none is
 * given.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.R;
import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class NotificationBannerNotificationSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bannerBgCard;

  @NonNull
  public final IconTextView closeButton;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout viewMoreSection;

  /**
   * Written through setNotification; assigning the field directly bypasses the setter and its
   * update logic.
   */
  @Bindable
  protected BannerNotificationEntity mNotification;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected NotificationBannerNotificationSummaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bannerBgCard, IconTextView closeButton,
      TextView contentTv, LinearLayout viewMoreSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBgCard = bannerBgCard;
    this.closeButton = closeButton;
    this.contentTv = contentTv;
    this.viewMoreSection = viewMoreSection;
  }

  /**
   * Null is accepted; the implementing class decides how the views react to it.
   */
  public abstract void setNotification(@Nullable BannerNotificationEntity notification);

  @Nullable
  public BannerNotificationEntity getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationBannerNotificationSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationBannerNotificationSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to it.
    return ViewDataBinding.<NotificationBannerNotificationSummaryViewBinding>inflateInternal(inflater, R.layout.notification_banner_notification_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationBannerNotificationSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationBannerNotificationSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached and ignores the layout parameters declared on
    // its XML root.
    return ViewDataBinding.<NotificationBannerNotificationSummaryViewBinding>inflateInternal(inflater, R.layout.notification_banner_notification_summary_view, null, false, component);
  }

  public static NotificationBannerNotificationSummaryViewBinding bind(@NonNull View view) {
    // Uses whichever component DataBindingUtil.setDefaultComponent last installed, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationBannerNotificationSummaryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared helper returns the base binding type.
    return (NotificationBannerNotificationSummaryViewBinding)bind(component, view, R.layout.notification_banner_notification_summary_view);
  }
}
