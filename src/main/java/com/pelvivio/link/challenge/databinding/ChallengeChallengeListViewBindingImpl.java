/*
 * Concrete binding for the challenge list layout. A four-slot array maps the root, the button, an
 * unnamed TextView and the RecyclerView, and mDirtyFlags records which of the two variables
 * changed. Each setter sets its own bit and requests a rebind; executeBindings snapshots the bits
 * and uses masks so the listener and the visibility pair update independently. The Boolean flag
 * drives two opposite visibility calls: the flag for the TextView and its negation for the list.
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
public class ChallengeChallengeListViewBindingImpl extends ChallengeChallengeListViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id, in slot 3; slots 0 to 2 are the root, the button and the
    // TextView.
    sViewsWithIds.put(R.id.rv_challenge_list, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChallengeChallengeListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChallengeChallengeListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the button and slot 3 the list; slot 2 is kept as a private field here.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.btnViewAllChallenges.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-refresh bit only; it lies in both masks 0x5 and 0x6, so the next pass reapplies the
      // listener and both visibilities.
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
    if (BR.viewAllClicked == variableId) {
      setViewAllClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.noChallenge == variableId) {
      setNoChallenge((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewAllClicked(@Nullable android.view.View.OnClickListener ViewAllClicked) {
    this.mViewAllClicked = ViewAllClicked;
    synchronized(this) {
      // Bit 0x1 falls in mask 0x5 only, so changing the listener leaves the visibility calls
      // untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewAllClicked);
    super.requestRebind();
  }

  @Override
  public void setNoChallenge(@Nullable java.lang.Boolean NoChallenge) {
    this.mNoChallenge = NoChallenge;
    synchronized(this) {
      // Bit 0x2 falls in mask 0x6 only. For example, setNoChallenge(true) gives flags 0x2: 0x2 &
      // 0x5 is zero, so the button is skipped, and 0x2 & 0x6 is 2, so the visibility calls run.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.noChallenge);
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
    android.view.View.OnClickListener viewAllClicked = mViewAllClicked;
    java.lang.Boolean noChallenge = mNoChallenge;
    // Defaults to false and is recomputed only when its mask matches.
    boolean noChallengeValue = false;
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null Boolean into false.
      noChallengeValue = androidx.databinding.ViewDataBinding.safeUnbox(noChallenge);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnViewAllChallenges.setOnClickListener(viewAllClicked);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The TextView gets the flag and the list gets its negation. With noChallenge true, the
      // TextView receives true and the list false; with null or false it is the reverse.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, noChallengeValue);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.rvChallengeList, !noChallengeValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewAllClicked
      flag 1 (0x2L): noChallenge
      flag 2 (0x4L): null
  flag mapping end*/
}
