/*
 * Binds the completed-challenge card. The constructor collects six tagged views into an array and
 * wires them up, then forces a full refresh. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies observers and requests a rebind. executeBindings
 * copies and clears those bits, then updates only the views whose inputs changed. The challenge
 * drives the background color and the name, all three inputs drive the description, and the two
 * fixed strings are bound only on a full refresh.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;

public class ChallengeLayoutHomeChallengeItemCompletedBindingImpl extends ChallengeLayoutHomeChallengeItemCompletedBinding {

    /**
     * Both are null because this layout has no included layouts. mapBindings therefore finds views
     * only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The 6 is the size of the array mapBindings fills, one slot per tagged view, indexed 0
     * through 5.
     */
    public ChallengeLayoutHomeChallengeItemCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        // Slot 5 is the status text and slot 4 is the claim-award text.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tags were needed only to find the views in mapBindings. Clearing them frees the tag
        // slot on each view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mcContainer.setTag(null);
        this.tvChallengeStatus.setTag(null);
        this.tvClaimYourAward.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Makes sure the first pass binds every view, including the fixed resource strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 3 (0x8) rather than OR-ing it in. This bit alone matches all three
                // masks in executeBindings (0xf, 0x9 and 0x8), so any bits already pending are
                // covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mChallenge = Challenge;
        synchronized(this) {
            // Bit 0 (0x1) marks the challenge. It is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row share one pass.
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
        // With no observable local fields, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock. A setter that runs during this pass then
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        java.lang.String timezone = mTimezone;
        java.lang.String dateTimeFormat = mDateTimeFormat;

        boolean androidXBaseLibraryChallengeBindingAdaptersBindChallengeSmallCardDescripti = false;
        boolean challengeNotNull = false;
        java.lang.String challengeName = null;
        int challengeColor = 0;
        java.lang.String viewTvChallengeStatusAndroidUtilComActiveLinkChallengeRStringChallengeCompleted = null;
        java.lang.String viewTvClaimYourAwardAndroidUtilComActiveLinkChallengeRStringChallengeClaimYourAward = null;

        // The description depends on all three inputs, so any of bits 0 to 3 rebinds it. Example:
        // after only setTimezone the flags are 0x2. 0x2 & 0xf is nonzero, so the description
        // updates; 0x2 & 0x9 is zero, so color and name are skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            androidXBaseLibraryChallengeBindingAdaptersBindChallengeSmallCardDescripti = true;
        }
        // 0x9 means the challenge changed or a full refresh was requested.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read challenge != null
                    challengeNotNull = (challenge) != (null);
                // With a null challenge, the name stays null and the color stays 0, and those
                // defaults are still pushed to the views.
                if (challengeNotNull) {




                    challengeName = challenge.getName();
                    challengeColor = challenge.getColor();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, challengeColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, challengeName);
        }
        if (androidXBaseLibraryChallengeBindingAdaptersBindChallengeSmallCardDescripti) {

            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView3, challenge, timezone, dateTimeFormat);
        }
        // These strings depend on none of the inputs, so they are read from resources only on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            viewTvChallengeStatusAndroidUtilComActiveLinkChallengeRStringChallengeCompleted = this.tvChallengeStatus.getResources().getString(com.pelvivio.link.challenge.R.string.challenge_completed);
            viewTvClaimYourAwardAndroidUtilComActiveLinkChallengeRStringChallengeClaimYourAward = this.tvClaimYourAward.getResources().getString(com.pelvivio.link.challenge.R.string.challenge_claim_your_award);

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvChallengeStatus, viewTvChallengeStatusAndroidUtilComActiveLinkChallengeRStringChallengeCompleted);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvClaimYourAward, viewTvClaimYourAwardAndroidUtilComActiveLinkChallengeRStringChallengeClaimYourAward);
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
