/*
 * Binds the QR-code screen to an activity view model's loading, error and show LiveData, a retry
 * listener and the theme's primary colour. Setters and LiveData changes set bits in mDirtyFlags
 * and request a rebind. executeBindings copies and clears them, then updates only the views whose
 * masks match. LiveData observer slots are 0 for contentError, 1 for contentLoading and 2 for
 * contentShow, which onFieldChange maps back to bits 0x1, 0x2 and 0x4. Colours and the reload
 * string are applied only on a full pass.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountFragmentQrCodeBindingImpl extends MyaccountFragmentQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The background and card container have ids but no expressions, so they take slots 6 and
        // 7 after the tagged views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bkg, 6);
        sViewsWithIds.put(R.id.code_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MyaccountFragmentQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the bindings array size: slots 0 to 5 for tagged views, 6 and 7 for the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // codeImageView is tagged and sits at slot 1; the 3 is the number of LiveData observer
        // slots.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were used to find the views in mapBindings and are cleared once fields hold
        // them.
        this.codeImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.joanzapata.iconify.widget.IconTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, and it is in every mask used in executeBindings, so the
                // next pass updates all views.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Returns false for ids not declared by this layout; a value of the wrong type fails at
        // the cast.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (BR.activityViewModel == variableId) {
            setActivityViewModel((com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM) variable);
        }
        else if (BR.OnRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
    }
    /**
     * Bit 0x10 is in the masks 0x91, 0x92 and 0x94, so a new view model makes all three LiveData
     * be read again and their observers moved.
     */
    public void setActivityViewModel(@Nullable com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested only by mask 0xa0, which sets the listener on the retry row.
     */
    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.OnRetryClicked);
        super.requestRebind();
    }
    public void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity Member) {
        this.mMember = Member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here differ from the barcode binding's: 0 is contentError, 1 is
        // contentLoading, 2 is contentShow.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentError, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentShow, int fieldId) {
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
        // Copying and clearing under the lock lets changes made during this pass set bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentLoading = null;
        java.lang.Boolean activityViewModelContentErrorGet = null;
        com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM activityViewModel = mActivityViewModel;
        android.view.View.OnClickListener OnRetryClicked = mOnRetryClicked;
        java.lang.Boolean activityViewModelContentLoadingGet = null;
        boolean activityViewModelContentErrorVar = false;
        boolean activityViewModelContentLoadingVar = false;
        // Remains 0 if the theme has no colour theme; that 0 is then passed to the tint and text
        // colour calls.
        int textviewColorToColorStateListActivityThemeGetColorPrimary = 0;
        com.pelvivio.theme.IColorTheme activityThemeGet_Show_ShapeColorListColorTheme = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentShow = null;
        java.lang.Boolean activityViewModelContentShowGet = null;
        boolean activityViewModelContentShowVar = false;

        // if variable dirty flag not null
        if ((dirtyFlags & 0x80L) != 0) {
            // read Theme.INSTANCE
            activityThemeGet_Show_ShapeColorListColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            // read Theme.INSTANCE.getColorTheme()
            if (activityThemeGet_Show_ShapeColorListColorTheme != null) {
                // read Theme.INSTANCE.getColorTheme().getColorPrimary()
                textviewColorToColorStateListActivityThemeGetColorPrimary = activityThemeGet_Show_ShapeColorListColorTheme.getColorPrimary();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x97L) != 0) {

                // Mask 0x91 is a full pass (0x80), a new view model (0x10) or a contentError
                // change (0x1).
                if ((dirtyFlags & 0x91L) != 0) {

                        // read activityViewModel.contentError
                        activityViewModelContentError = (activityViewModel != null) ? activityViewModel.getContentError() : null;
                        // Observer slot 0 follows contentError; a null LiveData, as with a null
                        // view model, drops the earlier observer.
                        updateLiveDataRegistration(0, activityViewModelContentError);

                        if (activityViewModelContentError != null) {
                            // read activityViewModel.contentError.getValue()
                            activityViewModelContentErrorGet = activityViewModelContentError.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.contentError.get)
                        activityViewModelContentErrorVar = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentErrorGet);
                }
                // Mask 0x92 covers the loading LiveData in the same way, using bit 0x2.
                if ((dirtyFlags & 0x92L) != 0) {

                        // read activityViewModel.contentLoading
                        activityViewModelContentLoading = (activityViewModel != null) ? activityViewModel.getContentLoading() : null;
                        // Slot 1 follows contentLoading so its changes reach
                        // onChangeActivityViewModelContentLoading.
                        updateLiveDataRegistration(1, activityViewModelContentLoading);

                        if (activityViewModelContentLoading != null) {
                            // read activityViewModel.contentLoading.getValue()
                            activityViewModelContentLoadingGet = activityViewModelContentLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.contentLoading.get)
                        activityViewModelContentLoadingVar = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentLoadingGet);
                }
                // Mask 0x94 covers contentShow with bit 0x4; a null value unboxes to false.
                if ((dirtyFlags & 0x94L) != 0) {

                        // read activityViewModel.contentShow
                        activityViewModelContentShow = (activityViewModel != null) ? activityViewModel.getContentShow() : null;
                        // Slot 2 follows contentShow so its changes reach
                        // onChangeActivityViewModelContentShow.
                        updateLiveDataRegistration(2, activityViewModelContentShow);

                        if (activityViewModelContentShow != null) {
                            // read activityViewModel.contentShow.getValue()
                            activityViewModelContentShowGet = activityViewModelContentShow.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.contentShow.get)
                        activityViewModelContentShowVar = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentShowGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x94L) != 0) {
            // Only the image view's visibility is bound here; its content is not set by this
            // class.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.codeImageView, activityViewModelContentShowVar);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // setIndeterminateTintList needs API level 21, so on older builds the progress bar
            // keeps its default tint.
            if(getBuildSdkInt() >= 21) {
                // Turns the single primary colour into a ColorStateList, the type the tint setter
                // takes.
                mboundView2.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textviewColorToColorStateListActivityThemeGetColorPrimary));
            }
            // The icon and reload text take the same primary colour, read once per full pass.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView4, textviewColorToColorStateListActivityThemeGetColorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, mboundView5.getResources().getString(R.string.theme_reload));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView5, textviewColorToColorStateListActivityThemeGetColorPrimary);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The progress bar's visibility follows contentLoading, while its tint changes only on
            // a full pass.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, activityViewModelContentLoadingVar);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Mask 0xa0 is a full pass or setOnRetryClicked; a null listener clears the click
            // handler.
            this.mboundView3.setOnClickListener(OnRetryClicked);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The retry row is shown by contentError, so it and the loading and image views can be
            // visible together if several LiveData are true.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, activityViewModelContentErrorVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.contentError
        flag 1 (0x2L): activityViewModel.contentLoading
        flag 2 (0x4L): activityViewModel.contentShow
        flag 3 (0x8L): avatarUrl
        flag 4 (0x10L): activityViewModel
        flag 5 (0x20L): OnRetryClicked
        flag 6 (0x40L): member
        flag 7 (0x80L): null
    flag mapping end*/
}
