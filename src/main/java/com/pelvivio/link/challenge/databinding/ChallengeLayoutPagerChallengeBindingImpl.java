/*
 * Maps the inflated challenge pager page into fields and tracks which bindable variables changed
 * in a bit mask. On the next binding pass it pushes only the affected values into the views. Each
 * tracked setter stores its value, sets one dirty bit, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the mask under the instance lock and tests it against
 * combined masks to choose which view groups to refresh. Bit 0x80 means a full refresh, and every
 * test of a setter bit also includes it. The included progress-info binding is invalidated,
 * checked and executed alongside this one.
 */
package com.pelvivio.link.challenge.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeLayoutPagerChallengeBindingImpl extends ChallengeLayoutPagerChallengeBinding {

    /**
     * Layout of the 18 binding slots: slot 14 holds the include placed inside the view at slot 1,
     * and slots 15 to 17 hold views located by resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"challenge_progress_info_layout"},
            new int[] {14},
            new int[] {R.layout.challenge_progress_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leader_board_card_view, 15);
        sViewsWithIds.put(R.id.detail_card_view, 16);
        sViewsWithIds.put(R.id.btn_main_text, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that carry bindings but have no public field are kept privately here and named by
     * their slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;

    /**
     * Maps the whole tree once into an 18-element array, then hands it to the private constructor
     * that unpacks it.
     */
    public ChallengeLayoutPagerChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutPagerChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the layout gave that view: acceptedBy is slot 13, the
        // main button card 11, and so on. The 1 is the single observable field, the included
        // progress-info binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.pelvivio.link.challenge.ChallengeLeaderBoardView) bindings[15]
            , (com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.acceptedBy.setTag(null);
        this.activityName.setTag(null);
        this.btnMain.setTag(null);
        this.btnNotInterested.setTag(null);
        this.des.setTag(null);
        this.icBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included binding as contained by this one, so its changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.progressInfo);
        this.title.setTag(null);
        this.tvGoalWithUnit.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that the first binding pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x80 instead of ORing it in, because that bit alone makes every block
     * in executeBindings run. The included binding is invalidated too, so both layouts refresh on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        progressInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding does; the lock
     * only guards the read of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onNotInterestedClicked == variableId) {
            setOnNotInterestedClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.dateTimeFormat == variableId) {
            setDateTimeFormat((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((java.lang.String) variable);
        }
        else if (BR.mainButtonTitle == variableId) {
            setMainButtonTitle((java.lang.String) variable);
        }
        else if (BR.pagerChallengeItem == variableId) {
            setPagerChallengeItem((com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Tracked setters follow one order: store the value, set the dirty bit under the lock, notify
     * property listeners, then request a rebind, so the next pass sees both the value and its bit.
     * Bit 0x2 here drives only the click-listener block.
     */
    @Override
    public void setOnNotInterestedClicked(@Nullable android.view.View.OnClickListener OnNotInterestedClicked) {
        this.mOnNotInterestedClicked = OnNotInterestedClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onNotInterestedClicked);
        super.requestRebind();
    }
    @Override
    public void setDateTimeFormat(@Nullable java.lang.String DateTimeFormat) {
        this.mDateTimeFormat = DateTimeFormat;
        synchronized(this) {
            // Bit 0x4 feeds only the date range block, through mask 0x9c.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateTimeFormat);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 feeds every data-derived view, through masks 0x88 and 0x9c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable java.lang.String TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            // Bit 0x10 refreshes only the date range, because it is in 0x9c but not in 0x88.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }
    @Override
    public void setMainButtonTitle(@Nullable java.lang.String MainButtonTitle) {
        this.mMainButtonTitle = MainButtonTitle;
    }
    @Override
    public void setPagerChallengeItem(@Nullable com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem PagerChallengeItem) {
        this.mPagerChallengeItem = PagerChallengeItem;
        synchronized(this) {
            // Bit 0x40 refreshes only the joined-members row, through mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pagerChallengeItem);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so both use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included progress-info binding, the only observed field; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInfo((com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInfo(com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding ProgressInfo, int fieldId) {
        // Only a change reported for all properties of the included binding sets bit 0x1 and
        // returns true; a single-property change returns false.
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
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every block below works from one snapshot.
        android.view.View.OnClickListener onNotInterestedClicked = mOnNotInterestedClicked;
        java.lang.String dateTimeFormat = mDateTimeFormat;
        com.pelvivio.link.challenge.repo.domain.Challenge data = mData;
        java.lang.String timeZone = mTimeZone;
        com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem pagerChallengeItem = mPagerChallengeItem;

        int bgPrimary = 0;
        // The theme background is read only on a full refresh, so a theme change shows up after
        // invalidateAll; a null theme leaves the colour at 0.
        if ((dirtyFlags & 0x80L) != 0) {
            com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                bgPrimary = colorTheme.getBgPrimary();
            }
        }

        java.lang.String acceptedByText = null;
        boolean showAcceptedBy = false;
        boolean endWayZero = false;
        boolean endWayOne = false;
        boolean typeOne = false;
        java.lang.Integer currentMeetGoalNumber = null;
        java.lang.Integer needMeetGoalNumber = null;
        boolean hideMainButton = false;
        boolean hideNotInterested = false;
        boolean showIndividualGoalType = false;
        int textColor = 0;
        int status = 0;
        java.lang.String activityName = null;
        java.lang.String rewardDetails = null;
        java.lang.String badgeUrl = null;
        java.lang.String name = null;
        long startTime = 0;
        long endTime = 0;

        // 0x9c covers a full refresh, dateTimeFormat, data and timeZone; inside it, 0x88 narrows
        // to a full refresh or data. Example: after only setTimeZone the mask is 0x10, so the data
        // fields are skipped and only start and end time are fetched for the date range.
        if ((dirtyFlags & 0x9cL) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                int endWay = 0;
                int type = 0;
                java.lang.String acceptedByName = null;
                // With null data every derived value keeps its default: endWay 0 shows the
                // date-range view, type 0 hides the activity card, and the accepted-by label is
                // hidden.
                if (data != null) {
                    endWay = data.getEndWay();
                    acceptedByName = data.acceptedBy();
                    currentMeetGoalNumber = data.getCurrentMeetGoalNumber();
                    hideMainButton = data.getHideMainButton();
                    textColor = data.getTextColor();
                    needMeetGoalNumber = data.getNeedMeetGoalNumber();
                    showIndividualGoalType = data.getShowIndividualGoalType();
                    activityName = data.getActivityName();
                    hideNotInterested = data.getHideNotInterested();
                    rewardDetails = data.getRewardDetails();
                    status = data.getStatus();
                    badgeUrl = data.getBadgeUrl();
                    name = data.getName();
                    type = data.getType();
                }
                // endWay 0 shows the date-range text and endWay 1 shows the goal-count text; any
                // other value hides both.
                endWayOne = endWay == 1;
                endWayZero = endWay == 0;
                // The string is formatted even when no name is present, but showAcceptedBy then
                // hides the label.
                acceptedByText = this.acceptedBy.getResources().getString(R.string.challenge_accepted_by_format, acceptedByName);
                typeOne = type == 1;
                // The type branch is recorded as an extra bit, 0x200 for type 1 and 0x100
                // otherwise, so later blocks can test which branch was taken.
                if (typeOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                showAcceptedBy = !TextUtils.isEmpty(acceptedByName);
            }
            if (data != null) {
                startTime = data.getStartTime();
                endTime = data.getEndTime();
            }
        }

        int acceptedByColor = 0;
        int badgePlaceholder = 0;
        // A status equal to the INCOMPLETE value colours the accepted-by text text_black, and any
        // other status uses text_white_a6. Bits 0x800 and 0x400 record which branch applied.
        if ((dirtyFlags & 0x88L) != 0) {
            int incompleteValue = com.pelvivio.link.challenge.repo.domain.ChallengeStatus.INCOMPLETE.getValue();
            badgePlaceholder = R.drawable.challenge_ic_badge;
            boolean incomplete = status == incompleteValue;
            if (incomplete) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            acceptedByColor = getColorFromResource(this.acceptedBy, incomplete ? R.color.text_black : R.color.text_white_a6);
        }

        java.util.List pagerChallengeItemJoinedMembers = null;
        // With a null pager item, a null list is passed to the joined-members binding.
        if ((dirtyFlags & 0xc0L) != 0 && pagerChallengeItem != null) {
            pagerChallengeItemJoinedMembers = pagerChallengeItem.getJoinedMembers();
        }

        // type 1 challenges show the activity card only when an activity name is set
        boolean hasActivityName = false;
        if ((dirtyFlags & 0x200L) != 0) {
            hasActivityName = !TextUtils.isEmpty(activityName);
        }
        // Example: type 1 with activity name "Walk" shows the card, while type 1 with an empty
        // name, or any other type, hides it.
        boolean showActivityCard = false;
        if ((dirtyFlags & 0x88L) != 0 && typeOne) {
            showActivityCard = hasActivityName;
        }

        // All data-derived views are written together, only when data changed or on a full
        // refresh. The challenge text colour goes to the title, description, both end-way texts
        // and the goal label.
        if ((dirtyFlags & 0x88L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.acceptedBy, acceptedByText);
            this.acceptedBy.setTextColor(acceptedByColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.acceptedBy, showAcceptedBy);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.activityName, activityName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHidden(this.btnMain, hideMainButton);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHidden(this.btnNotInterested, hideNotInterested);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.des, rewardDetails);
            this.des.setTextColor(textColor);
            com.pelvivio.link.common.common.extentions.ImageViewExtKt.loadImageWithFullUrl(this.icBadge, badgeUrl, badgePlaceholder, null);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, showActivityCard);
            this.mboundView5.setTextColor(textColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, endWayZero);
            this.mboundView6.setTextColor(textColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView6, endWayOne);
            // The goal-count text is filled from the needed and current goal numbers whether or
            // not it is visible.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindingChallengeEndByGoalCount(this.mboundView6, needMeetGoalNumber, currentMeetGoalNumber);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.title, name);
            this.title.setTextColor(textColor);
            this.tvGoalWithUnit.setTextColor(textColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.tvGoalWithUnit, showIndividualGoalType);
        }
        // The click listener is reapplied on a listener change or a full refresh; a null listener
        // is passed through as is.
        if ((dirtyFlags & 0x82L) != 0) {
            this.btnNotInterested.setOnClickListener(onNotInterestedClicked);
        }
        // The not-interested label and the card background depend on no bindable variable, so they
        // are set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnNotInterested, this.btnNotInterested.getResources().getString(R.string.challenge_not_interested));
            this.mboundView2.setCardBackgroundColor(bgPrimary);
        }
        // The date range combines time zone, format and the data's start and end times, so a
        // change to any of them, or a full refresh, rebuilds it.
        if ((dirtyFlags & 0x9cL) != 0) {
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeDateRange(this.mboundView5, timeZone, startTime, endTime, dateTimeFormat);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.pelvivio.link.challenge.ChallengePopupActivityKt.bindChallengeJoinedMembers(this.mboundView7, pagerChallengeItemJoinedMembers);
        }
        // Runs the included binding's own pending work last, after this layout's views are set.
        executeBindingsOn(progressInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
