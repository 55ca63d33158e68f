/*
 * Binds the search-center screen to three variables (a back-click listener, a CenterListVM and a
 * load-more parent view) and to three Boolean LiveData values read from the view model. Setters
 * and LiveData change callbacks record what changed as bits in mDirtyFlags under the object lock,
 * then ask for a rebind. executeBindings later takes and clears that mask, reads current values,
 * and updates only the list, back icon, progress bar or error text whose bits are set. Bit 0x40
 * means a full refresh. invalidateAll sets it, and the constructor calls invalidateAll so the
 * first pass also applies the theme colour and the fixed strings.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityActivitySearchCenterBindingImpl extends FacilityActivitySearchCenterBinding  {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the search_view_layout id to slot 6 of the bindings array, which the constructor
        // then casts to the MaterialCardView it passes to the superclass.
        sViewsWithIds.put(R.id.search_view_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings scans the view tree into an array of 7 slots. Slots 0 to 5 are the views found
     * by the layout's binding tags, and slot 6 is the view found by id.
     */
    public FacilityActivitySearchCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FacilityActivitySearchCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: the content-show, content-loading and
        // content-error LiveData, registered as local fields 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Forces the first rebind to apply every binding, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every block in executeBindings also tests 0x40 (0x57,
                // 0x51, 0x52, 0x56, 0x60, 0x48 and 0x40 all contain it), so replacing the mask
                // with 0x40 drops no pending work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this binding does not hold, leaving all state unchanged, so the
     * caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.center.CenterListVM) variable);
        }
        else if (BR.parentView == variableId) {
            setParentView((com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 feeds only the 0x48 block, so a new listener re-sets the back icon's click listener
     * and nothing else.
     */
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in the 0x51, 0x52 and 0x56 masks. A new view model therefore re-reads and
     * re-registers all three LiveData values and refreshes list, progress and error visibility.
     */
    public void setViewModel(@Nullable com.quarolor.facility.view.center.CenterListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds only the 0x60 block, which hands the parent view to the list.
     */
    public void setParentView(@Nullable com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.parentView);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
     * content show, 1 for loading, 2 for error. Any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole value changed (BR._all). That bit reaches the 0x51 block,
     * which sets list visibility.
     */
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in both 0x52 and 0x56, so a loading change updates the progress bar and also
     * re-evaluates error visibility, which depends on loading.
     */
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0x56 block, which recomputes error-text visibility.
     */
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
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
        // Copies and clears the mask inside the lock. A change arriving during this pass sets new
        // bits and requests another rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        com.quarolor.facility.view.center.CenterListVM viewModel = mViewModel;
        com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView parentView = mParentView;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
        boolean viewModelContentShowBoolean1 = false;
        java.lang.Boolean viewModelContentShowBoolean0Get0 = null;
        java.lang.Boolean viewModelContentLoadingGetValue = null;
        int iconColor = 0;
        boolean viewModelContentErrorGetValue1 = false;
        java.lang.Boolean viewModelContentErrorGetValue = null;
        boolean viewModelContentLoadingGetValue1 = false;
        java.lang.Boolean viewModelContentLoadingGetValue2 = null;
        boolean notViewModelContentLoading = false;
        boolean contentErrorVisible = false;

        // The theme colour is read only on a full refresh. If no colour theme is set, iconColor
        // stays 0.
        if ((dirtyFlags & 0x40L) != 0) {
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    // read colorTheme.getColorPrimary()
                    iconColor = colorTheme.getColorPrimary();
                }
        }
        // 0x57 is the union of the three LiveData masks 0x51, 0x52 and 0x56, so this skips all
        // view-model reads when none of them is dirty.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentShow()
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    // Re-points observation slot 0 at the current LiveData. This includes null
                    // when viewModel is null, which leaves nothing observed in that slot.
                    updateLiveDataRegistration(0, viewModelContentShow);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // null into false, so the list is hidden.
                    if (viewModelContentShow != null) {
                        // read viewModel.getContentShow().getValue()
                        viewModelContentShowBoolean0Get0 = viewModelContentShow.getValue();
                    }


                    // read safeUnbox(viewModel.getContentShow().getValue())
                    viewModelContentShowBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShowBoolean0Get0);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentLoading()
                        viewModelContentLoading = viewModel.getContentLoading();
                    }
                    updateLiveDataRegistration(1, viewModelContentLoading);


                    if (viewModelContentLoading != null) {
                        // read viewModel.getContentLoading().getValue()
                        viewModelContentLoadingGetValue = viewModelContentLoading.getValue();
                    }


                    // read safeUnbox(viewModel.getContentLoading().getValue())
                    viewModelContentLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue);
            }
            // The loading bit 0x2 is included here because the error text stays hidden while
            // loading.
            if ((dirtyFlags & 0x56L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentError()
                        viewModelContentError = viewModel.getContentError();
                    }
                    updateLiveDataRegistration(2, viewModelContentError);


                    if (viewModelContentError != null) {
                        // read viewModel.getContentError().getValue()
                        viewModelContentErrorGetValue = viewModelContentError.getValue();
                    }


                    // read safeUnbox(viewModel.getContentError().getValue())
                    viewModelContentErrorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);

                // Records which branch the error value took. 0x100 (error true) makes the next
                // block read loading to decide visibility. 0x80 (error false) needs no further
                // read.
                if((dirtyFlags & 0x56L) != 0) {
                    if(viewModelContentErrorGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Runs only when the error is true. It reads loading again and re-registers slot 1, so the
        // error text tracks loading even when only the error bit was dirty.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentLoading()
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                updateLiveDataRegistration(1, viewModelContentLoading);


                if (viewModelContentLoading != null) {
                    // read viewModel.getContentLoading().getValue()
                    viewModelContentLoadingGetValue2 = viewModelContentLoading.getValue();
                }
                else {

                    // With no LiveData available, falls back to the loading value read in the 0x52
                    // block, which is null if that block also found none.
                    viewModelContentLoadingGetValue2 = viewModelContentLoadingGetValue;
                }


                // read safeUnbox(viewModel.getContentLoading().getValue())
                viewModelContentLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue2);
                notViewModelContentLoading = !viewModelContentLoadingGetValue1;
        }

        // Example: error true and loading true gives false, hidden while loading. Error true and
        // loading false gives true. Error false gives false whatever loading is.
        if ((dirtyFlags & 0x56L) != 0) {

                // read safeUnbox(viewModel.getContentError().getValue()) ? !safeUnbox(viewModel.getContentLoading().getValue()) : false
                contentErrorVisible = viewModelContentErrorGetValue1 ? notViewModelContentLoading : false;
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.list, viewModelContentShowBoolean1);
        }
        // Runs on a parentView change or a full refresh, passing null through to the list if no
        // parent view is set.
        if ((dirtyFlags & 0x60L) != 0) {

            this.list.setParentView(parentView);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView1.setOnClickListener(onBackClicked);
        }
        // Fixed strings and tints are applied only on a full refresh, since no variable or
        // LiveData feeds them.
        if ((dirtyFlags & 0x40L) != 0) {

            com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.mboundView1, iconColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, this.mboundView5.getResources().getString(R.string.facility_something_went_wrong));
            this.searchView.setQueryHint(this.searchView.getResources().getString(R.string.facility_search_by_center_name));
            // setIndeterminateTintList needs API 21. On older devices the progress bar keeps its
            // default tint.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                this.mboundView4.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconColor));
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView4, viewModelContentLoadingGetValue1);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, contentErrorVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
