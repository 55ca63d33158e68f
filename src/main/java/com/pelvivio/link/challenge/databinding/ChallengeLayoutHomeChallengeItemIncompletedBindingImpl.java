/*
 * Binds the incomplete-challenge card, which contains an included progress-info layout held as a
 * nested binding. Dirty bit 0 tracks that nested binding, so the challenge, format, timezone and
 * full-refresh bits sit one place higher than in the completed card. Setters mark their bit and
 * request a rebind. executeBindings updates only the affected views and then always runs the
 * nested binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each act
 * on the nested binding as well as this one.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;

public class ChallengeLayoutHomeChallengeItemIncompletedBindingImpl extends ChallengeLayoutHomeChallengeItemIncompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The include sits inside the view at slot 2 (the LinearLayout), its
        // binding goes to slot 6, and it is inflated from challenge_progress_info_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
            , new String[] {"challenge_progress_info_layout"}
            , new int[] {6}
            , new int[] {com.pelvivio.link.challenge.R.layout.challenge_progress_info_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ChallengeLayoutHomeChallengeItemIncompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: views in 0 through 5 and the included binding in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemIncompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which is progressInfo taken from slot 6.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) bindings[6]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mcContainer.setTag(null);
        // Registers progressInfo as a child, so changes it reports reach onFieldChange as local
        // field 0.
        setContainedBinding(this.progressInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the full-refresh bit here. The child is invalidated too, so both
                // rebind everything.
                mDirtyFlags = 0x10L;
        }
        progressInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when this binding's own flags are clear but the child has work left.
        if (progressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The id checks are mutually exclusive, so their order does not affect the result.
            if (BR.challenge == variableId) {
                setChallenge((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
            }
            else if (BR.dateTimeFormat == variableId) {
                setDateTimeFormat((java.lang.String) variable);
            }
            else if (BR.timezone == variableId) {
                setTimezone((java.lang.String) variable);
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
            // Bit 1 here, not bit 0 as in the completed card, because bit 0 belongs to
            // progressInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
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
    public void setTimezone(@Nullable java.lang.String Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timezone);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layout observe with the same lifecycle as its
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInfo((com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInfo(com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding ProgressInfo, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0 and returns true so a rebind
        // follows. Bit 0 alone matches none of the masks 0x1e, 0x12 or 0x10, so the pass only
        // reaches executeBindingsOn(progressInfo).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        java.lang.String dateTimeFormat = mDateTimeFormat;
        java.lang.String timezone = mTimezone;

        boolean androidXBaseLibraryChallengeBindingAdaptersBindChallengeSmallCardDescripti = false;
        boolean challengeNotNull = false;
        java.lang.String challengeName = null;
        int challengeColor = 0;
        java.lang.String androidUtilComActiveLinkChallengeRStringChallengeIncomplete = null;

        // 0x1e covers bits 1 to 4: challenge, format, timezone and full refresh. Example:
        // setDateTimeFormat gives 0x4, which matches here but not 0x12, so only the description is
        // rebound.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidXBaseLibraryChallengeBindingAdaptersBindChallengeSmallCardDescripti = true;
        }
        // 0x12 means the challenge changed or a full refresh was requested.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read challenge != null
                    challengeNotNull = (challenge) != (null);
                // With a null challenge, a null name and color 0 are pushed to the views.
                if (challengeNotNull) {




                    challengeName = challenge.getName();
                    challengeColor = challenge.getColor();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, challengeColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, challengeName);
        }
        if (androidXBaseLibraryChallengeBindingAdaptersBindChallengeSmallCardDescripti) {

            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView4, challenge, timezone, dateTimeFormat);
        }
        // The incomplete label depends on no input, so it is loaded only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            androidUtilComActiveLinkChallengeRStringChallengeIncomplete = this.mboundView5.getResources().getString(com.pelvivio.link.challenge.R.string.challenge_incomplete);

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, androidUtilComActiveLinkChallengeRStringChallengeIncomplete);
        }
        // Runs on every pass, after this binding's own views, so the child's pending bindings are
        // carried out whatever bits were set here.
        executeBindingsOn(progressInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInfo
        flag 1 (0x2L): challenge
        flag 2 (0x4L): dateTimeFormat
        flag 3 (0x8L): timezone
        flag 4 (0x10L): null
    flag mapping end*/
}
