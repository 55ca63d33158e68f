/*
 * Binds one membership card page to its views. Six variables (timezone, activity view model, renew
 * click listener, context, membership card, page info) are stored by setters. Each setter sets one
 * bit in mDirtyFlags and asks for a rebind, and executeBindings later reads and clears those bits
 * so it refreshes only the views whose inputs changed. The card's subtype (expired, suspended or
 * valid) decides which status block and the barcode are visible. The view model's zoom LiveData,
 * observed through local field 0, limits the name text to one or three lines.
 */
package com.pelvivio.link.my.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardExpired;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardSuspended;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardValid;

/**
 * Dirty bits: 0x1 zoom LiveData, 0x2 timezone, 0x4 view model, 0x8 renew listener, 0x10 context,
 * 0x20 membership, 0x40 page info, 0x80 full invalidation. The masks in executeBindings are unions
 * of these; for example 0xb2 = 0x80|0x20|0x10|0x2 covers every input of the expiry text.
 */
public class MyaccountMembershipBarcodePagerItemBindingImpl extends MyaccountMembershipBarcodePagerItemBinding {

    /**
     * Both stay null, so mapBindings finds all 16 views through their binding tags, with no
     * included layouts and no id-only views.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80. Every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MyaccountMembershipBarcodePagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 16 bound views in an array indexed by their binding number,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyaccountMembershipBarcodePagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the zoom LiveData. The views at
        // indexes 4 and 2 go to the superclass instead of being kept as fields here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the marker tag that the layout put on each bound view leaves the tag free for
        // other use once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.membershipBarcode.setTag(null);
        this.passNoTv.setTag(null);
        // The root tag is set before invalidateAll, so the first scheduled pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter, LiveData change or invalidation has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id to the matching setter. A value of the wrong type fails
        // the cast with ClassCastException, and an unknown id changes nothing and returns false.
        if (BR.timezone == variableId) {
            setTimezone((java.lang.String) variable);
        }
        else if (BR.activityViewModel == variableId) {
            setActivityViewModel((com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM) variable);
        }
        else if (BR.onRenewClicked == variableId) {
            setOnRenewClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.membership == variableId) {
            setMembership((com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard) variable);
        }
        else if (BR.pageInfo == variableId) {
            setPageInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimezone(@Nullable java.lang.String Timezone) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // observers of the property, then schedule a rebind instead of updating views immediately.
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timezone);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnRenewClicked(@Nullable android.view.View.OnClickListener OnRenewClicked) {
        this.mOnRenewClicked = OnRenewClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onRenewClicked);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    @Override
    public void setMembership(@Nullable com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard Membership) {
        this.mMembership = Membership;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.membership);
        super.requestRebind();
    }
    @Override
    public void setPageInfo(@Nullable java.lang.String PageInfo) {
        this.mPageInfo = PageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pageInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isScreenZoomMax LiveData registered in executeBindings. No other
                // slot exists, so any other id reports no change.
                return onChangeActivityViewModelIsScreenZoomMax((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsScreenZoomMax(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityViewModelIsScreenZoomMax, int fieldId) {
        // Only a BR._all change marks bit 0x1; for any other fieldId the method returns false and
        // no rebind follows.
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
            // The flags are copied and reset together under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timezone = mTimezone;
        com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM activityViewModel = mActivityViewModel;
        android.view.View.OnClickListener onRenewClicked = mOnRenewClicked;
        android.content.Context context = mContext;
        com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard membership = mMembership;
        boolean membershipIsCardValid = false;
        boolean getCanRenew = false;
        int membershipBgColorVertical = 0;
        java.lang.String pageInfo = mPageInfo;
        java.lang.String membershipExpirationDateFrom = null;
        java.lang.String getName = null;
        boolean membershipIsCardExpired = false;
        java.lang.String membershipUsesFrom = null;
        java.lang.String membershipPassNoWithSharpPrefix = null;
        boolean membershipIsCardSuspended = false;

        // Entered when timezone, context, membership or full invalidation changed. The expiry text
        // depends on all three inputs.
        if ((dirtyFlags & 0xb2L) != 0) {



                // With a null membership the expiry text stays null.
                if (membership != null) {
                    // read membership.expirationDateFrom(timezone, context)
                    membershipExpirationDateFrom = membership.expirationDateFrom(timezone, context);
                }
            // Subtype checks and card fields depend on the membership alone. With a null card all
            // three subtype flags stay false and canRenew is false.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (membership != null) {
                    // read membership instanceof MembershipCardExpired
                    membershipIsCardExpired = membership instanceof MembershipCardExpired;
                    // read membership instanceof MembershipCardSuspended
                    membershipIsCardSuspended = membership instanceof MembershipCardSuspended;
                    // read membership instanceof MembershipCardValid
                    membershipIsCardValid = membership instanceof MembershipCardValid;
                    // read membership?.name
                    getName = membership.getName();
                    // read membership?.passNoWithSharpPrefix
                    membershipPassNoWithSharpPrefix = membership.getPassNoWithSharpPrefix();
                    // read membership?.canRenew
                    getCanRenew = membership.getCanRenew();
                }
            }
            // usesFrom and the vertical background colour also need the context, so bit 0x10 is
            // part of this mask. With no card the colour stays 0.
            if ((dirtyFlags & 0xb0L) != 0) {
                if (membership != null) {
                    // read membership.usesFrom(context)
                    membershipUsesFrom = membership.usesFrom(context);
                    // read membership.bgColorVertical(context)
                    membershipBgColorVertical = membership.bgColorVertical(context);
                }
            }
                }
            int getColorPrimary = 0;
        // The theme colour is read only on full invalidation, so a theme change after binding
        // shows only after invalidateAll. A null colour theme leaves 0.
        if ((dirtyFlags & 0x80L) != 0) {



                // read Theme.INSTANCE.getColorTheme()
                com.pelvivio.theme.IColorTheme ThemeColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (ThemeColorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimary
                    getColorPrimary = ThemeColorTheme.getColorPrimary();
                }
        }
            boolean activityViewModelIsScreenZoomMaxGetValue = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityViewModelIsScreenZoomMax = null;
            int mboundView3MaxLines = 0;
        // Entered when the view model, its LiveData or everything changed.
        if ((dirtyFlags & 0x85L) != 0) {



                if (activityViewModel != null) {
                    // read activityViewModel.isScreenZoomMax
                    activityViewModelIsScreenZoomMax = activityViewModel.isScreenZoomMax();
                }
                // Points observer slot 0 at whatever LiveData the current view model returns, so
                // later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, activityViewModelIsScreenZoomMax);


                // read activityViewModel.isScreenZoomMax.getValue()
                activityViewModelIsScreenZoomMaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsScreenZoomMax != null ? activityViewModelIsScreenZoomMax.getValue() : null);
            if ((dirtyFlags & 0x85L) != 0) {
                if(activityViewModelIsScreenZoomMaxGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read activityViewModel.isScreenZoomMax.getValue() ? 1:3
                mboundView3MaxLines = ((activityViewModelIsScreenZoomMaxGetValue) ? (1) : (3));
        }
        // batch finished
        if ((dirtyFlags & 0xb0L) != 0) {

            // The card background takes the membership's vertical colour, or 0 when no card is
            // set.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, membershipBgColorVertical);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView10, membershipUsesFrom);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Fixed resource strings and the renew card colour only need setting once per full
            // invalidation.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView11, this.mboundView11.getResources().getString(R.string.myaccount_valid_thru));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView13, getColorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView14, this.mboundView14.getResources().getString(R.string.myaccount_renew));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, this.mboundView6.getResources().getString(R.string.myaccount_expired));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView8, this.mboundView8.getResources().getString(R.string.myaccount_suspended));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView9, this.mboundView9.getResources().getString(R.string.myaccount_uses));
        }
        if ((dirtyFlags & 0xb2L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView12, membershipExpirationDateFrom);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The listener is attached to the renew card (view 13), whose visibility follows
            // canRenew below.
            this.mboundView13.setOnClickListener(onRenewClicked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Exactly one of the expired block, suspended block and barcode is visible when the
            // card is one of these three subtypes. Any other card, or null, hides all three.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView13, getCanRenew);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, getName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, membershipIsCardExpired);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView7, membershipIsCardSuspended);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.membershipBarcode, membershipIsCardValid);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.passNoTv, membershipPassNoWithSharpPrefix);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Page info text, set only when pageInfo or everything changed.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView15, pageInfo);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Applies the 1-or-3 line limit computed above to the name text.
            this.mboundView3.setMaxLines(mboundView3MaxLines);
        }
    }
}
