/*
 * Binds one leaderboard row. It takes eleven variables from outside (an attendee record, three
 * colours, goal type and unit, a time zone, a show-last-name flag, and flags for the current
 * customer and first place) and writes derived text, colours, visibility and heights onto fifteen
 * mapped views. Most setters store their value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, computes only the values whose inputs
 * changed, and then writes them to views. Bit 0x800 means a full rebind and appears in every mask,
 * so invalidateAll refreshes everything, including the theme's primary colour.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.extentions.StringExtKt;
import com.pelvivio.link.common.common.utils.DateHelper;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;

/**
 * Views that the parent class does not name are held here as mboundViewN fields, where N is the
 * view's slot in the bindings array.
 */
public class ChallengeLayoutLeaderBoardItermBindingImpl extends ChallengeLayoutLeaderBoardItermBinding  {

    /**
     * Null because this layout nests no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is tracked by id alone; every view used here has a numbered binding
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 2 is tinted with lightColor.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 3 shows the attendee's vertical name, slot 4 the completion time, and slots 6 and 7 the
     * goal string and goal type.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot 12 shows the name initial and slot 14 the rank text; both are refreshed in the data
     * (0x810) block.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;

    public ChallengeLayoutLeaderBoardItermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array, one slot per tagged view, and
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutLeaderBoardItermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange has nothing to handle. Slots 9, 11, 8, 10, 5 and 13 become the views the
        // parent class names.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[13]
            );
        // Clears the binding tags left on each view by inflation, so that only the root tag set
        // below identifies this binding.
        this.arrow.setTag(null);
        this.avatar.setTag(null);
        this.avatarLayout.setTag(null);
        this.icUnion.setTag(null);
        this.layoutProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rank.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view finds it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x800 is in every mask, this bit alone makes
                // each block run, and any pending per-variable bits are covered. It also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the full-rebind bit, means executeBindings has not yet
            // consumed the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches one of this layout's variables; an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (BR.showLastName == variableId) {
            // A value of the wrong type fails the cast with ClassCastException. A null passes
            // through, and at bind time safeUnbox turns it into false or 0.
            setShowLastName((Boolean) variable);
        }
        else if (BR.normalColor == variableId) {
            setNormalColor((Integer) variable);
        }
        else if (BR.challengeTimeZone == variableId) {
            setChallengeTimeZone((String) variable);
        }
        else if (BR.darkColor == variableId) {
            setDarkColor((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
        }
        else if (BR.goalTypeUnite == variableId) {
            setGoalTypeUnite((Integer) variable);
        }
        else if (BR.index == variableId) {
            setIndex((String) variable);
        }
        else if (BR.isCurrentCustomer == variableId) {
            setIsCurrentCustomer((Boolean) variable);
        }
        else if (BR.lightColor == variableId) {
            setLightColor((Integer) variable);
        }
        else if (BR.goalType == variableId) {
            setGoalType((Integer) variable);
        }
        else if (BR.isTopOne == variableId) {
            setIsTopOne((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter like this one stores the value and sets its bit under the lock, so
     * executeBindings sees the change. It then notifies property observers and requests a rebind.
     * The bits follow the flag mapping at the end of the class.
     */
    public void setShowLastName(@Nullable Boolean ShowLastName) {
        this.mShowLastName = ShowLastName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLastName);
        super.requestRebind();
    }
    public void setNormalColor(@Nullable Integer NormalColor) {
        this.mNormalColor = NormalColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.normalColor);
        super.requestRebind();
    }
    public void setChallengeTimeZone(@Nullable String ChallengeTimeZone) {
        this.mChallengeTimeZone = ChallengeTimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.challengeTimeZone);
        super.requestRebind();
    }
    public void setDarkColor(@Nullable Integer DarkColor) {
        this.mDarkColor = DarkColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.darkColor);
        super.requestRebind();
    }
    public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setGoalTypeUnite(@Nullable Integer GoalTypeUnite) {
        this.mGoalTypeUnite = GoalTypeUnite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.goalTypeUnite);
        super.requestRebind();
    }
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
    }
    public void setIsCurrentCustomer(@Nullable Boolean IsCurrentCustomer) {
        this.mIsCurrentCustomer = IsCurrentCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isCurrentCustomer);
        super.requestRebind();
    }
    public void setLightColor(@Nullable Integer LightColor) {
        this.mLightColor = LightColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.lightColor);
        super.requestRebind();
    }
    public void setGoalType(@Nullable Integer GoalType) {
        this.mGoalType = GoalType;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.goalType);
        super.requestRebind();
    }
    public void setIsTopOne(@Nullable Boolean IsTopOne) {
        this.mIsTopOne = IsTopOne;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isTopOne);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field ids are registered, so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setter that runs while views are being
            // updated sets its bit again and triggers a new pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into a local once, so all blocks below work from one consistent set
        // of values.
        java.lang.Boolean showLastName = mShowLastName;
        java.lang.Integer normalColor = mNormalColor;
        java.lang.String challengeTimeZone = mChallengeTimeZone;
        java.lang.Integer darkColor = mDarkColor;
        com.pelvivio.link.challenge.repo.domain.ChallengeAttendee data = mData;
        java.lang.Integer goalTypeUnite = mGoalTypeUnite;
        java.lang.Boolean isCurrentCustomer = mIsCurrentCustomer;
        java.lang.Integer lightColor = mLightColor;
        java.lang.Integer goalType = mGoalType;
        java.lang.Boolean isTopOne = mIsTopOne;
        // These defaults stay in place when a block is skipped. Each value is written to a view
        // only under the same mask that computes it, so a default never reaches a view by
        // accident.
        boolean showLastNameBoolean = false;
        int normalColorInt = 0;
        IColorTheme colorthemeColorTheme = null;
        int primaryColor = 0;
        int darkColorInt = 0;
        int dataRank = 0;
        java.lang.String dataNameStr = null;
        int dataGetStatus = 0;
        java.lang.Long dataGetCompletedTime = null;
        double dataGetProgress = 0;
        java.lang.String dataRankToString = null;
        java.lang.String dataNameInitial = null;
        java.lang.String dataNameVertical = null;
        java.lang.String dataCompletedTimeToString = null;
        int goalTypeUniteInt = 0;
        int goalTypeInt = 0;
        boolean booleanCompleted = false;
        boolean booleanNotCompleted = false;
        boolean isCurrentCustomerBoolean = false;
        int isCurrentCustomerVisibility = 0;
        int lightColorInt = 0;
        boolean isTopOneBoolean = false;
        float mboundView0Height = 0;
        float mboundView1Height = 0;
        float avatarLayoutHeight = 0;

        // 0x811 is showLastName (0x1) plus data (0x10) plus full rebind (0x800). safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x811L) != 0) {
            showLastNameBoolean = ViewDataBinding.safeUnbox(showLastName);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            normalColorInt = ViewDataBinding.safeUnbox(normalColor);
        }
        // No variable feeds the theme colour, so it is fetched only on a full rebind and a theme
        // change appears only after invalidateAll. A null theme leaves primaryColor at 0.
        if ((dirtyFlags & 0x800L) != 0) {
            colorthemeColorTheme = Theme.INSTANCE.getColorTheme();
            if (colorthemeColorTheme != null) {
                primaryColor = colorthemeColorTheme.getColorPrimary();
            }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            darkColorInt = ViewDataBinding.safeUnbox(darkColor);
        }

        // 0xa35 combines every bit that a data-derived value depends on: showLastName,
        // challengeTimeZone, data, goalTypeUnite, goalType and full rebind
        // (0x1+0x4+0x10+0x20+0x200+0x800). If none of them changed, this one test skips the whole
        // section.
        if ((dirtyFlags & 0xa35L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {
                // With null data, the rank stays 0 and becomes the text "0", nameInitial receives
                // null, and the status stays 0 for the completion check below.
                if (data != null) {
                    dataRank = data.getRank();
                    dataNameStr = data.nameStr();
                    dataGetStatus = data.getStatus();
                }
                dataRankToString = java.lang.String.valueOf(dataRank);
                dataNameInitial = StringExtKt.nameInitial(dataNameStr);
            }
            // 0x814 adds challengeTimeZone to data, so a new zone reformats the completion time.
            // The zone, the timestamp (null when data is null) and the pattern "HH:mm d MMM" are
            // all handed to DateHelper.
            if ((dirtyFlags & 0x814L) != 0) {
                if (data != null) {
                    dataGetCompletedTime = data.getCompletedTime();
                }
                dataCompletedTimeToString = DateHelper.INSTANCE.orgDateStringFromTimestamp(challengeTimeZone, dataGetCompletedTime, "HH:mm d MMM");
            }
            // Only data and showLastName affect the vertical name. With null data it stays null,
            // and the text view receives null.
            if ((dirtyFlags & 0x811L) != 0) {
                if (data != null) {
                    dataNameVertical = data.nameVertical(showLastNameBoolean);
                }
            }
            // Both goal views use progress, so it is reread when data, goalType or goalTypeUnite
            // change, or on a full rebind. Null data leaves it at 0.0.
            if ((dirtyFlags & 0xa30L) != 0) {
                if (data != null) {
                    dataGetProgress = data.getProgress();
                }
            }
        }
        if ((dirtyFlags & 0xa30L) != 0) {
            // Both goal ints are unboxed together under 0xa30. The narrower 0xa10 block below uses
            // only goalTypeInt, and 0xa30 contains all of 0xa10, so the value is always ready when
            // that block runs.
            goalTypeUniteInt = ViewDataBinding.safeUnbox(goalTypeUnite);
            goalTypeInt = ViewDataBinding.safeUnbox(goalType);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // booleanCompleted and booleanNotCompleted are always opposites. With null data,
            // status 0 is what gets compared with COMPLETED.
            int completedValue = ChallengeStatus.COMPLETED.getValue();
            booleanCompleted = dataGetStatus == completedValue;
            booleanNotCompleted = dataGetStatus != completedValue;
        }
        if ((dirtyFlags & 0x880L) != 0) {
            isCurrentCustomerBoolean = ViewDataBinding.safeUnbox(isCurrentCustomer);
            if (isCurrentCustomerBoolean) {
                    dirtyFlags |= 0x2000L;
            } else {
                    dirtyFlags |= 0x1000L;
            }
            // the arrow keeps its space but is hidden for other customers
            isCurrentCustomerVisibility = isCurrentCustomerBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x900L) != 0) {
            lightColorInt = ViewDataBinding.safeUnbox(lightColor);
        }
        // 0xc00 is isTopOne (0x400) plus full rebind. Each of the three heights comes from a
        // dimension resource: the top-one value when the flag is true, the other value when it is
        // false or null.
        if ((dirtyFlags & 0xc00L) != 0) {
            isTopOneBoolean = ViewDataBinding.safeUnbox(isTopOne);
            if (isTopOneBoolean) {
                    dirtyFlags |= 0xa8000L;
            } else {
                    dirtyFlags |= 0x54000L;
            }
            mboundView1Height = isTopOneBoolean
                    ? mboundView1.getResources().getDimension(R.dimen.challenge_leader_board_bg_minheight_top_one)
                    : mboundView1.getResources().getDimension(R.dimen.challenge_leader_board_bg_minheight_other);
            mboundView0Height = mboundView0.getResources().getDimension(isTopOneBoolean
                    ? R.dimen.challenge_leader_board_minheight_top_one
                    : R.dimen.challenge_leader_board_minheight_other);
            avatarLayoutHeight = isTopOneBoolean
                    ? avatarLayout.getResources().getDimension(R.dimen.challenge_leader_board_avator_height_top_one)
                    : avatarLayout.getResources().getDimension(R.dimen.challenge_leader_board_avator_height_other);
        }

        // From here on, views are written. Each block repeats the mask of the value it writes, so
        // a view is touched only when its inputs changed. For example, setDarkColor sets 0x8, and
        // of all the masks only 0x808 shares that bit, so just the darkColor unbox and the avatar
        // background run.
        if ((dirtyFlags & 0x880L) != 0) {
            this.arrow.setVisibility(isCurrentCustomerVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            ThemeExtKt.overrideTintColor(this.arrow, primaryColor);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.avatar.setCardBackgroundColor(darkColorInt);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // normalColor colours both the avatar stroke and the rank card background.
            this.avatar.setStrokeColor(normalColorInt);
            this.rank.setCardBackgroundColor(normalColorInt);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Top-one rows use the larger heights and pass true to icUnion's visibility; other
            // rows pass false.
            BindingAdaptersKt.setLayoutHeight(this.avatarLayout, avatarLayoutHeight);
            BindingAdaptersKt.bindVisibility(this.icUnion, isTopOneBoolean);
            BindingAdaptersKt.setLayoutHeight(this.mboundView0, mboundView0Height);
            BindingAdaptersKt.setLayoutHeight(this.mboundView1, mboundView1Height);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // The progress layout and mboundView4 receive opposite flags: progress while the
            // status is not COMPLETED, and the time view once it is.
            BindingAdaptersKt.bindVisibility(this.layoutProgress, booleanNotCompleted);
            BindingAdaptersKt.bindText(this.mboundView12, dataNameInitial);
            BindingAdaptersKt.bindText(this.mboundView14, dataRankToString);
            BindingAdaptersKt.bindVisibility(this.mboundView4, booleanCompleted);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            ThemeExtKt.overrideTintColor(this.mboundView2, lightColorInt);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            BindingAdaptersKt.bindText(this.mboundView3, dataNameVertical);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // mboundView4 gets its visibility from the data block above. Its text here is
            // refreshed when data or the time zone changes.
            BindingAdaptersKt.bindText(this.mboundView4, dataCompletedTimeToString);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // The goal string needs only the goal type and progress, so a goalTypeUnite change on
            // its own (0x20) skips this view but still refreshes the goal type view below.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeGoalString(this.mboundView6, goalTypeInt, dataGetProgress);
        }
        if ((dirtyFlags & 0xa30L) != 0) {
            // This is the only view that uses goalTypeUnite, so it runs for any of goalType,
            // goalTypeUnite, data or a full rebind.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeGoalType(this.mboundView7, goalTypeInt, dataGetProgress, goalTypeUniteInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLastName
        flag 1 (0x2L): normalColor
        flag 2 (0x4L): challengeTimeZone
        flag 3 (0x8L): darkColor
        flag 4 (0x10L): data
        flag 5 (0x20L): goalTypeUnite
        flag 6 (0x40L): index
        flag 7 (0x80L): isCurrentCustomer
        flag 8 (0x100L): lightColor
        flag 9 (0x200L): goalType
        flag 10 (0x400L): isTopOne
        flag 11 (0x800L): null
    flag mapping end*/
}
