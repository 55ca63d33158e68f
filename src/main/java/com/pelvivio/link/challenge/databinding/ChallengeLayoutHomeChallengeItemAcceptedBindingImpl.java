/*
 * Binds one accepted-challenge card from three inputs: a Challenge, a time zone string and a
 * date-time format string. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the views. The challenge supplies the inner layout's background color, the name text and
 * one text color shared by three TextViews. All three inputs feed the description adapter, and a
 * fixed status string is written only on a full refresh. Every read and write of the flags happens
 * inside a block synchronized on this binding.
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
public class ChallengeLayoutHomeChallengeItemAcceptedBindingImpl extends ChallengeLayoutHomeChallengeItemAcceptedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_goal_with_unit is found by id and placed in slot 5 of the bindings array so the
    // superclass can receive it; here it only gets the shared text color.
    sViewsWithIds.put(R.id.tv_goal_with_unit, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChallengeLayoutHomeChallengeItemAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the hierarchy into an array of 6 slots, and the private constructor
    // reads indices 0 to 5, so the count is the highest index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChallengeLayoutHomeChallengeItemAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[5]
        );
    // Clearing each tag after lookup removes the marker the layout used to locate the bound view;
    // setRootTag then attaches this binding to the root.
    this.mcContainer.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 belongs to no variable, but every mask tested in executeBindings (0x9, 0xf, 0x8)
      // includes it, so setting it alone forces every update, including the constant status text.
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
    // Ids other than challenge, timezone and dateTimeFormat return false, marking the variable as
    // not handled by this layout.
    if (BR.challenge == variableId) {
      setChallenge((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
    }
    else if (BR.timezone == variableId) {
      setTimezone((java.lang.String) variable);
    }
    else if (BR.dateTimeFormat == variableId) {
      setDateTimeFormat((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge) {
    // The value is stored before the bit is set, so the next binding pass sees it; the views
    // change only when executeBindings runs, not inside this call.
    this.mChallenge = Challenge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.challenge);
    super.requestRebind();
  }

  @Override
  public void setTimezone(@Nullable java.lang.String Timezone) {
    this.mTimezone = Timezone;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.timezone);
    super.requestRebind();
  }

  @Override
  public void setDateTimeFormat(@Nullable java.lang.String DateTimeFormat) {
    this.mDateTimeFormat = DateTimeFormat;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dateTimeFormat);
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
      // Copying and zeroing the flags in one synchronized step means a setter that runs during the
      // pass sets a fresh bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
    java.lang.String timezone = mTimezone;
    java.lang.String dateTimeFormat = mDateTimeFormat;
    java.lang.String challengeName = null;
    int challengeColor = 0;
    int challengeTextColor = 0;
    // Mask 0x9 is the challenge bit plus the full-refresh bit. For example, setTimezone sets 0x2:
    // 0x2 & 0x9 is 0, so the colors and name are skipped, while 0x2 & 0xf is nonzero, so the
    // description is recomputed.
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null challenge the name stays null and both colors stay 0, and the adapters still
      // run with those values.
      if (challenge != null) {
        challengeName = challenge.getName();
        challengeColor = challenge.getColor();
        challengeTextColor = challenge.getTextColor();
      }
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, challengeColor);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, challengeName);
      this.mboundView2.setTextColor(challengeTextColor);
      this.mboundView3.setTextColor(challengeTextColor);
      this.tvGoalWithUnit.setTextColor(challengeTextColor);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // The description depends on all three inputs, so any of bits 0 to 3 triggers it; a null
      // challenge is passed to the adapter as is.
      com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView3, challenge, timezone, dateTimeFormat);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The status text comes from a string resource, so it is written only when bit 3 is set,
      // which happens through invalidateAll.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, this.mboundView4.getResources().getString(R.string.challenge_accepted_status));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): challenge
      flag 1 (0x2L): timezone
      flag 2 (0x4L): dateTimeFormat
      flag 3 (0x8L): null
  flag mapping end*/
}
