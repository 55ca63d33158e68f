/*
 * Abstract binding for one chat-room list cell. It exposes the date, description and mute-icon
 * views as public fields and holds four bindable values: the current user's JId, the ChatRoom, a
 * MessageDateFormat and a no-argument click callback. Its static factories inflate layout
 * chat_biz_list_cell_chat_room or bind an existing view, and ViewDataBinding picks the subclass
 * that implements the setters and the rebind.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatBizListCellChatRoomBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and read by the subclass on rebind.
   */
  @NonNull
  public final android.widget.TextView dateTime;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icMute;

  /**
   * Used together with mData to build the title, through ChatRoom.title.
   */
  @Bindable
  protected java.lang.String mCurrentUserJId;

  /**
   * The room whose icon, title, last message, mute state and unread count the cell shows.
   */
  @Bindable
  protected com.pelvivio.lib.biz.chat.repo.model.ChatRoom mData;

  /**
   * Passed with the recent message date to the date-time adapter.
   */
  @Bindable
  protected com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat mDateFormat;

  /**
   * Invoked when the cell's root is clicked; null means a click does nothing.
   */
  @Bindable
  protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnClicked;

  /**
   * Subclasses pass the three views in this order: date, description, mute icon.
   */
  protected ChatBizListCellChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dateTime, android.widget.TextView description, android.widget.ImageView icMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.description = description;
    this.icMute = icMute;
  }

  /**
   * Implementations store the value, raise its dirty bit and request a rebind.
   */
  public abstract void setCurrentUserJId(@Nullable java.lang.String currentUserJId);

  @Nullable
  public java.lang.String getCurrentUserJId() {
    return mCurrentUserJId;
  }

  public abstract void setData(@Nullable com.pelvivio.lib.biz.chat.repo.model.ChatRoom data);

  @Nullable
  public com.pelvivio.lib.biz.chat.repo.model.ChatRoom getData() {
    return mData;
  }

  public abstract void setDateFormat(@Nullable com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat dateFormat);

  @Nullable
  public com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat getDateFormat() {
    return mDateFormat;
  }

  public abstract void setOnClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onClicked);

  @Nullable
  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static ChatBizListCellChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChatBizListCellChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the view is added to it.
    return ViewDataBinding.<ChatBizListCellChatRoomBinding>inflateInternal(inflater, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ChatBizListCellChatRoomBinding>inflateInternal(inflater, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_room, null, false, component);
  }

  public static ChatBizListCellChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from chat_biz_list_cell_chat_room.
    return (ChatBizListCellChatRoomBinding)bind(component, view, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_room);
  }
}
