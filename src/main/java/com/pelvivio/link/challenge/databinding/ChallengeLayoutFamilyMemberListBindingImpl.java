/*
 * Concrete binding for the family member list layout: four slots hold the root (0), the next
 * button (1), the cancel button (2) and the list (3). Each setter sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock, then sets
 * each button's listener only when its mask matches, so the two buttons update independently.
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
public class ChallengeLayoutFamilyMemberListBindingImpl extends ChallengeLayoutFamilyMemberListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id; the buttons come from slots 1 and 2.
    sViewsWithIds.put(R.id.list, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChallengeLayoutFamilyMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChallengeLayoutFamilyMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to btnCancel and slot 1 to btnNext; swapping them would attach each listener to
    // the wrong button.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.btnCancel.setTag(null);
    this.btnNext.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-refresh bit 0x4 is part of both masks, so the first pass sets both listeners.
      mDirtyFlags = 0x4L;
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
    // Unknown ids return false.
    if (BR.onCancelClicked == variableId) {
      setOnCancelClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onNextClicked == variableId) {
      setOnNextClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnCancelClicked(@Nullable android.view.View.OnClickListener OnCancelClicked) {
    this.mOnCancelClicked = OnCancelClicked;
    synchronized(this) {
      // 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only btnCancel is touched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onCancelClicked);
    super.requestRebind();
  }

  @Override
  public void setOnNextClicked(@Nullable android.view.View.OnClickListener OnNextClicked) {
    this.mOnNextClicked = OnNextClicked;
    synchronized(this) {
      // 0x2 matches 0x6 but not 0x5, so only btnNext is touched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onNextClicked);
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
      // Snapshot and clear under the lock, so a setter that races the pass re-marks its bit for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock, so the latest stored listener is applied even if it was
    // set after the snapshot.
    android.view.View.OnClickListener onCancelClicked = mOnCancelClicked;
    android.view.View.OnClickListener onNextClicked = mOnNextClicked;
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnCancel.setOnClickListener(onCancelClicked);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null listener clears the button's listener.
      this.btnNext.setOnClickListener(onNextClicked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onCancelClicked
      flag 1 (0x2L): onNextClicked
      flag 2 (0x4L): null
  flag mapping end*/
}
