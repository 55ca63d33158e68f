/*
 * Implements the invitation-code dialog binding. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later writes the error message into tvError, covering
 * both its text and its visibility, and sets the two listeners on the Apply and Cancel buttons.
 * Bit 3 marks a full refresh and is part of every mask, so the first pass after construction
 * updates every bound view.
 */
package com.pelvivio.link.challenge.databinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ChallengeLayoutInvitationCodeDialogBindingImpl extends ChallengeLayoutInvitationCodeDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // et_code is found by id and placed in slot 4; it has no bound value in this class.
    sViewsWithIds.put(R.id.et_code, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChallengeLayoutInvitationCodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChallengeLayoutInvitationCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root LinearLayout, 1 tvError, 2 btnApply, 3 btnCancel and 4 etCode; the
    // superclass receives them in its own parameter order.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.btnApply.setTag(null);
    this.btnCancel.setTag(null);
    this.tvError.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only bit 3 is enough, because masks 0x9, 0xa and 0xc all contain it.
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
    // Only errMsg, onApplyClicked and onCancelClicked are handled; any other id returns false.
    if (BR.errMsg == variableId) {
      setErrMsg((java.lang.String) variable);
    }
    else if (BR.onApplyClicked == variableId) {
      setOnApplyClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onCancelClicked == variableId) {
      setOnCancelClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setErrMsg(@Nullable java.lang.String ErrMsg) {
    this.mErrMsg = ErrMsg;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.errMsg);
    super.requestRebind();
  }

  @Override
  public void setOnApplyClicked(@Nullable android.view.View.OnClickListener OnApplyClicked) {
    this.mOnApplyClicked = OnApplyClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onApplyClicked);
    super.requestRebind();
  }

  @Override
  public void setOnCancelClicked(@Nullable android.view.View.OnClickListener OnCancelClicked) {
    this.mOnCancelClicked = OnCancelClicked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onCancelClicked);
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
      // Copying and clearing the flags in one synchronized step keeps a setter call made during
      // this pass from being lost.
      mDirtyFlags = 0;
    }
    java.lang.String errMsg = mErrMsg;
    android.view.View.OnClickListener onApplyClicked = mOnApplyClicked;
    android.view.View.OnClickListener onCancelClicked = mOnCancelClicked;
    // Mask 0x9 is the errMsg bit or a full refresh. A null or empty message makes
    // TextUtils.isEmpty true, so tvError is hidden; any other string is shown as its text.
    if ((dirtyFlags & 0x9L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvError, errMsg);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.tvError, !android.text.TextUtils.isEmpty(errMsg));
    }
    // Mask 0xa is the Apply listener bit plus the full-refresh bit; a null listener is passed as
    // is, which removes any earlier click listener from the button.
    if ((dirtyFlags & 0xaL) != 0) {
      this.btnApply.setOnClickListener(onApplyClicked);
    }
    // Mask 0xc is the Cancel listener bit plus the full-refresh bit, handled the same way as
    // Apply.
    if ((dirtyFlags & 0xcL) != 0) {
      this.btnCancel.setOnClickListener(onCancelClicked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errMsg
      flag 1 (0x2L): onApplyClicked
      flag 2 (0x4L): onCancelClicked
      flag 3 (0x8L): null
  flag mapping end*/
}
