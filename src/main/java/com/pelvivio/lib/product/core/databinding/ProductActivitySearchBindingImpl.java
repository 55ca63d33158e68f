/*
 * Binds the product search layout: it resolves the fifteen inflated views, keeps one dirty bit per
 * bindable variable plus one full-refresh bit in mDirtyFlags, and in executeBindings writes only
 * the values whose bits are set into the views. Each setter stores its value, sets its bit under
 * the instance lock and requests a rebind. executeBindings then takes and clears the bits under
 * the same lock and works from that copy. Theme colours, the search icon and the cancel click
 * handler are applied only on a full refresh. A click on cancel comes back through
 * _internalCallbackOnClick, which finishes the bound activity.
 */
package com.pelvivio.lib.product.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvivio.lib.product.core.BR;
import com.pelvivio.lib.product.core.R;
import com.pelvivio.lib.product.selectactivity.IColorConfig;
import com.pelvivio.lib.product.selectactivity.ProductTheme;
import com.pelvivio.lib.product.selectactivity.bindingadapters.BindingAdaptersKt;

/**
 * Implementing the callback Listener lets one shared click object route clicks back here, tagged
 * with a source id.
 */
public class ProductActivitySearchBindingImpl extends ProductActivitySearchBinding implements com.pelvivio.lib.product.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by id rather than by binding tag; the values are their slots in the
        // bindings array, e.g. search_bar lands in bindings[13] and becomes the searchBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.search_bar, 13);
        sViewsWithIds.put(R.id.activities_recycler_view, 14);
    }
    /**
     * Bits 0x1 to 0x400 flag each bindable variable and 0x800 forces a full refresh; -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no public field: this one shows errMsg, mboundView9 only gets a theme tint, and
     * the root mboundView0 gets the background colour.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * Single listener for the cancel button; it forwards to _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProductActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, one slot per layout view, found by
        // tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are bound; each slot is cast to the
        // type its public field declares, so a different view class at that slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // The tags held the markers used to find these views; they are reset to null once the
        // views are resolved.
        this.btnApply.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSelectActivities.setTag(null);
        this.editQuery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.noDataFound.setTag(null);
        this.retryAction.setTag(null);
        this.searchFilter.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.total.setTag(null);
        // Marks the root view so that a later bind on it returns this binding instead of creating
        // another one.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivio.lib.product.core.generated.callback.OnClickListener(this, 1);
        // The first binding pass applies every view property, including the ones that never change
        // afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x800 alone is enough because every mask that
                // executeBindings tests includes it.
                mDirtyFlags = 0x800L;
        }
        // Schedules a binding pass, so the views change then and not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means the views lag the variables until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Entry point keyed by BR ids; a value of the wrong type throws ClassCastException from
        // the cast, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.isSingleMode == variableId) {
            setIsSingleMode((java.lang.Boolean) variable);
        }
        else if (BR.productsCount == variableId) {
            setProductsCount((java.lang.Integer) variable);
        }
        else if (BR.errMsg == variableId) {
            setErrMsg((java.lang.String) variable);
        }
        else if (BR.retryActionVisible == variableId) {
            setRetryActionVisible((java.lang.Boolean) variable);
        }
        else if (BR.onApplyClicked == variableId) {
            setOnApplyClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.pelvivio.lib.product.selectactivity.view.SearchProductsActivity) variable);
        }
        else if (BR.onFilterClicked == variableId) {
            setOnFilterClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.noDataFoundVisible == variableId) {
            setNoDataFoundVisible((java.lang.Boolean) variable);
        }
        else if (BR.activitySelected == variableId) {
            setActivitySelected((java.lang.Boolean) variable);
        }
        else if (BR.onRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.categoryAndLocationReady == variableId) {
            setCategoryAndLocationReady((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSingleMode(@Nullable java.lang.Boolean IsSingleMode) {
        // All setters use the same order: store the value, set the bit under the lock so
        // executeBindings reads a consistent snapshot, notify property observers, then request a
        // rebind; an unchanged value still sets the bit again.
        this.mIsSingleMode = IsSingleMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSingleMode);
        super.requestRebind();
    }
    @Override
    public void setProductsCount(@Nullable java.lang.Integer ProductsCount) {
        this.mProductsCount = ProductsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productsCount);
        super.requestRebind();
    }
    @Override
    public void setErrMsg(@Nullable java.lang.String ErrMsg) {
        this.mErrMsg = ErrMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errMsg);
        super.requestRebind();
    }
    @Override
    public void setRetryActionVisible(@Nullable java.lang.Boolean RetryActionVisible) {
        this.mRetryActionVisible = RetryActionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.retryActionVisible);
        super.requestRebind();
    }
    @Override
    public void setOnApplyClicked(@Nullable android.view.View.OnClickListener OnApplyClicked) {
        this.mOnApplyClicked = OnApplyClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onApplyClicked);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.pelvivio.lib.product.selectactivity.view.SearchProductsActivity Activity) {
        // Sets bit 0x20, but no view property reads it; the activity is read only when cancel is
        // clicked.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setOnFilterClicked(@Nullable android.view.View.OnClickListener OnFilterClicked) {
        this.mOnFilterClicked = OnFilterClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onFilterClicked);
        super.requestRebind();
    }
    @Override
    public void setNoDataFoundVisible(@Nullable java.lang.Boolean NoDataFoundVisible) {
        this.mNoDataFoundVisible = NoDataFoundVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.noDataFoundVisible);
        super.requestRebind();
    }
    @Override
    public void setActivitySelected(@Nullable java.lang.Boolean ActivitySelected) {
        this.mActivitySelected = ActivitySelected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activitySelected);
        super.requestRebind();
    }
    @Override
    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onRetryClicked);
        super.requestRebind();
    }
    @Override
    public void setCategoryAndLocationReady(@Nullable java.lang.Boolean CategoryAndLocationReady) {
        this.mCategoryAndLocationReady = CategoryAndLocationReady;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.categoryAndLocationReady);
        super.requestRebind();
    }

    /**
     * No observable objects are tracked, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A setter that runs during this pass sets its bit in the freshly cleared field and so
        // gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from the values read at
        // this point.
        java.lang.Boolean isSingleMode = mIsSingleMode;
        java.lang.Integer productsCount = mProductsCount;
        java.lang.String errMsg = mErrMsg;
        java.lang.Boolean retryActionVisible = mRetryActionVisible;
        android.view.View.OnClickListener onApplyClicked = mOnApplyClicked;
        com.pelvivio.lib.product.selectactivity.view.SearchProductsActivity activity = mActivity;
        android.view.View.OnClickListener onFilterClicked = mOnFilterClicked;
        java.lang.Boolean noDataFoundVisible = mNoDataFoundVisible;
        java.lang.Boolean activitySelected = mActivitySelected;
        android.view.View.OnClickListener onRetryClicked = mOnRetryClicked;
        java.lang.Boolean categoryAndLocationReady = mCategoryAndLocationReady;
        // These defaults reach the views when a branch is skipped; safeUnbox turns a null Boolean
        // into false and a null Integer into 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSingleMode = false;
        java.lang.String btnSelectActivitiesText = null;
        java.lang.String searchBarAndroidStringProductsSelectActivitiesCountFormatProductsCount = null;
        int productIcSearch = 0;
        int standardTextPrimaryE4e3e8 = 0;
        int standardTextSecondaryBbbbbb = 0;
        int standardPrimaryFfffff = 0;
        int standardBrandingTheme100 = 0;
        int standardBgTheme100 = 0;
        int standardTextPrimaryFfffff = 0;
        int standardTextSecondaryFfffff = 0;
        boolean retryActionVisibleAndroidxDatabindingViewDataBindingSafeUnboxRetryActionVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoDataFoundVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCategoryAndLocationReady = false;
        boolean retryActionShown = false;
        boolean activitySelectedUnboxed = false;
        boolean noDataFoundShown = false;
        boolean applyEnabled = false;
        float categoryAndLocationReadyFloat05F10F = 0;

        // Bits 0x1000 and up are added only to the local copy; they record which side of a
        // conditional was taken, so later steps know whether the other operand still has to be
        // evaluated.
        if ((dirtyFlags & 0x801L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsSingleMode = androidx.databinding.ViewDataBinding.safeUnbox(isSingleMode);
        if((dirtyFlags & 0x801L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsSingleMode) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

                // Example: isSingleMode null unboxes to false, so the button shows
                // product_select_activities.
                btnSelectActivitiesText = ((androidxDatabindingViewDataBindingSafeUnboxIsSingleMode) ? (btnSelectActivities.getResources().getString(com.pelvivio.lib.product.core.R.string.product_select_an_activity)) : (btnSelectActivities.getResources().getString(com.pelvivio.lib.product.core.R.string.product_select_activities)));
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // productsCount is the format argument of products_select_activities_count_format, and
            // the resulting text goes to total.
            searchBarAndroidStringProductsSelectActivitiesCountFormatProductsCount = total.getResources().getString(com.pelvivio.lib.product.core.R.string.products_select_activities_count_format, productsCount);
        }
        // Runs only on a full refresh, so a colour theme set after binding is picked up only after
        // another invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            productIcSearch = com.pelvivio.lib.product.core.R.drawable.product_ic_search;
            IColorConfig colorTheme = ProductTheme.INSTANCE.getColorTheme();
            // without a color theme every color stays 0
            if (colorTheme != null) {
                standardTextPrimaryE4e3e8 = colorTheme.getStandardTextPrimary_E4E3E8();
                standardTextSecondaryBbbbbb = colorTheme.getStandardTextSecondary_BBBBBB();
                standardPrimaryFfffff = colorTheme.getStandardPrimary_FFFFFF();
                standardBrandingTheme100 = colorTheme.getStandardBranding_theme100();
                standardBgTheme100 = colorTheme.getStandardBg_theme100();
                standardTextPrimaryFfffff = colorTheme.getStandardTextPrimary_FFFFFF();
                standardTextSecondaryFfffff = colorTheme.getStandardTextSecondary_FFFFFF();
            }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            retryActionVisibleAndroidxDatabindingViewDataBindingSafeUnboxRetryActionVisible = androidx.databinding.ViewDataBinding.safeUnbox(retryActionVisible);
        }
        // Mask 0x888 fires when either noDataFoundVisible or retryActionVisible changes, since the
        // container's visibility depends on both.
        if ((dirtyFlags & 0x888L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxNoDataFoundVisible = androidx.databinding.ViewDataBinding.safeUnbox(noDataFoundVisible);
        if((dirtyFlags & 0x888L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxNoDataFoundVisible) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        }
        // Mask 0xd00 covers categoryAndLocationReady and activitySelected, the two inputs of the
        // apply button's state.
        if ((dirtyFlags & 0xd00L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxCategoryAndLocationReady = androidx.databinding.ViewDataBinding.safeUnbox(categoryAndLocationReady);
        if((dirtyFlags & 0xd00L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxCategoryAndLocationReady) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        }
        // Emulates a short-circuit OR: when noDataFoundVisible is false (0x10000) the retry flag
        // is read afresh, otherwise the value unboxed under 0x808 is reused, which stays false if
        // that bit was not set.
        retryActionShown = ((dirtyFlags & 0x10000L) != 0) ? androidx.databinding.ViewDataBinding.safeUnbox(retryActionVisible) : retryActionVisibleAndroidxDatabindingViewDataBindingSafeUnboxRetryActionVisible;
        // activitySelected is unboxed only when categoryAndLocationReady is true (0x80000), which
        // emulates a short-circuit AND; otherwise it stays false.
        if ((dirtyFlags & 0x80000L) != 0) {
            activitySelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activitySelected);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            // the no-data container is also shown while the retry action is visible
            noDataFoundShown = androidxDatabindingViewDataBindingSafeUnboxNoDataFoundVisible || retryActionShown;
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // apply needs both a ready category/location and a selected activity
            applyEnabled = androidxDatabindingViewDataBindingSafeUnboxCategoryAndLocationReady && activitySelectedUnboxed;
        if((dirtyFlags & 0xd00L) != 0) {
            if(applyEnabled) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
                // Example: ready true with activitySelected null gives applyEnabled false and
                // alpha 0.5; both true gives 1.
                categoryAndLocationReadyFloat05F10F = ((applyEnabled) ? (1f) : (0.5f));
        }

        if ((dirtyFlags & 0xd00L) != 0) {
            // setAlpha exists only from API 11 onward, hence the check; setEnabled runs on every
            // level.
            if (getBuildSdkInt() >= 11) {
                this.btnApply.setAlpha(categoryAndLocationReadyFloat05F10F);
            }
            this.btnApply.setEnabled(applyEnabled);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.btnApply.setOnClickListener(onApplyClicked);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnApply.setTextColor(standardPrimaryFfffff);
            // Cancel's listener is the shared callback, set once here, and it does not depend on
            // any bindable variable.
            this.btnCancel.setOnClickListener(mCallback1);
            this.btnCancel.setTextColor(standardTextPrimaryE4e3e8);
            this.btnSelectActivities.setTextColor(standardTextPrimaryFfffff);
            this.editQuery.setTextColor(standardTextPrimaryFfffff);
            BindingAdaptersKt.bindDrawableTintValue(this.editQuery, standardTextSecondaryBbbbbb, productIcSearch, true);
            // The colour int is converted into a drawable for the root background; without a
            // colour theme this is colour 0.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(standardBgTheme100));
            this.mboundView10.setTextColor(standardTextSecondaryBbbbbb);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindTintValue(this.mboundView9, standardTextSecondaryFfffff);
            this.retryAction.setTextColor(standardPrimaryFfffff);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindTintValue(this.searchFilter, standardTextPrimaryFfffff);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.swipeRefreshLayout, standardBrandingTheme100);
            BindingAdaptersKt.bindTextColorValue(this.total, standardTextSecondaryFfffff);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.btnSelectActivities, btnSelectActivitiesText);
        }
        // Only categoryAndLocationReady (0x400) drives the query field and the filter, unlike the
        // apply button, which also needs activitySelected.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.editQuery.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCategoryAndLocationReady);
            this.searchFilter.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCategoryAndLocationReady);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, errMsg);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            // Example: noDataFoundVisible false and retryActionVisible true still show the
            // container, because noDataFoundShown ORs the two.
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.noDataFound, noDataFoundShown);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.retryAction.setOnClickListener(onRetryClicked);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // When only noDataFoundVisible changed, this call is skipped and the retry view keeps
            // its last visibility.
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.retryAction, retryActionShown);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.searchFilter.setOnClickListener(onFilterClicked);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.total, searchBarAndroidStringProductsSelectActivitiesCountFormatProductsCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time, so a setActivity call takes effect without a rebind;
        // sourceId is ignored because cancel is the only callback.
        com.pelvivio.lib.product.selectactivity.view.SearchProductsActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // With no activity bound, the click does nothing.
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
}
