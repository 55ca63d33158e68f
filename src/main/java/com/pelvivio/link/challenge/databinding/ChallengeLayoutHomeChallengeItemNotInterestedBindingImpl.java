/*
 * Binds the not-interested challenge card, four mapped views, to a challenge, a date-time format
 * string and a timezone string. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The bits are 0x1 challenge, 0x2 format, 0x4 timezone and 0x8 full refresh.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;

public class ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl extends ChallengeLayoutHomeChallengeItemNotInterestedBinding  {

    /**
     * Both stay null because this layout has no included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8. The
     * setters and executeBindings share it under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views: 0 card, 1 container, 2 and 3 text views. The
        // private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable children are tracked, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mcContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by construction, means a bind pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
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
        // Setting the bit under the lock keeps it from being lost while executeBindings reads and
        // clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    public void setDateTimeFormat(@Nullable java.lang.String DateTimeFormat) {
        this.mDateTimeFormat = DateTimeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateTimeFormat);
        super.requestRebind();
    }
    public void setTimezone(@Nullable java.lang.String Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Reading and clearing under the lock fixes this pass's inputs, and setters called
        // meanwhile mark bits for the next pass.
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

        // 0x9 is challenge or full refresh. A null challenge leaves the name null and passes color
        // 0 to the adapters.
        if ((dirtyFlags & 0x9L) != 0) {



                if (challenge != null) {
                    // read challenge.name
                    challengeName = challenge.getName();
                    // read challenge.color
                    colorFromChallenge = challenge.getColor();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView1, colorFromChallenge);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, challengeName);
        }
        // 0xf covers all four bits because the description reads challenge, timezone and format.
        // Example: a lone setTimezone leaves 0x4, and 0x4 & 0x9 is 0, so only this text view is
        // rebound.
        if ((dirtyFlags & 0xfL) != 0) {

            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView3, challenge, timezone, dateTimeFormat);
        }
    }
}
