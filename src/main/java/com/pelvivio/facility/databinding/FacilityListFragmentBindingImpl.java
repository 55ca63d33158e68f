/*
 * Drives a screen's content state from four LiveData<Boolean> values on the view model: loading,
 * show, empty and error. setFragment, setViewModel and LiveData change callbacks each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, re-reads
 * and re-registers the LiveData when a view-model, content or initial bit is set, then pushes
 * visibility and text to the list, skeleton, empty view, error text and retry button. A click on
 * the retry button returns through _internalCallbackOnClick and calls the view model's
 * initializeRequest.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

/**
 * Implementing the callback Listener lets mCallback1 route clicks back into this instance with its
 * source id.
 */
public class FacilityListFragmentBindingImpl extends FacilityListFragmentBinding  implements com.pelvivio.facility.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no binding expressions are found by id and stored at these slot
        // indexes; slots 4 to 6 are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srf_facility_list, 1);
        sViewsWithIds.put(R.id.facility_tab_facility_list, 2);
        sViewsWithIds.put(R.id.skeleton_loading, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 come from sViewsWithIds, and 4 to 6 come from tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FacilityListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per LiveData registered as ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (bindings[3] != null) ? com.pelvivio.facility.databinding.FacilityTabFacilityListLoadingViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the locator tags set on the views that have expressions, once mapBindings has
        // found them.
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.facilityTabFacilityList.setTag(null);
        this.retryButton.setTag(null);
        this.srfFacilityList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40 (flag 6), which is included in all three masks used by
                // executeBindings: 0x40 & 0x6f, 0x40 & 0x50 and 0x40 itself are all nonzero, so a
                // full rebind runs.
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
        // Matches the id against the BR constants; an unknown id returns false so the caller
        // learns the variable does not belong to this layout.
        if (BR.fragment == variableId) {
            setFragment((com.quarolor.facility.view.facility.FacilityListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.facility.vm.FacilityListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises flag 4 (0x10). That bit is in mask 0x50 but not 0x6f, so the next pass calls
     * setParentView without re-reading any LiveData.
     */
    public void setFragment(@Nullable com.quarolor.facility.view.facility.FacilityListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifying observers comes before the rebind request so listeners of this binding see the
        // new fragment property.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Raises flag 5 (0x20), which is in mask 0x6f, so all four LiveData are fetched from the new
     * view model and re-registered, replacing observers on the old one.
     */
    public void setViewModel(@Nullable com.quarolor.facility.view.facility.vm.FacilityListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 loading, 1 show, 2
        // empty, 3 error.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ContentLoading, int fieldId) {
        // BR._all signals a whole-value change; only then is bit 0x1 set and true returned so a
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ContentShow, int fieldId) {
        // Sets bit 0x2 for a new show value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ContentEmpty, int fieldId) {
        // Sets bit 0x4 for a new empty value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ContentError, int fieldId) {
        // Sets bit 0x8 for a new error value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables once so the whole pass uses the same fragment and view model.
        com.quarolor.facility.view.facility.FacilityListFragment fragment = mFragment;
        com.quarolor.facility.view.facility.vm.FacilityListVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentLoading = null;
        java.lang.Boolean contentLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentShow = null;
        java.lang.Boolean contentShowValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentEmpty = null;
        java.lang.Boolean contentEmptyValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentError = null;
        java.lang.Boolean contentErrorValue = null;
        // Mask 0x6f covers flags 0 to 3, 5 and 6. A change in any one LiveData therefore re-reads
        // all four, because each block below uses the same mask.
        if ((dirtyFlags & 0x6fL) != 0) {
                // With a null view model the LiveData stays null, and registering null drops any
                // earlier observer on slot 0.
                if (viewModel != null) {
                    contentLoading = viewModel.getContentLoading();
                }
                // Registration is what makes later value changes call onChangeContentLoading; the
                // data binding library only delivers those changes once a lifecycle owner has been
                // set on the binding.
                updateLiveDataRegistration(0, contentLoading);
                if (contentLoading != null) {
                    contentLoadingValue = contentLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x6fL) != 0) {
                if (viewModel != null) {
                    contentShow = viewModel.getContentShow();
                }
                updateLiveDataRegistration(1, contentShow);
                if (contentShow != null) {
                    contentShowValue = contentShow.getValue();
                }
        }
        if ((dirtyFlags & 0x6fL) != 0) {
                if (viewModel != null) {
                    contentEmpty = viewModel.getContentEmpty();
                }
                updateLiveDataRegistration(2, contentEmpty);
                if (contentEmpty != null) {
                    contentEmptyValue = contentEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0x6fL) != 0) {
                if (viewModel != null) {
                    contentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(3, contentError);
                if (contentError != null) {
                    contentErrorValue = contentError.getValue();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset or missing value counts as false.
        boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(contentLoadingValue);
        boolean error = androidx.databinding.ViewDataBinding.safeUnbox(contentErrorValue);
        // Bit 0x40 is only set by invalidateAll, so the listener and the retry text are assigned
        // on full rebinds alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.retryButton.setOnClickListener(mCallback1);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.facility_retry));
        }
        // Mask 0x50 covers the fragment bit and the initial bit; a null fragment leaves the list's
        // parent view unchanged.
        if ((dirtyFlags & 0x50L) != 0) {
            if (fragment != null) {
                this.facilityTabFacilityList.setParentView(fragment);
            }
        }
        if ((dirtyFlags & 0x6fL) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.facilityTabFacilityList, androidx.databinding.ViewDataBinding.safeUnbox(contentShowValue));
            // Guarded because the skeleton binding is null when slot 3 was not found.
            if (this.skeletonLoading != null) {
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.skeletonLoading.getRoot(), loading);
            }
            // The empty view is shown only when not loading and either error or empty is true. For
            // example, loading false and error true gives true, while loading true gives false
            // whatever the other values are.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, !loading && (error || androidx.databinding.ViewDataBinding.safeUnbox(contentEmptyValue)));
            // A single text view serves both cases: error true picks
            // facility_something_went_wrong, and otherwise facility_no_facilities is used.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, this.errorTextView.getResources().getString(error ? R.string.facility_something_went_wrong : R.string.facility_no_facilities));
            // The retry button's visibility follows the error flag alone, independent of loading.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.retryButton, error);
        }

    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 (the retry button) is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Reads mViewModel at click time, so a null view model makes the click do nothing.
                if (mViewModel != null) mViewModel.initializeRequest();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLoading
        flag 1 (0x2L): contentShow
        flag 2 (0x4L): contentEmpty
        flag 3 (0x8L): contentError
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
