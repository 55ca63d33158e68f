package com.pelvivio.lib.biz.chat.databinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ChatBizListCellChatUserBindingImpl extends ChatBizListCellChatUserBinding implements com.pelvivio.lib.biz.chat.generated.callback.OnClickListener.Listener {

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
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChatBizListCellChatUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChatBizListCellChatUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.nameAvatar.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tagMe.setTag(null);
    this.tagInstructor.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.pelvivio.lib.biz.chat.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    if (BR.user == variableId) {
      setUser((com.pelvivio.lib.biz.chat.repo.model.ChatUser) variable);
    }
    else if (BR.isMe == variableId) {
      setIsMe((java.lang.Boolean) variable);
    }
    else if (BR.isChecked == variableId) {
      setIsChecked((java.lang.Boolean) variable);
    }
    else if (BR.isDefault == variableId) {
      setIsDefault((java.lang.Boolean) variable);
    }
    else if (BR.onClicked == variableId) {
      setOnClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable com.pelvivio.lib.biz.chat.repo.model.ChatUser User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  public void setIsMe(@Nullable java.lang.Boolean IsMe) {
    this.mIsMe = IsMe;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isMe);
    super.requestRebind();
  }

  public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
  }

  public void setIsDefault(@Nullable java.lang.Boolean IsDefault) {
    this.mIsDefault = IsDefault;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isDefault);
    super.requestRebind();
  }

  public void setOnClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    com.pelvivio.lib.biz.chat.repo.model.ChatUser user = mUser;
    java.lang.Boolean isMe = mIsMe;
    java.lang.Boolean isChecked = mIsChecked;
    java.lang.Boolean isDefault = mIsDefault;
    kotlin.jvm.functions.Function0<kotlin.Unit> onClicked = mOnClicked;
    java.lang.String userNameInitial = null;
    java.lang.String userName = null;
    boolean userIsInstructor = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsMe = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsDefault = false;
    android.graphics.drawable.Drawable isCheckedDrawable = null;
    float isDefaultFloat05F10F = 0f;
    if ((dirtyFlags & 0x21L) != 0) {
      if (user != null) {
        // read user.nameInitial
        userNameInitial = user.getNameInitial();
        // read user.name()
        userName = user.name();
        // read user.isInstructor
        userIsInstructor = user.isInstructor();
      }
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isMe)
      androidxDatabindingViewDataBindingSafeUnboxIsMe = androidx.databinding.ViewDataBinding.safeUnbox(isMe);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
      androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
      // read isChecked ? @drawable/chat_ic_checked_yellow : @drawable/chat_ic_check
      isCheckedDrawable = androidxDatabindingViewDataBindingSafeUnboxIsChecked
          ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.chat_ic_checked_yellow)
          : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.chat_ic_check);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isDefault)
      androidxDatabindingViewDataBindingSafeUnboxIsDefault = androidx.databinding.ViewDataBinding.safeUnbox(isDefault);
      // read isDefault ? 0.5f : 1.0f
      isDefaultFloat05F10F = androidxDatabindingViewDataBindingSafeUnboxIsDefault ? 0.5f : 1.0f;
    }
    // batch finished
    if ((dirtyFlags & 0x24L) != 0) {
      // api target 1
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isCheckedDrawable);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // api target 11
      if(getBuildSdkInt() >= 11) {
        this.mboundView1.setAlpha(isDefaultFloat05F10F);
      }
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAvatar, userNameInitial);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userName);
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.tagInstructor, userIsInstructor);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // api target 1
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.tagMe, androidxDatabindingViewDataBindingSafeUnboxIsMe);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // api target 1
      this.mboundView0.setOnClickListener(mCallback3);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 3: {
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
      flag 0 (0x1L): user
      flag 1 (0x2L): isMe
      flag 2 (0x4L): isChecked
      flag 3 (0x8L): isDefault
      flag 4 (0x10L): onClicked
      flag 5 (0x20L): null
  flag mapping end*/
  //end
}
