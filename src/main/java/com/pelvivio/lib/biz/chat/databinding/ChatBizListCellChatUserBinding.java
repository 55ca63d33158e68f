package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatBizListCellChatUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameAvatar;

  @NonNull
  public final android.widget.TextView tagInstructor;

  @NonNull
  public final android.widget.TextView tagMe;

  @Bindable
  protected com.pelvivio.lib.biz.chat.repo.model.ChatUser mUser;

  @Bindable
  protected java.lang.Boolean mIsMe;

  @Bindable
  protected java.lang.Boolean mIsChecked;

  @Bindable
  protected java.lang.Boolean mIsDefault;

  @Bindable
  protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnClicked;

  protected ChatBizListCellChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameAvatar, android.widget.TextView tagInstructor, android.widget.TextView tagMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameAvatar = nameAvatar;
    this.tagInstructor = tagInstructor;
    this.tagMe = tagMe;
  }

  public abstract void setUser(@Nullable com.pelvivio.lib.biz.chat.repo.model.ChatUser user);

  @Nullable
  public com.pelvivio.lib.biz.chat.repo.model.ChatUser getUser() {
    return mUser;
  }

  public abstract void setIsMe(@Nullable java.lang.Boolean isMe);

  @Nullable
  public java.lang.Boolean getIsMe() {
    return mIsMe;
  }

  public abstract void setIsChecked(@Nullable java.lang.Boolean isChecked);

  @Nullable
  public java.lang.Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setIsDefault(@Nullable java.lang.Boolean isDefault);

  @Nullable
  public java.lang.Boolean getIsDefault() {
    return mIsDefault;
  }

  public abstract void setOnClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onClicked);

  @Nullable
  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static ChatBizListCellChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChatBizListCellChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellChatUserBinding>inflateInternal(inflater, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellChatUserBinding>inflateInternal(inflater, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_user, null, false, component);
  }

  public static ChatBizListCellChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatBizListCellChatUserBinding)bind(component, view, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_user);
  }
}
