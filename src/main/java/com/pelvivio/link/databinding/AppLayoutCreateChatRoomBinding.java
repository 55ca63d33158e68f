/*
 * Declares the binding type for the create-chat-room layout: two bindable click listeners with
 * getters, setters left abstract for the implementation, and static factories. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads inflate or bind R.layout.app_layout_create_chat_room
 * through the ViewDataBinding helpers and cast the result to this type.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.R;

public abstract class AppLayoutCreateChatRoomBinding extends ViewDataBinding {
  /**
   * Null until the implementation's setter stores a listener; the getter returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnCreateActivityChatClicked;

  @Bindable
  protected View.OnClickListener mOnCreatePeopleChatClicked;

  /**
   * The implementation passes 0 here because it observes no fields.
   */
  protected AppLayoutCreateChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnCreateActivityChatClicked(@Nullable View.OnClickListener onCreateActivityChatClicked);

  @Nullable
  public View.OnClickListener getOnCreateActivityChatClicked() {
    return mOnCreateActivityChatClicked;
  }

  public abstract void setOnCreatePeopleChatClicked(@Nullable View.OnClickListener onCreatePeopleChatClicked);

  @Nullable
  public View.OnClickListener getOnCreatePeopleChatClicked() {
    return mOnCreatePeopleChatClicked;
  }

  @NonNull
  public static AppLayoutCreateChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayoutCreateChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLayoutCreateChatRoomBinding>inflateInternal(inflater, R.layout.app_layout_create_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static AppLayoutCreateChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLayoutCreateChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<AppLayoutCreateChatRoomBinding>inflateInternal(inflater, R.layout.app_layout_create_chat_room, null, false, component);
  }

  public static AppLayoutCreateChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLayoutCreateChatRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id selects which binding
    // class is built.
    return (AppLayoutCreateChatRoomBinding)bind(component, view, R.layout.app_layout_create_chat_room);
  }
}
