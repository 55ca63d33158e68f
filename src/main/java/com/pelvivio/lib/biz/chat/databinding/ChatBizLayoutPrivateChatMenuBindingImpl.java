/*
 * Binds a menu made of a FrameLayout root and one TextView, with a single variable, a click
 * listener. Setting the listener stores it, raises flag 0x1, notifies property observers and
 * requests a rebind. invalidateAll instead sets flag 0x2. executeBindings snapshots and clears the
 * flags, then attaches the stored listener to the TextView whenever either flag is set.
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
public class ChatBizLayoutPrivateChatMenuBindingImpl extends ChatBizLayoutPrivateChatMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null: neither view has an id entry. mapBindings finds both by their layout tags and fills
    // the 2 slots, root in 0 and the TextView in 1.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChatBizLayoutPrivateChatMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChatBizLayoutPrivateChatMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each tag is cleared after lookup, once the view is in its slot.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the refresh-everything flag. It has no bit for the listener, but executeBindings
      // still applies the listener because its mask 0x3 includes 0x2.
      mDirtyFlags = 0x2L;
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
    // Any other id returns false, so the caller learns that this binding did not take the value.
    if (BR.onInviteMemberToGroupClicked == variableId) {
      setOnInviteMemberToGroupClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnInviteMemberToGroupClicked(@Nullable android.view.View.OnClickListener OnInviteMemberToGroupClicked) {
    // The field is written before the flag is raised, so the pass that the flag triggers reads the
    // new listener.
    this.mOnInviteMemberToGroupClicked = OnInviteMemberToGroupClicked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onInviteMemberToGroupClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under one lock. A setter that runs during the pass then raises a
    // fresh flag for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // listener is set even if it is still null.
    android.view.View.OnClickListener onInviteMemberToGroupClicked = mOnInviteMemberToGroupClicked;
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1
      this.mboundView1.setOnClickListener(onInviteMemberToGroupClicked);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onInviteMemberToGroupClicked
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
