/*
 * Fills a membership card cell, a MaterialCardView with three text views, from a MembershipCard
 * and a timezone. The membership bit 0x1, the timezone bit 0x2 and the full-refresh bit 0x4 all
 * fall in one mask, 0x7. So any change recomputes the name, the pass number, the background color
 * and the status text together. The status text depends on the card's concrete subclass and, for a
 * valid card, on the timezone.
 */
package com.pelvivio.link.my.account.databinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class MyaccountListCellMembershipCardBindingImpl extends MyaccountListCellMembershipCardBinding  {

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
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public MyaccountListCellMembershipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the card and its three text views at indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyaccountListCellMembershipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full refresh. 0x4 lies within the 0x7 mask, so every view is rewritten on the next pass.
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
    // Only the membership and timezone ids are accepted; the rest return false.
    if (BR.membership == variableId) {
      setMembership((com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard) variable);
    }
    else if (BR.timezone == variableId) {
      setTimezone((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMembership(@Nullable com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard Membership) {
    this.mMembership = Membership;
    synchronized(this) {
      // Bit 0x1 marks the membership. ORing keeps other pending bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.membership);
    super.requestRebind();
  }

  public void setTimezone(@Nullable java.lang.String Timezone) {
    this.mTimezone = Timezone;
    synchronized(this) {
      // Bit 0x2 marks the timezone, which shares the single mask with the membership.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.timezone);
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
      // The snapshot and clear happen under the lock, so a setter that races the pass is applied
      // on the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard membership = mMembership;
    java.lang.String timezone = mTimezone;
    // These defaults are bound when the membership is null: three null texts and a background
    // color of 0.
    java.lang.String membershipName = null;
    java.lang.String membershipPassNoWithSharpPrefix = null;
    java.lang.String membershipState = null;
    int membershipBgColorVertical = 0;
    // For example, flags of 0x2 from setTimezone alone still pass this 0x7 test, because the
    // expiration text depends on the timezone.
    if ((dirtyFlags & 0x7L) != 0) {
      // The checks run in order: an expired card shows the expired text, else a suspended card
      // shows the suspended text, else it shows the valid-thru text, a space, and the date from
      // expirationDateFrom with the current timezone.
      if (membership != null) {
        // read membership.name
        membershipName = membership.getName();
        // read membership.passNoWithSharpPrefix
        membershipPassNoWithSharpPrefix = membership.getPassNoWithSharpPrefix();
        // read membership.bgColorVertical(context)
        membershipBgColorVertical = membership.bgColorVertical(getRoot().getContext());
        // read membership instanceof MembershipCardExpired ? @string/myaccount_expired : membership instanceof MembershipCardSuspended ? @string/myaccount_suspended : @string/myaccount_valid_thru + ' ' + membership.expirationDateFrom(timezone, context)
        membershipState = (membership instanceof com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardExpired)
            ? mboundView3.getResources().getString(R.string.myaccount_expired)
            : (membership instanceof com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardSuspended)
            ? mboundView3.getResources().getString(R.string.myaccount_suspended)
            : mboundView3.getResources().getString(R.string.myaccount_valid_thru) + " " + membership.expirationDateFrom(timezone, getRoot().getContext());
      }
      // The color passed here is bgColorVertical, computed with the root view's Context.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView0, membershipBgColorVertical);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, membershipName);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, membershipPassNoWithSharpPrefix);
      // The status text is built with the third text view's Resources, but the date uses the
      // root's Context.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, membershipState);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): membership
      flag 1 (0x2L): timezone
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
