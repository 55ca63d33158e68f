/*
 * Binds a membership-card screen to its view model, a theme colour, listeners and a flag, and
 * keeps views in step as they change. Each setter and each observed LiveData change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits and
 * updates only the views whose masks match. The view model's three LiveData fields are held in
 * observer slots 0, 1 and 2, so their changes come back through onFieldChange. Theme colours and
 * string resources are applied only on a full pass, which invalidateAll triggers.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountFragmentMembershipBarcodeBindingImpl extends MyaccountFragmentMembershipBarcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The pager and progress bar have ids but no binding expressions, so mapBindings finds
        // them by id and stores them at slots 10 and 11, after the tagged views at 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public MyaccountFragmentMembershipBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array: slots 0 to 9 hold the tagged views and 10 to
        // 11 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentMembershipBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        // mapBindings located these views by their tags, so the tags are cleared once each view is
        // held in a field.
        this.emptyImageview.setTag(null);
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.joanzapata.iconify.widget.IconTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it schedules reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 7 alone is enough, since every mask tested in
                // executeBindings (0xa0, 0xc7, 0x88, 0x90 and so on) includes 0x80, so the next
                // pass updates every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts here, so any set dirty bit is the only sign of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.OnViewAllClicked == variableId) {
            setOnViewAllClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.showViewAllMembership == variableId) {
            setShowViewAllMembership((java.lang.Boolean) variable);
        }
        else if (BR.parentFragmentViewModel == variableId) {
            setParentFragmentViewModel((com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit, notifies observers of the property and
     * schedules a rebind; the view is updated on the next executeBindings, not here.
     */
    public void setOnViewAllClicked(@Nullable android.view.View.OnClickListener OnViewAllClicked) {
        this.mOnViewAllClicked = OnViewAllClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnViewAllClicked);
        super.requestRebind();
    }
    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.OnRetryClicked);
        super.requestRebind();
    }
    public void setShowViewAllMembership(@Nullable java.lang.Boolean showViewAllMembership) {
        this.mShowViewAllMembership = showViewAllMembership;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showViewAllMembership);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of the masks 0xc1, 0xc2 and 0xc4, so a new view model makes the next pass
     * read all three LiveData again and move their observers to the new instances.
     */
    public void setParentFragmentViewModel(@Nullable com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM parentFragmentViewModel) {
        this.mParentFragmentViewModel = parentFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.parentFragmentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is contentShow, 1 is
        // contentError, 2 is contentEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeParentFragmentViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeParentFragmentViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeParentFragmentViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentFragmentViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ParentFragmentViewModelContentShow, int fieldId) {
        // A LiveData change is reported with BR._all; only then is bit 0x1 set, and returning true
        // asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentFragmentViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ParentFragmentViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentFragmentViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ParentFragmentViewModelContentEmpty, int fieldId) {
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
        // Flags are copied and reset under the lock, so a change that arrives while this pass runs
        // sets bits again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean parentFragmentViewModelContentShowGet = null;
        boolean parentFragmentViewModelContentShowVar = false;
        boolean parentFragmentViewModelContentErrorVar = false;
        boolean parentFragmentViewModelContentEmptyVar = false;
        android.view.View.OnClickListener OnViewAllClicked = mOnViewAllClicked;
        android.view.View.OnClickListener OnRetryClicked = mOnRetryClicked;
        java.lang.Boolean showViewAllMembership = mShowViewAllMembership;
        com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM parentFragmentViewModel = mParentFragmentViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> parentFragmentViewModelContentShow = null;
        java.lang.Boolean parentFragmentViewModelContentErrorGet = null;
        java.lang.Boolean parentFragmentViewModelContentEmptyGet = null;
        com.pelvivio.theme.IColorTheme iColorThemeGet_Show_BkgColorIColorTheme = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> parentFragmentViewModelContentError = null;
        // Stays 0 when the theme has no colour theme, and that 0 is what the tint and text colour
        // adapters then receive.
        int textviewColorIColorThemeGetColorPrimaryLightness80 = 0;
        // safeUnbox turns a null Boolean into false, so an unset showViewAllMembership binds as
        // false.
        boolean showViewAllMembershipBooleanUnboxshowViewAllMembership = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> parentFragmentViewModelContentEmpty = null;

        // if variable dirty flag not null
        if ((dirtyFlags & 0x80L) != 0) {
            // read Theme.INSTANCE
            iColorThemeGet_Show_BkgColorIColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            // read Theme.INSTANCE.getColorTheme()
            if (iColorThemeGet_Show_BkgColorIColorTheme != null) {
                // read Theme.INSTANCE.getColorTheme().getColorPrimaryLightness80()
                textviewColorIColorThemeGetColorPrimaryLightness80 = iColorThemeGet_Show_BkgColorIColorTheme.getColorPrimaryLightness80();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showViewAllMembership)
            showViewAllMembershipBooleanUnboxshowViewAllMembership = androidx.databinding.ViewDataBinding.safeUnbox(showViewAllMembership);
        }


        // batch finished
        if ((dirtyFlags & 0xc7L) != 0) {


            // Mask 0xc1 is a full pass (0x80), a new view model (0x40) or a contentShow change
            // (0x1); with a null view model the LiveData is null and the value unboxes to false.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read parentFragmentViewModel.contentShow
                    parentFragmentViewModelContentShow = (parentFragmentViewModel != null) ? parentFragmentViewModel.getContentShow() : null;
                    // Points observer slot 0 at the current contentShow LiveData; passing null
                    // drops the previous observer.
                    updateLiveDataRegistration(0, parentFragmentViewModelContentShow);

                    if (parentFragmentViewModelContentShow != null) {
                        // read parentFragmentViewModel.contentShow.getValue()
                        parentFragmentViewModelContentShowGet = parentFragmentViewModelContentShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModel.contentShow.get)
                    parentFragmentViewModelContentShowVar = androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModelContentShowGet);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(parentFragmentViewModelContentShowVar) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Mask 0xc2 is a full pass, a new view model or a contentError change (0x2).
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read parentFragmentViewModel.contentError
                    parentFragmentViewModelContentError = (parentFragmentViewModel != null) ? parentFragmentViewModel.getContentError() : null;
                    // Slot 1 follows contentError, so its changes reach
                    // onChangeParentFragmentViewModelContentError.
                    updateLiveDataRegistration(1, parentFragmentViewModelContentError);

                    if (parentFragmentViewModelContentError != null) {
                        // read parentFragmentViewModel.contentError.getValue()
                        parentFragmentViewModelContentErrorGet = parentFragmentViewModelContentError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModel.contentError.get)
                    parentFragmentViewModelContentErrorVar = androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModelContentErrorGet);
            }
            // Mask 0xc4 is a full pass, a new view model or a contentEmpty change (0x4).
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read parentFragmentViewModel.contentEmpty
                    parentFragmentViewModelContentEmpty = (parentFragmentViewModel != null) ? parentFragmentViewModel.getContentEmpty() : null;
                    // Slot 2 follows contentEmpty, so its changes reach
                    // onChangeParentFragmentViewModelContentEmpty.
                    updateLiveDataRegistration(2, parentFragmentViewModelContentEmpty);

                    if (parentFragmentViewModelContentEmpty != null) {
                        // read parentFragmentViewModel.contentEmpty.getValue()
                        parentFragmentViewModelContentEmptyGet = parentFragmentViewModelContentEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModel.contentEmpty.get)
                    parentFragmentViewModelContentEmptyVar = androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModelContentEmptyGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // This block runs only with bit 0x80, so a later theme change is not picked up until
            // invalidateAll is called again; the same colour tints the empty image, the icon and
            // the reload text.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTintValue(this.emptyImageview, textviewColorIColorThemeGetColorPrimaryLightness80);
            // The strings come from resources on each full pass, so they follow the current
            // configuration's locale.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, errorTextView.getResources().getString(R.string.myaccount_no_membership_cards));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, mboundView3.getResources().getString(R.string.myaccount_view_all_membership_cards));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView8, textviewColorIColorThemeGetColorPrimaryLightness80);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView9, mboundView9.getResources().getString(R.string.theme_reload));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView9, textviewColorIColorThemeGetColorPrimaryLightness80);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The empty view follows contentEmpty; a null view model or null value gives false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, parentFragmentViewModelContentEmptyVar);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Unlike the other views this one is set directly: true gives VISIBLE, false gives
            // GONE.
            this.mboundView1.setVisibility((parentFragmentViewModelContentShowVar) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Mask 0xa0 is a full pass or a showViewAllMembership change (0x20).
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, showViewAllMembershipBooleanUnboxshowViewAllMembership);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Mask 0x88: the listener is set again on a full pass or after setOnViewAllClicked;
            // null clears it.
            this.mboundView2.setOnClickListener(OnViewAllClicked);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Mask 0x90 sets the retry listener on mboundView7, which also holds the reload text
            // and icon.
            this.mboundView7.setOnClickListener(OnRetryClicked);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The retry row's visibility follows contentError, so the listener set above is
            // reachable only when it is shown.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView7, parentFragmentViewModelContentErrorVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentFragmentViewModel.contentShow
        flag 1 (0x2L): parentFragmentViewModel.contentError
        flag 2 (0x4L): parentFragmentViewModel.contentEmpty
        flag 3 (0x8L): OnViewAllClicked
        flag 4 (0x10L): OnRetryClicked
        flag 5 (0x20L): showViewAllMembership
        flag 6 (0x40L): parentFragmentViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModel.contentShow.get) ? VISIBLE : GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModel.contentShow.get) ? VISIBLE : GONE
    flag mapping end*/
}
