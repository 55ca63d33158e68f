/*
 * Declares the typed handle for the chat_biz_list_cell_selected_chat_user layout. It exposes three
 * views (avatarLayout, imageAvatar and nameAvatar) as public fields, takes two bindable inputs (a
 * ChatUser and a delete click listener) and offers static factories. The subclass supplies the
 * setters, which store an input and schedule a rebind; the getters return whatever was last
 * stored. Each factory goes through ViewDataBinding with this one layout id, either inflating the
 * layout or wrapping an existing view.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.ChatUser;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class ChatBizListCellSelectedChatUserBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealCardView avatarLayout;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView nameAvatar;

  /**
   * Written only through the subclass setters; a getter can return a value whose views are not yet
   * updated while a rebind is pending.
   */
  @Bindable
  protected ChatUser mUser;

  @Bindable
  protected View.OnClickListener mOnDeleteClicked;

  /**
   * The view arguments come from slots 1, 2 and 3 of the subclass's mapped array, in this order.
   */
  protected ChatBizListCellSelectedChatUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularRevealCardView avatarLayout, ImageView imageAvatar,
      TextView nameAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.imageAvatar = imageAvatar;
    this.nameAvatar = nameAvatar;
  }

  public abstract void setUser(@Nullable ChatUser user);

  @Nullable
  public ChatUser getUser() {
    return mUser;
  }

  /**
   * The subclass attaches this listener to the ImageView in slot 4, not to the root layout.
   */
  public abstract void setOnDeleteClicked(@Nullable View.OnClickListener onDeleteClicked);

  @Nullable
  public View.OnClickListener getOnDeleteClicked() {
    return mOnDeleteClicked;
  }

  @NonNull
  public static ChatBizListCellSelectedChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so any adapters registered there are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellSelectedChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellSelectedChatUserBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_selected_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellSelectedChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellSelectedChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout params until it is added to
    // one.
    return ViewDataBinding.<ChatBizListCellSelectedChatUserBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_selected_chat_user, null, false, component);
  }

  public static ChatBizListCellSelectedChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellSelectedChatUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from chat_biz_list_cell_selected_chat_user.
    return (ChatBizListCellSelectedChatUserBinding)bind(component, view, R.layout.chat_biz_list_cell_selected_chat_user);
  }
}
