/*
 * Declares typed handles to the views of the messages screen layout and its bindable inputs: three
 * visibility flags, four click listeners and a view model. The setters are left abstract so that a
 * concrete subclass can store each value and schedule a rebind. Callers get an instance from an
 * inflate or bind factory, each of which resolves R.layout.app_fragment_messages. They then push
 * flags and listeners through the setters. The getters only read back the protected fields that
 * those setters write.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.R;
import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.pelvivio.link.home.vm.MessagesVM;
import com.google.android.material.card.MaterialCardView;

/**
 * Each final view field is filled once in the constructor and never reassigned, so callers can
 * hold these references for the life of the binding.
 */
public abstract class AppFragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnChats;

  @NonNull
  public final ImageView btnCloseNotificationSettings;

  @NonNull
  public final ImageView btnCreateChatRoom;

  @NonNull
  public final RadioButton btnNotifications;

  @NonNull
  public final ImageView btnReadAll;

  @NonNull
  public final LoginUserAvatar commonAvatar;

  @NonNull
  public final TextView commonName;

  @NonNull
  public final TextView enableTitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView tabBarLayout;

  @NonNull
  public final RadioGroup topBar;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * This is boxed, so it can be null, and the implementation unboxes null to false before it
   * reaches a view.
   */
  @Bindable
  protected Boolean mShowCreateChat;

  @Bindable
  protected View.OnClickListener mOnEnableNotificationSettingsClicked;

  @Bindable
  protected Boolean mShowReadAll;

  @Bindable
  protected View.OnClickListener mOnReadAllClicked;

  @Bindable
  protected View.OnClickListener mOnCloseNotificationSettingsClicked;

  @Bindable
  protected View.OnClickListener mOnCreateChatRoomClicked;

  /**
   * Read back only by getViewModel; no view update in this layout reads from it.
   */
  @Bindable
  protected MessagesVM mViewModel;

  @Bindable
  protected Boolean mShowNotificationSettings;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the
   * implementation passes 0. The view arguments arrive already resolved, in the same order as the
   * fields they fill.
   */
  protected AppFragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnChats, ImageView btnCloseNotificationSettings, ImageView btnCreateChatRoom,
      RadioButton btnNotifications, ImageView btnReadAll, LoginUserAvatar commonAvatar,
      TextView commonName, TextView enableTitle, ViewPager2 pager, ProgressBar progressBar,
      MaterialCardView tabBarLayout, RadioGroup topBar, RelativeLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChats = btnChats;
    this.btnCloseNotificationSettings = btnCloseNotificationSettings;
    this.btnCreateChatRoom = btnCreateChatRoom;
    this.btnNotifications = btnNotifications;
    this.btnReadAll = btnReadAll;
    this.commonAvatar = commonAvatar;
    this.commonName = commonName;
    this.enableTitle = enableTitle;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tabBarLayout = tabBarLayout;
    this.topBar = topBar;
    this.topBarLayout = topBarLayout;
  }

  /**
   * Each abstract setter is implemented to store the value in its matching protected field, mark
   * it dirty and request a rebind.
   */
  public abstract void setShowCreateChat(@Nullable Boolean showCreateChat);

  @Nullable
  public Boolean getShowCreateChat() {
    return mShowCreateChat;
  }

  public abstract void setOnEnableNotificationSettingsClicked(
      @Nullable View.OnClickListener onEnableNotificationSettingsClicked);

  @Nullable
  public View.OnClickListener getOnEnableNotificationSettingsClicked() {
    return mOnEnableNotificationSettingsClicked;
  }

  public abstract void setShowReadAll(@Nullable Boolean showReadAll);

  @Nullable
  public Boolean getShowReadAll() {
    return mShowReadAll;
  }

  public abstract void setOnReadAllClicked(@Nullable View.OnClickListener onReadAllClicked);

  @Nullable
  public View.OnClickListener getOnReadAllClicked() {
    return mOnReadAllClicked;
  }

  public abstract void setOnCloseNotificationSettingsClicked(
      @Nullable View.OnClickListener onCloseNotificationSettingsClicked);

  @Nullable
  public View.OnClickListener getOnCloseNotificationSettingsClicked() {
    return mOnCloseNotificationSettingsClicked;
  }

  public abstract void setOnCreateChatRoomClicked(
      @Nullable View.OnClickListener onCreateChatRoomClicked);

  @Nullable
  public View.OnClickListener getOnCreateChatRoomClicked() {
    return mOnCreateChatRoomClicked;
  }

  public abstract void setViewModel(@Nullable MessagesVM viewModel);

  @Nullable
  public MessagesVM getViewModel() {
    return mViewModel;
  }

  public abstract void setShowNotificationSettings(@Nullable Boolean showNotificationSettings);

  @Nullable
  public Boolean getShowNotificationSettings() {
    return mShowNotificationSettings;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static AppFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, passing
   * R.layout.app_fragment_messages to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static AppFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentMessagesBinding>inflateInternal(inflater, R.layout.app_fragment_messages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater drops the root's layout
   * parameters until the view is added somewhere.
   */
  @NonNull
  public static AppFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentMessagesBinding>inflateInternal(inflater, R.layout.app_fragment_messages, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static AppFragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (AppFragmentMessagesBinding)bind(component, view, R.layout.app_fragment_messages);
  }
}
