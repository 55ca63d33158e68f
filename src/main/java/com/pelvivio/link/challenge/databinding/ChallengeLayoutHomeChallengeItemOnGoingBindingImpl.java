/*
 * Binds the on-going challenge card: five own views, a progress-info binding included inside the
 * linear layout, and the challenge, format and timezone variables. Setters set dirty bits and
 * request a rebind. The nested binding reports changes through onFieldChange, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it. The bits are
 * 0x1 progress info, 0x2 challenge, 0x4 format, 0x8 timezone and 0x10 full refresh.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;

public class ChallengeLayoutHomeChallengeItemOnGoingBindingImpl extends ChallengeLayoutHomeChallengeItemOnGoingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. View 2 holds one include of challenge_progress_info_layout, and its
        // binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"challenge_progress_info_layout"},
            new int[] {6},
            new int[] {com.pelvivio.link.challenge.R.layout.challenge_progress_info_layout});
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
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ChallengeLayoutHomeChallengeItemOnGoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemOnGoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for progressInfo.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) bindings[6]
            );
        this.mcContainer.setTag(null);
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
        // Registers progressInfo as local field 0 so its changes reach onFieldChange. Without
        // this, the outer binding would not hear of them.
        setContainedBinding(this.progressInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so a full refresh redraws the progress info as
        // well.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (progressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    public void setDateTimeFormat(@Nullable java.lang.String DateTimeFormat) {
        this.mDateTimeFormat = DateTimeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateTimeFormat);
        super.requestRebind();
    }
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner.
        this.progressInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInfo((com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInfo(com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding ProgressInfo, int fieldId) {
        // Only an all-fields change (BR._all) of the nested binding is handled; specific field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches none of the masks in executeBindings, so such a change only
                    // reruns the nested binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so setters running meanwhile set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        java.lang.String dateTimeFormat = mDateTimeFormat;
        java.lang.String timezone = mTimezone;
        int colorFromChallenge = 0;
        java.lang.String challengeName = null;

        // 0x12 is challenge or full refresh. A null challenge leaves the name null and the color
        // 0.
        if ((dirtyFlags & 0x12L) != 0) {



                if (challenge != null) {
                    // read challenge.name
                    challengeName = challenge.getName();
                    // read challenge.color
                    colorFromChallenge = challenge.getColor();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, colorFromChallenge);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, challengeName);
        }
        // 0x1e covers challenge, format, timezone and full refresh, since the description reads
        // all three. Example: after only setDateTimeFormat, 0x4 & 0x12 is 0 but 0x4 & 0x1e is 4,
        // so only this view updates.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView4, challenge, timezone, dateTimeFormat);
        }
        // The status text is a fixed string resource, so it is set only on a full refresh (0x10)
        // and not when variables change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, this.mboundView5.getResources().getString(com.pelvivio.link.challenge.R.string.challenge_on_going));
        }
        // Runs the nested binding's pending work in the same pass, after the outer views.
        executeBindingsOn(progressInfo);
    }
}
