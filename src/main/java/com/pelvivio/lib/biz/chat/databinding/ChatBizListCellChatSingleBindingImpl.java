package com.pelvivio.lib.biz.chat.databinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ChatBizListCellChatSingleBindingImpl extends ChatBizListCellChatSingleBinding implements com.pelvivio.lib.biz.chat.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView5;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChatBizListCellChatSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChatBizListCellChatSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameAvatar.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.dateTime.setTag(null);
    this.description.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.pelvivio.lib.biz.chat.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.data == variableId) {
      setData((com.pelvivio.lib.biz.chat.repo.model.ChatUser) variable);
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

  public void setData(@Nullable com.pelvivio.lib.biz.chat.repo.model.ChatUser Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setDateFormat(@Nullable com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat DateFormat) {
    this.mDateFormat = DateFormat;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dateFormat);
    super.requestRebind();
  }

  public void setOnClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.lib.biz.chat.repo.model.ChatUser data = mData;
    com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat dateFormat = mDateFormat;
    kotlin.jvm.functions.Function0<kotlin.Unit> onClicked = mOnClicked;
    java.lang.String dataNameInitial = null;
    java.lang.String dataName = null;
    java.util.Date dataRecentMessageDate = null;
    java.lang.String dataRecentMessage = null;
    int dataUnreadCount = 0;
    boolean dataUnreadCountInt0 = false;
    java.lang.String dataUnreadCountInt99Count = null;
    if ((dirtyFlags & 0x9L) != 0) {
      if (data != null) {
        // read data.nameInitial
        dataNameInitial = data.getNameInitial();
        // read data.name()
        dataName = data.name();
        // read data.recentMessageDate
        dataRecentMessageDate = data.getRecentMessageDate();
        // read data.recentMessage
        dataRecentMessage = data.getRecentMessage();
        // read safeUnbox(data.unreadCount)
        dataUnreadCount = androidx.databinding.ViewDataBinding.safeUnbox(data.getUnreadCount());
      }
      // read data.unreadCount > 0
      dataUnreadCountInt0 = dataUnreadCount > 0;
      // read data.unreadCount > 99 ? @string/chat_count_max : String.valueOf(data.unreadCount)
      dataUnreadCountInt99Count = dataUnreadCount > 99 ? mboundView5.getResources().getString(R.string.chat_count_max) : java.lang.String.valueOf(dataUnreadCount);
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAvatar, dataNameInitial);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindHtmlText(this.description, dataRecentMessage, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataUnreadCountInt99Count);
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView5, dataUnreadCountInt0);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // api target 1
      com.pelvivio.lib.biz.chat.weidgets.BindingAdaptersKt.bindChatMessageDateTime(this.dateTime, dataRecentMessageDate, dateFormat);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // api target 1
      this.mboundView0.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // onClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> onClicked = mOnClicked;
        // onClicked != null
        boolean onClickedJavaLangObjectNull = (onClicked) != (null);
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
      flag 0 (0x1L): data
      flag 1 (0x2L): dateFormat
      flag 2 (0x4L): onClicked
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
