/*
 * Provides the typed view handle for the group-chat search result cell. It exposes the icon card
 * and the content layout as final fields and keeps four bindable values: chat type, group title,
 * members title and click listener. Its static inflate and bind methods are all tied to
 * chat_biz_list_cell_search_group_chat. Writes go through abstract setters, which the subclass
 * implements to schedule a rebind; the getters return the last value set.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ChatBizListCellSearchGroupChatBinding extends ViewDataBinding {
  /**
   * Gets a fixed background color on full invalidation.
   */
  @NonNull
  public final MaterialCardView chatIcon;

  /**
   * The root layout; it receives the search result click listener.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Boxed so it can be null; the subclass unboxes null to 0 before comparing it with the ACTIVITY
   * code, which picks the icon drawable.
   */
  @Bindable
  protected Integer mChatType;

  @Bindable
  protected String mGroupTitle;

  /**
   * Shown through a format string, and its line is hidden when it is null or empty.
   */
  @Bindable
  protected String mMembersTitle;

  @Bindable
  protected View.OnClickListener mOnSearchResultClicked;

  /**
   * Receives 0 local fields from the subclass, so nothing observable is tracked.
   */
  protected ChatBizListCellSearchGroupChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView chatIcon, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatIcon = chatIcon;
    this.content = content;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static ChatBizListCellSearchGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellSearchGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellSearchGroupChatBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_search_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellSearchGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellSearchGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<ChatBizListCellSearchGroupChatBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_search_group_chat, null, false, component);
  }

  /**
   * Expects a view inflated from this layout.
   */
  public static ChatBizListCellSearchGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellSearchGroupChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatBizListCellSearchGroupChatBinding)bind(component, view, R.layout.chat_biz_list_cell_search_group_chat);
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind instead of touching
   * views directly.
   */
  public abstract void setChatType(@Nullable Integer chatType);

  @Nullable
  public Integer getChatType() {
    return mChatType;
  }

  public abstract void setGroupTitle(@Nullable String groupTitle);

  @Nullable
  public String getGroupTitle() {
    return mGroupTitle;
  }

  public abstract void setMembersTitle(@Nullable String membersTitle);

  @Nullable
  public String getMembersTitle() {
    return mMembersTitle;
  }

  public abstract void setOnSearchResultClicked(@Nullable View.OnClickListener onSearchResultClicked);

  @Nullable
  public View.OnClickListener getOnSearchResultClicked() {
    return mOnSearchResultClicked;
  }
}
