/*
 * Concrete binding for a chat-room cell. Each setter stores its value, raises its own bit (JId
 * 0x1, data 0x2, dateFormat 0x4, onClicked 0x8) and requests a rebind, while invalidateAll raises
 * 0x10. executeBindings snapshots and clears the flags, derives the display values from the room,
 * and writes only the views whose inputs changed. A click on the root goes through mCallback1 to
 * _internalCallbackOnClick, which calls whatever onClicked holds at that moment.
 */
package com.pelvivio.lib.biz.chat.databinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ChatBizListCellChatRoomBindingImpl extends ChatBizListCellChatRoomBinding implements com.pelvivio.lib.biz.chat.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view is found by its layout tag in 7 slots: root 0, icon 1, title 2, date 3, mute icon
    // 4, description 5, unread count 6.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView6;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChatBizListCellChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChatBizListCellChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 5 and 4 are passed in the parent's parameter order: date, description, mute icon.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.dateTime.setTag(null);
    this.icMute.setTag(null);
    this.description.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.pelvivio.lib.biz.chat.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback1 is created, because the first pass attaches it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 has no variable of its own; every mask in executeBindings includes it, so a full pass
      // rewrites every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than the four listed returns false.
    if (BR.currentUserJId == variableId) {
      setCurrentUserJId((java.lang.String) variable);
    }
    else if (BR.data == variableId) {
      setData((com.pelvivio.lib.biz.chat.repo.model.ChatRoom) variable);
    }
    else if (BR.dateFormat == variableId) {
      setDateFormat((com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat) variable);
    }
    else if (BR.onClicked == variableId) {
      setOnClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCurrentUserJId(@Nullable java.lang.String CurrentUserJId) {
    // Stored before the bit is raised so the pass it triggers reads the new value; the same holds
    // for the other setters.
    this.mCurrentUserJId = CurrentUserJId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.currentUserJId);
    super.requestRebind();
  }

  public void setData(@Nullable com.pelvivio.lib.biz.chat.repo.model.ChatRoom Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setDateFormat(@Nullable com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat DateFormat) {
    this.mDateFormat = DateFormat;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dateFormat);
    super.requestRebind();
  }

  public void setOnClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under one lock; a setter racing the pass raises a fresh bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String currentUserJId = mCurrentUserJId;
    com.pelvivio.lib.biz.chat.repo.model.ChatRoom data = mData;
    com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat dateFormat = mDateFormat;
    kotlin.jvm.functions.Function0<kotlin.Unit> onClicked = mOnClicked;
    java.lang.String dataTitleCurrentUserJId = null;
    java.util.Date dataRecentMessageDate = null;
    java.lang.String dataRecentMessage = null;
    boolean dataMute = false;
    int dataUnreadCount = 0;
    boolean dataUnreadCountInt0 = false;
    java.lang.String dataUnreadCountInt99Count = null;
    android.graphics.drawable.Drawable dataTypeChatTypeCUSTOMTypeDrawable = null;
    // Mask 0x13 covers JId, data and full refresh, since the title depends on both values; a null
    // JId is passed as an empty string.
    if ((dirtyFlags & 0x13L) != 0) {
      if (data != null) {
        // read data.title(currentUserJId)
        dataTitleCurrentUserJId = data.title(currentUserJId == null ? "" : currentUserJId);
      }
    }
    // Mask 0x12 covers data and full refresh. With a null room the count stays 0, so the text
    // becomes "0" and visibility gets false. Example: 150 unread exceeds 99 and gives
    // chat_count_max, while 5 gives "5" and true. The icon is the custom-group drawable when the
    // room type equals ChatType.CUSTOM's type, otherwise the activity-group drawable.
    if ((dirtyFlags & 0x12L) != 0) {
      if (data != null) {
        // read data.recentMessageDate
        dataRecentMessageDate = data.getRecentMessageDate();
        // read data.recentMessage
        dataRecentMessage = data.getRecentMessage();
        // read data.mute
        dataMute = data.getMute();
        // read data.unreadCount
        dataUnreadCount = data.getUnreadCount();
        // read data.type == ChatType.CUSTOM.type ? @drawable/chat_ic_custom_group : @drawable/chat_ic_activity_group
        dataTypeChatTypeCUSTOMTypeDrawable = data.getType() == com.pelvivio.lib.biz.chat.repo.model.ChatType.CUSTOM.getType()
            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.chat_ic_custom_group)
            : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.chat_ic_activity_group);
      }
      // read data.unreadCount > 0
      dataUnreadCountInt0 = dataUnreadCount > 0;
      // read data.unreadCount > 99 ? @string/chat_count_max : String.valueOf(data.unreadCount)
      dataUnreadCountInt99Count = dataUnreadCount > 99 ? mboundView6.getResources().getString(R.string.chat_count_max) : java.lang.String.valueOf(dataUnreadCount);
    }
    // batch finished
    if ((dirtyFlags & 0x12L) != 0) {
      // api target 1
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataTypeChatTypeCUSTOMTypeDrawable);
      // false is passed as the adapter's third argument along with the recent message.
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindHtmlText(this.description, dataRecentMessage, false);
      // The mute icon's visibility follows the room's mute value.
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.icMute, dataMute);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUnreadCountInt99Count);
      // The unread-count view's visibility follows whether the count is above zero.
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView6, dataUnreadCountInt0);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitleCurrentUserJId);
    }
    // Mask 0x16: the date line changes with data or dateFormat but not with the JId.
    if ((dirtyFlags & 0x16L) != 0) {
      // api target 1
      com.pelvivio.lib.biz.chat.weidgets.BindingAdaptersKt.bindChatMessageDateTime(this.dateTime, dataRecentMessageDate, dateFormat);
    }
    // Only a full refresh reattaches the listener. mCallback1 never changes, and the click reads
    // mOnClicked at click time, so setOnClicked needs no reattach.
    if ((dirtyFlags & 0x10L) != 0) {
      // api target 1
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Id 1 is the root click registered in the constructor.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // onClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> onClicked = mOnClicked;
        // onClicked != null
        boolean onClickedJavaLangObjectNull = (onClicked) != (null);
        // The field is copied to a local before the null check, so a concurrent setOnClicked(null)
        // cannot clear it between check and call.
        if (onClickedJavaLangObjectNull) {
          onClicked.invoke();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): currentUserJId
      flag 1 (0x2L): data
      flag 2 (0x4L): dateFormat
      flag 3 (0x8L): onClicked
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
