/*
 * Declares typed handles to the views of the home user-profile layout, with no bindable variables,
 * only views. A concrete subclass supplies every view through the constructor. The factory methods
 * resolve R.layout.app_home_user_profile through ViewDataBinding.inflateInternal or bind, using
 * the default binding component unless one is passed in.
 */
package com.pelvivio.link.databinding;

import anc.feature.registration.view.RegistrationFilterTitleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.R;
import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.pelvivio.link.notification.vm.BannerNotificationSummaryView;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Extends ViewDataBinding even though it declares no variables, so instances are created and
 * rebound through the data binding machinery rather than by id lookups like the plain view
 * bindings.
 */
public abstract class AppHomeUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final BannerNotificationSummaryView bannerNotificationView;

  @NonNull
  public final LinearLayout datePicker;

  @NonNull
  public final TextView homeCalendar;

  @NonNull
  public final IconTextView itTriangleDown;

  @NonNull
  public final LoginUserAvatar userAvatar;

  @NonNull
  public final IconTextView userBarcode;

  @NonNull
  public final LinearLayout userInfoDetails;

  @NonNull
  public final RelativeLayout userInfoSummary;

  @NonNull
  public final RegistrationFilterTitleView userInfoSummaryTitle;

  @NonNull
  public final FrameLayout userProfile;

  @NonNull
  public final TextView username;

  /**
   * _localFieldCount is passed straight to the base class. The view arguments must arrive in the
   * same order as the fields they fill.
   */
  protected AppHomeUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerNotificationSummaryView bannerNotificationView, LinearLayout datePicker,
      TextView homeCalendar, IconTextView itTriangleDown, LoginUserAvatar userAvatar,
      IconTextView userBarcode, LinearLayout userInfoDetails, RelativeLayout userInfoSummary,
      RegistrationFilterTitleView userInfoSummaryTitle, FrameLayout userProfile, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNotificationView = bannerNotificationView;
    this.datePicker = datePicker;
    this.homeCalendar = homeCalendar;
    this.itTriangleDown = itTriangleDown;
    this.userAvatar = userAvatar;
    this.userBarcode = userBarcode;
    this.userInfoDetails = userInfoDetails;
    this.userInfoSummary = userInfoSummary;
    this.userInfoSummaryTitle = userInfoSummaryTitle;
    this.userProfile = userProfile;
    this.username = username;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppHomeUserProfileBinding>inflateInternal(inflater, R.layout.app_home_user_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are dropped until the caller adds the
   * view to a container.
   */
  @NonNull
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppHomeUserProfileBinding>inflateInternal(inflater, R.layout.app_home_user_profile, null, false, component);
  }

  @NonNull
  public static AppHomeUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppHomeUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (AppHomeUserProfileBinding)bind(component, view, R.layout.app_home_user_profile);
  }
}
