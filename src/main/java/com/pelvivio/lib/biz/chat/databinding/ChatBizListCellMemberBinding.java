/*
 * Declares the views and bindable state of a room member list cell, together with static factories
 * for R.layout.chat_biz_list_cell_member. The constructor receives nine view references and keeps
 * them in public final fields. Ten protected bindable fields, among them a RoomMember, a nickname,
 * several Boolean flags and two click listeners, are read by the getters here and written by
 * setters left abstract for a concrete subclass. The inflate and bind overloads without a
 * component forward the default component to the deprecated ones, which call inflateInternal or
 * the framework's bind.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.RoomMember;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class ChatBizListCellMemberBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and cannot be reassigned, so callers can
   * reach a view from the binding without a lookup.
   */
  @NonNull
  public final RecyclerView childrenList;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final AppCompatImageView icOption;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView nameAvatar;

  @NonNull
  public final CircularRevealCardView tagAdmin;

  @NonNull
  public final CircularRevealCardView tagGroupOwner;

  @NonNull
  public final CircularRevealCardView tagInstructor;

  @NonNull
  public final CircularRevealCardView tagMe;

  /**
   * The bindable values are boxed types, so each can be null, which is distinct from false or
   * zero. Every getter returns null until its setter has run.
   */
  @Bindable
  protected Integer mChatType;

  @Bindable
  protected Boolean mIsInActive;

  @Bindable
  protected Boolean mIsMe;

  @Bindable
  protected Boolean mIsNew;

  @Bindable
  protected RoomMember mMember;

  @Bindable
  protected String mNickName;

  /**
   * Both listeners are only stored here; nothing in this type invokes them.
   */
  @Bindable
  protected OnClickListener mOnEditNickNameClicked;

  @Bindable
  protected OnClickListener mOnOptionClicked;

  @Bindable
  protected Boolean mShowMemberFamilyRelationship;

  @Bindable
  protected Boolean mShowOption;

  protected ChatBizListCellMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childrenList, ImageView icEdit,
      AppCompatImageView icOption, ImageView imageAvatar, TextView nameAvatar,
      CircularRevealCardView tagAdmin, CircularRevealCardView tagGroupOwner,
      CircularRevealCardView tagInstructor, CircularRevealCardView tagMe) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenList = childrenList;
    this.icEdit = icEdit;
    this.icOption = icOption;
    this.imageAvatar = imageAvatar;
    this.nameAvatar = nameAvatar;
    this.tagAdmin = tagAdmin;
    this.tagGroupOwner = tagGroupOwner;
    this.tagInstructor = tagInstructor;
    this.tagMe = tagMe;
  }

  @NonNull
  public static ChatBizListCellMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, as every overload without a component does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizListCellMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the member cell layout. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ChatBizListCellMemberBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_member, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizListCellMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ChatBizListCellMemberBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_member, null, false, component);
  }

  public static ChatBizListCellMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this view and layout to the member cell type.
    return (ChatBizListCellMemberBinding)bind(component, view, R.layout.chat_biz_list_cell_member);
  }

  /**
   * Each abstract setter must write its matching protected field, because the paired getter
   * returns only that field.
   */
  public abstract void setChatType(@Nullable Integer chatType);

  @Nullable
  public Integer getChatType() {
    return mChatType;
  }

  public abstract void setIsInActive(@Nullable Boolean isInActive);

  @Nullable
  public Boolean getIsInActive() {
    return mIsInActive;
  }

  public abstract void setIsMe(@Nullable Boolean isMe);

  @Nullable
  public Boolean getIsMe() {
    return mIsMe;
  }

  public abstract void setIsNew(@Nullable Boolean isNew);

  @Nullable
  public Boolean getIsNew() {
    return mIsNew;
  }

  /**
   * The getter returns the same RoomMember reference that was set, so later changes to that object
   * are seen by anyone reading it through getMember.
   */
  public abstract void setMember(@Nullable RoomMember member);

  @Nullable
  public RoomMember getMember() {
    return mMember;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  /**
   * A null listener is allowed by the annotation; what the layout does with it is up to the
   * concrete binding.
   */
  public abstract void setOnEditNickNameClicked(@Nullable OnClickListener onEditNickNameClicked);

  @Nullable
  public OnClickListener getOnEditNickNameClicked() {
    return mOnEditNickNameClicked;
  }

  public abstract void setOnOptionClicked(@Nullable OnClickListener onOptionClicked);

  @Nullable
  public OnClickListener getOnOptionClicked() {
    return mOnOptionClicked;
  }

  public abstract void setShowMemberFamilyRelationship(@Nullable Boolean showMemberFamilyRelationship);

  @Nullable
  public Boolean getShowMemberFamilyRelationship() {
    return mShowMemberFamilyRelationship;
  }

  /**
   * Last of the ten setter and getter pairs; like the others, it reads back exactly what the
   * subclass stored.
   */
  public abstract void setShowOption(@Nullable Boolean showOption);

  @Nullable
  public Boolean getShowOption() {
    return mShowOption;
  }
}
