/*
 * Fills the leaderboard attendee cell from six inputs. The ChallengeAttendee supplies the rank,
 * name initial, full name, completion date, goal texts and completed/in-progress visibility.
 * isCurrentCustomer chooses the card, rank-text and unread-badge colors from the app theme. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind;
 * executeBindings then reads and clears those bits and recomputes only what the changed inputs
 * affect. invalidateAll sets bit 0x40, which is in every mask and also gates the theme colors that
 * no input touches, so those colors are re-read only on a full invalidate.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee;
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.extentions.StringExtKt;
import com.pelvivio.link.common.common.utils.DateHelper;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;

public class ChallengeListCellLeaderBoardAttendeeBindingImpl extends ChallengeListCellLeaderBoardAttendeeBinding  {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ChallengeListCellLeaderBoardAttendeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views are mapped. Slots 10, 7 and 2 go to the base class as completeDateLayout,
        // progressLayout and unreadCountLayout, and the other nine are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChallengeListCellLeaderBoardAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // Each tag is set to null once mapBindings has used it to find the view.
        this.completeDateLayout.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressLayout.setTag(null);
        this.unreadCountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set. It is part of every mask, so it stands for all six inputs plus
                // the theme-only bindings.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.showLastName == variableId) {
            setShowLastName((java.lang.Boolean) variable);
        }
        else if (BR.challengeTimeZone == variableId) {
            setChallengeTimeZone((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
        }
        else if (BR.goalTypeUnite == variableId) {
            setGoalTypeUnite((java.lang.Integer) variable);
        }
        else if (BR.isCurrentCustomer == variableId) {
            setIsCurrentCustomer((java.lang.Boolean) variable);
        }
        else if (BR.goalType == variableId) {
            setGoalType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLastName(@Nullable java.lang.Boolean ShowLastName) {
        this.mShowLastName = ShowLastName;
        synchronized(this) {
            // Bit 0x1 only affects the displayed name. Setting showLastName alone gives flags 0x1,
            // which pass 0x45 but fail 0x44 and 0x46, so only data.name is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLastName);
        super.requestRebind();
    }
    public void setChallengeTimeZone(@Nullable java.lang.String ChallengeTimeZone) {
        this.mChallengeTimeZone = ChallengeTimeZone;
        synchronized(this) {
            // Bit 0x2 only feeds the completion date text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challengeTimeZone);
        super.requestRebind();
    }
    public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in almost every mask, because rank, name, status, completion time and
            // progress all come from data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setGoalTypeUnite(@Nullable java.lang.Integer GoalTypeUnite) {
        this.mGoalTypeUnite = GoalTypeUnite;
        synchronized(this) {
            // Bit 0x8 only reaches the goal-type text. Flags 0x8 pass 0x6c, so progress and both
            // goal values are read, but they fail 0x64, so the goal string view keeps its text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goalTypeUnite);
        super.requestRebind();
    }
    public void setIsCurrentCustomer(@Nullable java.lang.Boolean IsCurrentCustomer) {
        this.mIsCurrentCustomer = IsCurrentCustomer;
        synchronized(this) {
            // Bit 0x10 drives the check icon's visibility and the three color choices.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCurrentCustomer);
        super.requestRebind();
    }
    public void setGoalType(@Nullable java.lang.Integer GoalType) {
        this.mGoalType = GoalType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.goalType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under one lock, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLastName = mShowLastName;
        java.lang.String challengeTimeZone = mChallengeTimeZone;
        ChallengeAttendee data = mData;
        java.lang.Integer goalTypeUnite = mGoalTypeUnite;
        java.lang.Boolean isCurrentCustomer = mIsCurrentCustomer;
        java.lang.Integer goalType = mGoalType;

        // Each mask is input bits plus 0x40. 0x45 is showLastName and data, 0x46 is the time zone
        // and data, 0x44 is data, 0x6c is data, goalTypeUnite and goalType, and 0x50 is
        // isCurrentCustomer.
        long dirtyFlagsAndBrShowLastNameData = dirtyFlags & 0x45L;
        long dirtyFlagsAndBrChallengeTimeZoneData = dirtyFlags & 0x46L;
        long dirtyFlagsAndBrData = dirtyFlags & 0x44L;
        long dirtyFlagsAndBrGoalTypeUniteGoalType = dirtyFlags & 0x6cL;
        long dirtyFlagsAndBrIsCurrentCustomer = dirtyFlags & 0x50L;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowLastName1 = false;
        // safeUnbox maps a null Boolean to false, so an unset showLastName reaches data.name as
        // false.
        if (dirtyFlagsAndBrShowLastNameData != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showLastName)
            androidxDatabindingViewDataBindingSafeUnboxShowLastName1 = ViewDataBinding.safeUnbox(showLastName);
        }

        int colorPrimaryLightness110 = 0;
        int colorPrimary = 0;
        // The icon tint and circular card colors are fetched only on a full invalidate. A null
        // theme leaves them at 0.
        if ((dirtyFlags & 0x40L) != 0) {
            IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                colorPrimary = colorTheme.getColorPrimary();
                colorPrimaryLightness110 = colorTheme.getColorPrimaryLightness110();
            }
        }

        java.lang.String dataRankName = null;
        java.lang.String dataNameInitial = null;
        java.lang.String completedDate = null;
        java.lang.String dataName = null;
        int dataStatus = 0;
        double dataProgress = 0.0;
        // 0x6f covers every input except isCurrentCustomer. The inner checks narrow this to the
        // values each changed input affects.
        if ((dirtyFlags & 0x6fL) != 0) {
            if (dirtyFlagsAndBrData != 0) {
                int dataRank = 0;
                java.lang.String dataNameStr = null;
                // When data is null, rank stays 0, so the rank text becomes "0", nameInitial
                // receives null and status stays 0.
                if (data != null) {
                    // read data.rank, data.nameStr() and data.status
                    dataRank = data.getRank();
                    dataNameStr = data.nameStr();
                    dataStatus = data.getStatus();
                }
                // read String.valueOf(data.rank)
                dataRankName = java.lang.String.valueOf(dataRank);
                // read nameInitial(data.nameStr())
                dataNameInitial = StringExtKt.nameInitial(dataNameStr);
            }
            // completedTime is null when data is null. It is formatted in challengeTimeZone with
            // the pattern HH:mm d MMM, so a change to either data or the time zone redoes it.
            if (dirtyFlagsAndBrChallengeTimeZoneData != 0) {
                // read data.completedTime
                java.lang.Long dataCompletedTime = data != null ? data.getCompletedTime() : null;
                completedDate = DateHelper.INSTANCE.orgDateStringFromTimestamp(challengeTimeZone, dataCompletedTime, "HH:mm d MMM");
            }
            // Progress stays 0.0 when data is null, and it feeds both goal views.
            if ((dirtyFlags & 0x6cL) != 0 && data != null) {
                // read data.progress
                dataProgress = data.getProgress();
            }
            if (dirtyFlagsAndBrShowLastNameData != 0 && data != null) {
                // read data.name(safeUnbox(showLastName))
                dataName = data.name(androidxDatabindingViewDataBindingSafeUnboxShowLastName1);
            }
        }

        int androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxGoalType1 = 0;
        // Both goal values are unboxed together, with null becoming 0. The goal string check uses
        // 0x64, which is a subset of 0x6c, so goalType is unboxed before it is used there.
        if (dirtyFlagsAndBrGoalTypeUniteGoalType != 0) {
            // read safeUnbox(goalTypeUnite)
            androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite1 = ViewDataBinding.safeUnbox(goalTypeUnite);
            // read safeUnbox(goalType)
            androidxDatabindingViewDataBindingSafeUnboxGoalType1 = ViewDataBinding.safeUnbox(goalType);
        }

        boolean dataStatusCompleted = false;
        boolean dataStatusNotCompleted = false;
        // status is compared to ChallengeStatus.COMPLETED's value. The two flags are opposites, so
        // the completed views and progressLayout always get opposite visibility.
        if (dirtyFlagsAndBrData != 0) {
            // read data.status == ChallengeStatus.COMPLETED
            dataStatusCompleted = dataStatus == ChallengeStatus.COMPLETED.getValue();
            dataStatusNotCompleted = !dataStatusCompleted;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer1 = false;
        int checkVisibility = 0;
        // Choosing a branch ORs in the bits of the colors it needs. True adds 0x5500 and false
        // adds 0x2a80; masked with 0x3900 these give 0x1100 and 0x2800. Either way one bit hits
        // 0x900 and one hits 0x3000, so both theme colors are read.
        if (dirtyFlagsAndBrIsCurrentCustomer != 0) {
            // read safeUnbox(isCurrentCustomer)
            androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer1 = ViewDataBinding.safeUnbox(isCurrentCustomer);
            // mark the theme colors needed by the chosen branches
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer1 ? 0x5500L : 0x2a80L;
            // Other attendees get INVISIBLE rather than GONE, so the icon keeps its space.
            checkVisibility = androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer1 ? View.VISIBLE : View.INVISIBLE;
        }

        int colorPrimaryLightness90Tran10 = 0;
        // The branch bits added above select this block. A null theme leaves the colors at 0.
        if ((dirtyFlags & 0x3900L) != 0) {
            IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
            if ((dirtyFlags & 0x900L) != 0 && colorTheme != null) {
                colorPrimaryLightness90Tran10 = colorTheme.getColorPrimaryLightness90Tran10();
            }
            if ((dirtyFlags & 0x3000L) != 0 && colorTheme != null) {
                colorPrimary = colorTheme.getColorPrimary();
            }
        }

        int cardBackgroundColor = 0;
        int rankTextColor = 0;
        int unreadCountBackgroundColor = 0;
        // For the current customer, the card uses colorPrimaryLightness90Tran10, the badge
        // colorPrimary and the rank text the white resource. For anyone else, the card is
        // transparent, the badge uses colorPrimaryLightness90Tran10 and the rank text
        // colorPrimary.
        if (dirtyFlagsAndBrIsCurrentCustomer != 0) {
            // read safeUnbox(isCurrentCustomer) ? colorPrimaryLightness90Tran10 : @color/transparent
            cardBackgroundColor = androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer1 ? colorPrimaryLightness90Tran10 : getColorFromResource(mboundView0, R.color.transparent);
            // read safeUnbox(isCurrentCustomer) ? colorPrimary : colorPrimaryLightness90Tran10
            unreadCountBackgroundColor = androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer1 ? colorPrimary : colorPrimaryLightness90Tran10;
            // read safeUnbox(isCurrentCustomer) ? @color/text_white : colorPrimary
            rankTextColor = androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer1 ? getColorFromResource(mboundView3, R.color.text_white) : colorPrimary;
        }

        if (dirtyFlagsAndBrData != 0) {
            BindingAdaptersKt.bindVisibility(this.completeDateLayout, dataStatusCompleted);
            // mboundView11 gets its visibility here and its date text below, each under its own
            // mask.
            BindingAdaptersKt.bindVisibility(this.mboundView11, dataStatusCompleted);
            BindingAdaptersKt.bindText(this.mboundView3, dataRankName);
            BindingAdaptersKt.bindText(this.mboundView5, dataNameInitial);
            BindingAdaptersKt.bindVisibility(this.progressLayout, dataStatusNotCompleted);
        }
        if (dirtyFlagsAndBrIsCurrentCustomer != 0) {
            BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView0, cardBackgroundColor);
            this.mboundView1.setVisibility(checkVisibility);
            this.mboundView3.setTextColor(rankTextColor);
            BindingAdaptersKt.bindCardBackgroundColorValue(this.unreadCountLayout, unreadCountBackgroundColor);
        }
        // These two views use theme colors read only under 0x40, so a theme change needs
        // invalidateAll to repaint them.
        if ((dirtyFlags & 0x40L) != 0) {
            ThemeExtKt.overrideTintColor(this.mboundView1, colorPrimary);
            BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView4, colorPrimaryLightness110);
        }
        if (dirtyFlagsAndBrChallengeTimeZoneData != 0) {
            BindingAdaptersKt.bindText(this.mboundView11, completedDate);
        }
        if (dirtyFlagsAndBrShowLastNameData != 0) {
            BindingAdaptersKt.bindText(this.mboundView6, dataName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The goal string uses goalType and progress. The goal-type text also uses
            // goalTypeUnite, which is why it has the wider mask.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeGoalString(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxGoalType1, dataProgress);
        }
        if (dirtyFlagsAndBrGoalTypeUniteGoalType != 0) {
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeGoalType(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxGoalType1, dataProgress, androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never triggers
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLastName
        flag 1 (0x2L): challengeTimeZone
        flag 2 (0x4L): data
        flag 3 (0x8L): goalTypeUnite
        flag 4 (0x10L): isCurrentCustomer
        flag 5 (0x20L): goalType
        flag 6 (0x40L): null
        flags 7 to 14 (0x80L to 0x4000L): branches of safeUnbox(isCurrentCustomer)
    flag mapping end*/
}
