/*
 * Drives the all-membership-cards screen from its bound variables. Each setter or LiveData change
 * sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later takes those bits and
 * refreshes only the views they touch. The view model's three Boolean LiveData values set the
 * visibility of the card list, empty view and progress bar, the family member supplies the member
 * name, and the two listeners go on the back and switch-member controls. A full refresh also
 * applies theme colours and fixed strings. After construction, the flags are read and changed only
 * inside synchronized(this) blocks.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountFragmentAllMembershipCardsBindingImpl extends MyaccountFragmentAllMembershipCardsBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The action bar is found by its id and lands in slot 11 of the bindings array; the other
        // slots are filled from the views' binding tags.
        sViewsWithIds.put(R.id.action_bar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public MyaccountFragmentAllMembershipCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array, slots 0 to 11, which the private constructor then
        // casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentAllMembershipCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives the superclass three observer slots, numbered 0 to 2, used for contentShow,
        // contentEmpty and contentLoading.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clearing the tags removes the markers used while mapping; setRootTag below then stores
        // this binding as the root's tag.
        this.emptyImageview.setTag(null);
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.membershipCardsList.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh request, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask in executeBindings includes 0x80 (for
                // example 0xc1, 0x90, 0xa0). One full refresh therefore touches every view and
                // re-reads every LiveData.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own changes that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.currentFamilyMember == variableId) {
            setCurrentFamilyMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else if (BR.onSwitchFamilyMemberClicked == variableId) {
            setOnSwitchFamilyMemberClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentVM) variable);
        }
        else {
            // An unknown id leaves every field unchanged and returns false, so the caller learns
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * property-change callbacks on this binding, then request a rebind. The views themselves
     * change only in executeBindings.
     */
    public void setOnBackClicked(@Nullable View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    public void setCurrentFamilyMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity CurrentFamilyMember) {
        this.mCurrentFamilyMember = CurrentFamilyMember;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentFamilyMember);
        super.requestRebind();
    }
    public void setOnSwitchFamilyMemberClicked(@Nullable View.OnClickListener OnSwitchFamilyMemberClicked) {
        this.mOnSwitchFamilyMemberClicked = OnSwitchFamilyMemberClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onSwitchFamilyMemberClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in the 0xc1, 0xc2 and 0xc4 masks, so a new view model makes the next pass fetch
     * and re-register all three of its LiveData.
     */
    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0, 1 and 2 mean
        // contentShow, contentEmpty and contentLoading; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; returning true tells the
        // superclass a rebind is needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made while this pass
            // runs sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when a source is null: a missing view model or LiveData
        // yields false, a missing member yields null text, and a missing colour theme yields
        // colour 0.
        boolean viewModelContentShowGetValue = false;
        boolean viewModelContentEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;
        java.lang.String currentFamilyMemberDisplayName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        java.lang.String noMembershipCardsText = null;
        com.pelvivio.link.user.repo.domain.FamilyMemberEntity currentFamilyMember = mCurrentFamilyMember;
        android.view.View.OnClickListener onSwitchFamilyMemberClicked = mOnSwitchFamilyMemberClicked;
        java.lang.String allMembershipCardsText = null;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentVM viewModel = mViewModel;
        boolean viewModelContentLoadingGetValue = false;
        int colorPrimaryLightness80 = 0;
        int colorPrimary = 0;

        // 0xc7 covers the three LiveData bits, the view model bit 0x40 and the full-refresh bit
        // 0x80; a change to only a listener or the member skips this block.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read AllMembershipCardsFragmentVM.contentShow
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    // Called even when the LiveData is null, so slot 0 always tracks what the
                    // current view model provides.
                    updateLiveDataRegistration(0, viewModelContentShow);


                    // safeUnbox turns a null value held by the LiveData into false.
                    if (viewModelContentShow != null) {
                        // read AllMembershipCardsFragmentVM.contentShow.getValue()
                        viewModelContentShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read AllMembershipCardsFragmentVM.contentEmpty
                        viewModelContentEmpty = viewModel.getContentEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelContentEmpty);


                    if (viewModelContentEmpty != null) {
                        // read AllMembershipCardsFragmentVM.contentEmpty.getValue()
                        viewModelContentEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read AllMembershipCardsFragmentVM.contentLoading
                        viewModelContentLoading = viewModel.getContentLoading();
                    }
                    updateLiveDataRegistration(2, viewModelContentLoading);


                    if (viewModelContentLoading != null) {
                        // read AllMembershipCardsFragmentVM.contentLoading.getValue()
                        viewModelContentLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading.getValue());
                    }
            }
        }
        // Example: setCurrentFamilyMember sets 0x10. Since 0x10 & 0xc7 is 0, the LiveData block is
        // skipped, while 0x10 & 0x90 is non-zero, so only the display name is read and bound to
        // mboundView4.
        if ((dirtyFlags & 0x90L) != 0) {

                if (currentFamilyMember != null) {
                    // read currentFamilyMember.displayName()
                    currentFamilyMemberDisplayName = currentFamilyMember.displayName();
                }
        }
        // Runs only on a full refresh, so theme colours and string resources are applied at
        // construction and after invalidateAll, not on ordinary variable changes.
        if ((dirtyFlags & 0x80L) != 0) {

                // read Theme.INSTANCE
                com.pelvivio.theme.IColorTheme themeInstanceColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

                // If the colour theme is null, both colours stay 0 and are still applied below.
                if (themeInstanceColorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimaryLightness80()
                    colorPrimaryLightness80 = themeInstanceColorTheme.getColorPrimaryLightness80();
                    // read Theme.INSTANCE.getColorTheme().getColorPrimary()
                    colorPrimary = themeInstanceColorTheme.getColorPrimary();
                }
                noMembershipCardsText = this.errorTextView.getResources().getString(R.string.myaccount_no_membership_cards);
                allMembershipCardsText = this.mboundView2.getResources().getString(R.string.myaccount_all_membership_cards);
        }

        // Each view update below uses the same mask as the value it depends on, so a view is
        // touched only when its source bit or the full-refresh bit is set.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, viewModelContentEmptyGetValue);
        }
        // Listener bits pair with 0x80 (0xa0 for the switch card, 0x88 for the back control), so a
        // listener is re-applied only when set or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView3.setOnClickListener(onSwitchFamilyMemberClicked);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, currentFamilyMemberDisplayName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.membershipCardsList, viewModelContentShowGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView1.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, viewModelContentLoadingGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTintValue(this.emptyImageview, colorPrimaryLightness80);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, noMembershipCardsText);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, allMembershipCardsText);
            this.mboundView3.setStrokeColor(colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView4, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTintValue(this.mboundView5, colorPrimary);
            // setIndeterminateTintList exists only from API 21, so on devices below that the
            // progress bar keeps its default tint.
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(colorPrimary));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentShow
        flag 1 (0x2L): viewModel.contentEmpty
        flag 2 (0x4L): viewModel.contentLoading
        flag 3 (0x8L): onBackClicked
        flag 4 (0x10L): currentFamilyMember
        flag 5 (0x20L): onSwitchFamilyMemberClicked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
