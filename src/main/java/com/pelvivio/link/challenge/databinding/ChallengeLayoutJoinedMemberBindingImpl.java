/*
 * Implements the joined-member binding, where the root TextView is the only bound view. setMember
 * stores the value, sets bit 0 and requests a rebind. executeBindings then writes the member's
 * name into the TextView, or null when no member is set. Bit 1 is the full-refresh flag set by
 * invalidateAll in the constructor, so the text is bound once even before any member is given.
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
public class ChallengeLayoutJoinedMemberBindingImpl extends ChallengeLayoutJoinedMemberBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view needs an id lookup, because the root is found through its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChallengeLayoutJoinedMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot holds the root TextView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ChallengeLayoutJoinedMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 lies inside mask 0x3, so a full refresh rebinds the text.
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
    // Any id other than member returns false as not handled.
    if (BR.member == variableId) {
      setMember((com.pelvivio.link.challenge.repo.domain.MemberChallenges) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMember(@Nullable com.pelvivio.link.challenge.repo.domain.MemberChallenges Member) {
    // The value is stored first, then bit 0 is set and a rebind is requested, so the name appears
    // on the next pass.
    this.mMember = Member;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.member);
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
    com.pelvivio.link.challenge.repo.domain.MemberChallenges member = mMember;
    java.lang.String memberName = null;
    // Mask 0x3 covers the member bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null member leaves memberName null, and that null is still passed to bindText.
      if (member != null) {
        memberName = member.name();
      }
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView0, memberName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): member
      flag 1 (0x2L): null
  flag mapping end*/
}
