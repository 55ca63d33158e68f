/*
 * Provides the typed view handle for the mention-member list cell. It exposes the avatar and three
 * tag cards as final fields and holds four bindable values: chat type, member, nickname and click
 * listener. Its static inflate and bind methods all resolve to the
 * chat_biz_list_cell_mention_member layout. The setters are abstract, so every write goes through
 * the subclass, which marks the value dirty and schedules a rebind; the getters only return the
 * stored field.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.RoomMember;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class ChatBizListCellMentionMemberBinding extends ViewDataBinding {
  /**
   * Found by its view id rather than by a binding tag, and passed in from mapped slot 5.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * Shown only for an admin member in an ACTIVITY chat; the subclass decides this in its binding
   * pass.
   */
  @NonNull
  public final CircularRevealCardView tagAdmin;

  /**
   * Shown only for an admin member in a CUSTOM chat.
   */
  @NonNull
  public final CircularRevealCardView tagGroupOwner;

  /**
   * Shown only for an instructor member in an ACTIVITY chat.
   */
  @NonNull
  public final CircularRevealCardView tagInstructor;

  /**
   * Boxed so it can be null; the subclass unboxes null to 0 before comparing it with chat type
   * codes.
   */
  @Bindable
  protected Integer mChatType;

  /**
   * Only its admin and instructor flags are read; a null member counts as neither, which hides
   * every tag.
   */
  @Bindable
  protected RoomMember mMember;

  @Bindable
  protected String mNickName;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * The subclass passes 0 as the local field count, so no observable fields are watched for
   * changes.
   */
  protected ChatBizListCellMentionMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, CircularRevealCardView tagAdmin,
      CircularRevealCardView tagGroupOwner, CircularRevealCardView tagInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tagAdmin = tagAdmin;
    this.tagGroupOwner = tagGroupOwner;
    this.tagInstructor = tagInstructor;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent is used only for
   * layout params.
   */
  @NonNull
  public static ChatBizListCellMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellMentionMemberBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_mention_member, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellMentionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ChatBizListCellMentionMemberBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_mention_member, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout and returns the binding attached to or
   * created for it.
   */
  public static ChatBizListCellMentionMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellMentionMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatBizListCellMentionMemberBinding)bind(component, view, R.layout.chat_biz_list_cell_mention_member);
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so the view changes
   * on the next binding pass, not at once.
   */
  public abstract void setChatType(@Nullable Integer chatType);

  @Nullable
  public Integer getChatType() {
    return mChatType;
  }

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

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }
}
