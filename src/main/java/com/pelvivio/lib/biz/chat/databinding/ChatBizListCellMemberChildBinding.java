/*
 * Declares the abstract binding for a member child row. It holds three named views and three
 * bindable values (option click listener, option visibility, member) and leaves the setters to a
 * subclass. Its static inflate forms load chat_biz_list_cell_member_child, and its bind forms wrap
 * a view already inflated from that layout. The forms without a component pass DataBindingUtil's
 * default component.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.RoomMember;

public abstract class ChatBizListCellMemberChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icOption;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView nameAvatar;

  /**
   * Protected so the subclass setters can write it; the getter returns the last value set, which
   * may be null.
   */
  @Bindable
  protected View.OnClickListener mOnOptionClicked;

  @Bindable
  protected Boolean mShowOption;

  @Bindable
  protected RoomMember mMember;

  /**
   * Only stores the views; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ChatBizListCellMemberChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icOption, ImageView imageAvatar,
      TextView nameAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icOption = icOption;
    this.imageAvatar = imageAvatar;
    this.nameAvatar = nameAvatar;
  }

  public abstract void setOnOptionClicked(@Nullable View.OnClickListener onOptionClicked);

  @Nullable
  public View.OnClickListener getOnOptionClicked() {
    return mOnOptionClicked;
  }

  public abstract void setShowOption(@Nullable Boolean showOption);

  @Nullable
  public Boolean getShowOption() {
    return mShowOption;
  }

  public abstract void setMember(@Nullable RoomMember member);

  @Nullable
  public RoomMember getMember() {
    return mMember;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ChatBizListCellMemberChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellMemberChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellMemberChildBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_member_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ChatBizListCellMemberChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellMemberChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellMemberChildBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_member_child, null, false, component);
  }

  /**
   * view must come from the chat_biz_list_cell_member_child layout.
   */
  public static ChatBizListCellMemberChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellMemberChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id.
    return (ChatBizListCellMemberChildBinding)bind(component, view, R.layout.chat_biz_list_cell_member_child);
  }
}
