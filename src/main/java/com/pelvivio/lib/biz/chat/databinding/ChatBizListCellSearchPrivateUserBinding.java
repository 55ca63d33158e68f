/*
 * Declares the typed handle for the chat_biz_list_cell_search_private_user layout. It exposes
 * three views as public fields, takes three bindable inputs (a ChatUser, a title string and a
 * click listener) and offers static factories. Subclasses supply the setters, which store an input
 * and schedule a rebind. The getters here only return the stored fields. Every factory goes
 * through the ViewDataBinding machinery with this one layout id, either inflating the layout or
 * wrapping a view that is already inflated.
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

public abstract class ChatBizListCellSearchPrivateUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView nameAvatar;

  @NonNull
  public final CircularRevealCardView tagInstructor;

  /**
   * These fields are written only by the subclass setters, so a getter returns the last value set
   * even while the rebind that pushes it into the views is still pending.
   */
  @Bindable
  protected ChatUser mUser;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * The three view arguments are taken from slots 2, 3 and 5 of the subclass's mapped array, so
   * their order here must match that constructor call.
   */
  protected ChatBizListCellSearchPrivateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAvatar, TextView nameAvatar,
      CircularRevealCardView tagInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.nameAvatar = nameAvatar;
    this.tagInstructor = tagInstructor;
  }

  /**
   * Implementations store the value and mark it dirty; the views change only on the next
   * executeBindings pass.
   */
  public abstract void setUser(@Nullable ChatUser user);

  @Nullable
  public ChatUser getUser() {
    return mUser;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static ChatBizListCellSearchPrivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so any adapters registered there are used by
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellSearchPrivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, and attachToRoot keeps its usual LayoutInflater
    // meaning; the result is the binding tied to the new root.
    return ViewDataBinding.<ChatBizListCellSearchPrivateUserBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_search_private_user, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellSearchPrivateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellSearchPrivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ChatBizListCellSearchPrivateUserBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_search_private_user, null, false, component);
  }

  public static ChatBizListCellSearchPrivateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellSearchPrivateUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // chat_biz_list_cell_search_private_user.
    return (ChatBizListCellSearchPrivateUserBinding)bind(component, view, R.layout.chat_biz_list_cell_search_private_user);
  }
}
