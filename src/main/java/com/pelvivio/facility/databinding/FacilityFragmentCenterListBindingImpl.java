/*
 * Concrete center list binding that combines three plain variables with three LiveData values read
 * from the view model. Bits 0x1, 0x2 and 0x4 stand for the content-show, content-loading and
 * content-error LiveData. Bits 0x8, 0x10 and 0x20 stand for the fragment, the view model and the
 * search listener, and 0x40 stands for the constants that invalidateAll requests. Setters and
 * LiveData callbacks OR in bits and ask for a rebind. executeBindings clears the bits under the
 * lock, re-reads and re-registers the LiveData when needed, and then sets the texts, the listener,
 * the list's parent and the visibility of the list, the loading container and the error text.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityFragmentCenterListBindingImpl extends FacilityFragmentCenterListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and the loading container are found by id and placed in slots 3 and 4.
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.loading_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityFragmentCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root LinearLayout, 1 the search card, 2 the search hint text, 3 the
        // list, 4 the loading container, 5 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FacilityFragmentCenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the LiveData slots 0 to 2 that updateLiveDataRegistration fills
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.list.setTag(null);
        this.loadingContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, but 0x40 is part of the masks 0x57, 0x48 and 0x60, so a full
                // invalidation reapplies every view.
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
        boolean variableSet = true;
        // Each known BR id is routed to its typed setter; any other id gives false.
        if (BR.fragment == variableId) {
            setFragment((com.quarolor.facility.view.center.CenterListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.center.CenterListVM) variable);
        }
        else if (BR.onSearchClicker == variableId) {
            setOnSearchClicker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.quarolor.facility.view.center.CenterListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quarolor.facility.view.center.CenterListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x57, so a new view model makes all three LiveData be
            // fetched and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setOnSearchClicker(@Nullable android.view.View.OnClickListener OnSearchClicker) {
        this.mOnSearchClicker = OnSearchClicker;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onSearchClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ContentShow, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ContentError, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolor.facility.view.center.CenterListFragment fragment = mFragment;
        com.quarolor.facility.view.center.CenterListVM viewModel = mViewModel;
        android.view.View.OnClickListener onSearchClicker = mOnSearchClicker;
        // These stay null when the view model is null, and the views then receive false.
        androidx.lifecycle.LiveData<java.lang.Boolean> contentShow = null;
        java.lang.Boolean contentShowValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentLoading = null;
        java.lang.Boolean contentLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentError = null;
        java.lang.Boolean contentErrorValue = null;
        // Mask 0x57 covers the constants, the view model and the three LiveData bits. So a change
        // in one LiveData re-reads all three: a content-loading emission sets 0x2, and 0x2 & 0x57
        // is nonzero.
        if ((dirtyFlags & 0x57L) != 0) {
                if (viewModel != null) {
                    contentShow = viewModel.getContentShow();
                }
                // Registration replaces any earlier LiveData in slot 0, and null drops it; values
                // are observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, contentShow);
                if (contentShow != null) {
                    // May be null before the first value is set; safeUnbox later turns null into
                    // false.
                    contentShowValue = contentShow.getValue();
                }
        }
        if ((dirtyFlags & 0x57L) != 0) {
                if (viewModel != null) {
                    contentLoading = viewModel.getContentLoading();
                }
                updateLiveDataRegistration(1, contentLoading);
                if (contentLoading != null) {
                    contentLoadingValue = contentLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x57L) != 0) {
                if (viewModel != null) {
                    contentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(2, contentError);
                if (contentError != null) {
                    contentErrorValue = contentError.getValue();
                }
        }
        // Fixed strings for the search hint and the error text, written only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, this.mboundView2.getResources().getString(R.string.facility_search_by_center_name));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, this.mboundView5.getResources().getString(R.string.facility_something_went_wrong));
        }
        // Mask 0x60 is the search listener or constants.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setOnClickListener(onSearchClicker);
        }
        // Mask 0x48 is the fragment or constants; a null fragment skips the call.
        if ((dirtyFlags & 0x48L) != 0) {
            if (fragment != null) {
                this.list.setParentView(fragment);
            }
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // safeUnbox maps null to false. With error true and loading true, the error text gets
            // true && !true = false, so it stays hidden until loading ends; with error true and
            // loading false it gets true.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.list, androidx.databinding.ViewDataBinding.safeUnbox(contentShowValue));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.loadingContainer, androidx.databinding.ViewDataBinding.safeUnbox(contentLoadingValue));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(contentErrorValue) && !androidx.databinding.ViewDataBinding.safeUnbox(contentLoadingValue));
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentShow
        flag 1 (0x2L): contentLoading
        flag 2 (0x4L): contentError
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): onSearchClicker
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
