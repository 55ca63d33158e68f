/*
 * Exposes the data-binding contract for the group settings layout. Sixteen final fields give typed
 * access to its views, and eight protected bindable fields hold the values the layout reads. The
 * static inflate and bind factories resolve the layout through ViewDataBinding and use the default
 * binding component unless one is passed in. Getters only return the stored fields. Every setter
 * is abstract, so storing a value and scheduling the view update is left to a concrete subclass
 * such as the Impl in this package.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.lib.arch.weidgets.ToastView;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom;
import com.pelvivio.lib.biz.chat.vm.GroupSettingsVM;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ChatBizFragmentGroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout categories;

  @NonNull
  public final ConstraintLayout layoutChangeGroupName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout locations;

  @NonNull
  public final ImageView muteImageView;

  @NonNull
  public final SwitchMaterial muteSwitch;

  @NonNull
  public final CircularRevealCardView nameIcon;

  @NonNull
  public final ImageView nameIconArrow;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LinearLayout syncContainer;

  @NonNull
  public final ImageView syncIv;

  @NonNull
  public final ProgressBar syncLoading;

  @NonNull
  public final TextView syncTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToastView toastView;

  /**
   * User identifier the subclass passes to ChatRoom.title when it builds the header text; null is
   * allowed and is forwarded unchanged.
   */
  @Bindable
  protected String mCurrentUserJId;

  @Bindable
  protected View.OnClickListener mOnDismissClicked;

  @Bindable
  protected View.OnClickListener mOnChangeGroupNameClicked;

  /**
   * Room whose dismissed flag, subject, locations and categories drive most of the layout; a null
   * room leaves those derived values at their defaults.
   */
  @Bindable
  protected ChatRoom mChatRoom;

  /**
   * This Boolean and the next are boxed and may be null; the subclass unboxes them with safeUnbox,
   * so null behaves as false.
   */
  @Bindable
  protected Boolean mCanSyncMember;

  @Bindable
  protected Boolean mCustomerGroupOperationsEnabled;

  @Bindable
  protected View.OnClickListener mOnAddMemberClicked;

  @Bindable
  protected GroupSettingsVM mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks, and the Impl passes zero. The view references are stored as
   * given.
   */
  protected ChatBizFragmentGroupSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout categories, ConstraintLayout layoutChangeGroupName,
      RecyclerView list, LinearLayout locations, ImageView muteImageView, SwitchMaterial muteSwitch,
      CircularRevealCardView nameIcon, ImageView nameIconArrow, ContentLoadingProgressBar progressBar,
      NestedScrollView scrollContent, LinearLayout syncContainer, ImageView syncIv,
      ProgressBar syncLoading, TextView syncTv, TextView title, ToastView toastView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.layoutChangeGroupName = layoutChangeGroupName;
    this.list = list;
    this.locations = locations;
    this.muteImageView = muteImageView;
    this.muteSwitch = muteSwitch;
    this.nameIcon = nameIcon;
    this.nameIconArrow = nameIconArrow;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
    this.syncContainer = syncContainer;
    this.syncIv = syncIv;
    this.syncLoading = syncLoading;
    this.syncTv = syncTv;
    this.title = title;
    this.toastView = toastView;
  }

  @NonNull
  public static ChatBizFragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizFragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_biz_fragment_group_settings under root and lets ViewDataBinding build the
    // binding; the cast holds because that layout maps to this class.
    return (ChatBizFragmentGroupSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_biz_fragment_group_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizFragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizFragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a container itself.
    return (ChatBizFragmentGroupSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_biz_fragment_group_settings, null, false, component);
  }

  @NonNull
  public static ChatBizFragmentGroupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizFragmentGroupSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds over an already inflated view, which must be the root of
    // chat_biz_fragment_group_settings for the result to be this type.
    return (ChatBizFragmentGroupSettingsBinding)bind(component, view, R.layout.chat_biz_fragment_group_settings);
  }

  @Nullable
  public String getCurrentUserJId() {
    return mCurrentUserJId;
  }

  /**
   * Abstract so the subclass can mark the value dirty and request a rebind; views change later
   * during executeBindings, not during this call.
   */
  public abstract void setCurrentUserJId(@Nullable String currentUserJId);

  @Nullable
  public View.OnClickListener getOnDismissClicked() {
    return mOnDismissClicked;
  }

  public abstract void setOnDismissClicked(@Nullable View.OnClickListener onDismissClicked);

  @Nullable
  public View.OnClickListener getOnChangeGroupNameClicked() {
    return mOnChangeGroupNameClicked;
  }

  public abstract void setOnChangeGroupNameClicked(
      @Nullable View.OnClickListener onChangeGroupNameClicked);

  @Nullable
  public ChatRoom getChatRoom() {
    return mChatRoom;
  }

  public abstract void setChatRoom(@Nullable ChatRoom chatRoom);

  @Nullable
  public Boolean getCanSyncMember() {
    return mCanSyncMember;
  }

  public abstract void setCanSyncMember(@Nullable Boolean canSyncMember);

  @Nullable
  public Boolean getCustomerGroupOperationsEnabled() {
    return mCustomerGroupOperationsEnabled;
  }

  public abstract void setCustomerGroupOperationsEnabled(
      @Nullable Boolean customerGroupOperationsEnabled);

  @Nullable
  public View.OnClickListener getOnAddMemberClicked() {
    return mOnAddMemberClicked;
  }

  public abstract void setOnAddMemberClicked(@Nullable View.OnClickListener onAddMemberClicked);

  @Nullable
  public GroupSettingsVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GroupSettingsVM viewModel);
}
