/*
 * Binds the region-selection screen layout. It wires up a search card, a list, a progress area, an
 * included error view and a loading view, then keeps the search card's visibility, background
 * colour and stroke colour in step with two Boolean variables and the shared theme. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears those bits and updates only the views whose inputs changed. The included error view
 * is kept in step by passing invalidation, pending checks, the lifecycle owner and execution on to
 * it.
 */
package com.pelvivio.link.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.BR;
import com.pelvivio.link.agency.R;

public class AgencyActivitySelectRegionBindingImpl extends AgencyActivitySelectRegionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 1, the LinearLayout, and its binding fills slot 4 of the
        // thirteen slots that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"agency_select_agency_error_view"},
            new int[] {4},
            new int[] {R.layout.agency_select_agency_error_view});
        // Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are not listed here, and
        // the constructor clears the tags on their views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.img_bkg, 5);
        sViewsWithIds.put(R.id.masking, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.org_list, 9);
        sViewsWithIds.put(R.id.progress_container, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns the 13-slot array that the private constructor
     * unpacks.
     */
    public AgencyActivitySelectRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AgencyActivitySelectRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the error view binding
        // handled in onFieldChange. Slot 3 may be null, in which case the loading-view argument is
        // null instead of a binding.
        super(bindingComponent, root, 1
            , (com.joanzapata.iconify.widget.IconTextView) bindings[12]
            , (com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (bindings[3] != null) ? com.pelvivio.link.agency.databinding.AgencySelectAgencyLoadingViewBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included error view as a child binding so that its changes reach this
        // binding.
        setContainedBinding(this.errorView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchViewLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them. Only bit 0x8 remains, and that bit is
        // part of every update mask in executeBindings, so a single bit refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included error view is invalidated as well, so one call refreshes both layouts.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showSearch == variableId) {
            setShowSearch((Boolean) variable);
        }
        else if (BR.focused == variableId) {
            setFocused((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSearch(@Nullable Boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSearch);
        super.requestRebind();
    }
    @Override
    public void setFocused(@Nullable Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.focused);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding ErrorView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSearch = mShowSearch;
        boolean showSearchGetValue = false;
        java.lang.Boolean focused = mFocused;
        com.pelvivio.theme.Theme themeInstance = null;
        int androidColorPrimaryLightness110 = 0;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        boolean focustedGetValue = false;
        int viewCardBackgroundColor = 0;
        int viewStrokeColor = 0;
        int focusedResolveToBgPrimary80FocustedViewViewStrokeColorResolveToColorPrimaryLightness110 = 0;

        // 0xa is showSearch (0x2) plus full refresh (0x8). safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read showSearch.getValue()
                    showSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showSearch);
        }
        // 0xc is focused (0x4) plus full refresh (0x8). The branch records its choice as bit 0x20
        // for true or 0x10 for false, so only the colour that will actually be used is read from
        // the theme.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read focused.getValue()
                    focustedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(focused);
                if((dirtyFlags & 0xcL) != 0) {
                    if(focustedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }


        // Only a full refresh reads the card background colour. It stays 0 when the theme has no
        // colour theme.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read Theme.INSTANCE.getColorTheme()
                    themeInstance = com.pelvivio.theme.Theme.INSTANCE;
                    colorTheme = themeInstance.getColorTheme();
                if (colorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
                    androidColorPrimaryLightness110 = colorTheme.getColorPrimaryLightness110();
                }
        }
        // Bits 0x30 are set only by the branch above during this same pass, so the theme is read
        // here only when focused or a full refresh was dirty.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read Theme.INSTANCE.getColorTheme()
                    themeInstance = com.pelvivio.theme.Theme.INSTANCE;
                    colorTheme = themeInstance.getColorTheme();

            if ((dirtyFlags & 0x20L) != 0 && colorTheme != null) {
                // read Theme.INSTANCE.getColorTheme().getBgPrimary80()
                viewCardBackgroundColor = colorTheme.getBgPrimary80();
            }
            if ((dirtyFlags & 0x10L) != 0 && colorTheme != null) {
                // read Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
                viewStrokeColor = colorTheme.getColorPrimaryLightness110();
            }
        }

        // Example: focused = true sets 0x20, so the stroke becomes getBgPrimary80(). focused =
        // false or null sets 0x10 and gives getColorPrimaryLightness110(). A null colour theme
        // leaves the value at 0.
        if ((dirtyFlags & 0xcL) != 0) {

                // read focused.getValue() ? Theme.INSTANCE.getColorTheme().getBgPrimary80() : Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
                focusedResolveToBgPrimary80FocustedViewViewStrokeColorResolveToColorPrimaryLightness110 = ((focustedGetValue) ? (viewCardBackgroundColor) : (viewStrokeColor));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.searchViewLayout, showSearchGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchViewLayout.setCardBackgroundColor(androidColorPrimaryLightness110);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.searchViewLayout.setStrokeColor(focusedResolveToBgPrimary80FocustedViewViewStrokeColorResolveToColorPrimaryLightness110);
        }
        // Runs the included error view's pending bindings after this layout's own updates.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): showSearch
        flag 2 (0x4L): focused
        flag 3 (0x8L): null
        flag 4 (0x10L): focused ? Theme.INSTANCE.getColorTheme().getBgPrimary80() : Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
        flag 5 (0x20L): focused ? Theme.INSTANCE.getColorTheme().getBgPrimary80() : Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
    flag mapping end*/
}
