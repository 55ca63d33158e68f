/*
 * Connects the select-agency layout to its two Boolean inputs and to colours from Theme.INSTANCE.
 * Setters record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes those bits under a lock, works out the values it needs, and writes only to the views
 * those bits affect. Bit 0x8 stands for a full refresh; invalidateAll sets it and the constructor
 * calls invalidateAll, so the first pass writes every view. The included error view is a child
 * binding that is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.pelvivio.link.agency.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.BR;
import com.pelvivio.link.agency.R;

public class AgencyActivitySelectAgencyBindingImpl extends AgencyActivitySelectAgencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the number of binding slots, indices 0 to 11. The error-view layout is included
        // inside the view at index 1, and its binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"agency_select_agency_error_view"},
            new int[] {5},
            new int[] {com.pelvivio.link.agency.R.layout.agency_select_agency_error_view});
        // Maps view ids to slots 4 and 6 to 11 so mapBindings can fill the array by id. Slots 0 to
        // 3 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivio.link.agency.R.id.loading_view, 4);
        sViewsWithIds.put(com.pelvivio.link.agency.R.id.img_bkg, 6);
        sViewsWithIds.put(com.pelvivio.link.agency.R.id.masking, 7);
        sViewsWithIds.put(com.pelvivio.link.agency.R.id.search_view, 8);
        sViewsWithIds.put(com.pelvivio.link.agency.R.id.org_list, 9);
        sViewsWithIds.put(com.pelvivio.link.agency.R.id.progress_container, 10);
        sViewsWithIds.put(com.pelvivio.link.agency.R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AgencyActivitySelectAgencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 12-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AgencyActivitySelectAgencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is errorView alone and matches case 0
        // in onFieldChange. If slot 4 is empty, loadingView is null rather than a binding.
        super(bindingComponent, root, 1
            , (com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (bindings[4] != null) ? com.pelvivio.link.agency.databinding.AgencySelectAgencyLoadingViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Makes errorView a contained binding of this one. Its pending state is also checked in
        // hasPendingBindings, and it is rebound at the end of every executeBindings.
        setContainedBinding(this.errorView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The views this binding writes to directly have their tags reset to null once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchViewLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can retrieve
        // it later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings does exactly one full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending input bits are dropped, which is harmless
                // because 0x8 alone makes every block in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also reaches the included error view.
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
        // Pending work in the child counts as pending work here.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than showSearch and focused, so the caller learns the
        // variable is not part of this layout. The value is cast to Boolean, so passing a
        // non-Boolean throws ClassCastException.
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
            // 0x2 marks showSearch. executeBindings tests it through the mask 0xa, which also
            // fires on a full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSearch);
        super.requestRebind();
    }
    @Override
    public void setFocused(@Nullable Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            // 0x4 marks focused and is tested through the mask 0xc. Only the card's stroke colour
            // depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.focused);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error view observes the same lifecycle owner.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, errorView, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBinding ErrorView, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true; any other field id
        // is ignored.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSearch = mShowSearch;
        java.lang.Boolean focused = mFocused;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSearch = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFocused = false;

        // 0xa is 0x2 | 0x8, so showSearch is re-read when it changed or on a full refresh.
        // safeUnbox turns null into false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(showSearch)
            androidxDatabindingViewDataBindingSafeUnboxShowSearch = androidx.databinding.ViewDataBinding.safeUnbox(showSearch);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewDataBinding.safeUnbox(focused)
            androidxDatabindingViewDataBindingSafeUnboxFocused = androidx.databinding.ViewDataBinding.safeUnbox(focused);
            // Bits 0x10 and 0x20 exist only in this local copy and choose which theme colour is
            // read below. focused true adds 0x20, while false or null adds 0x10.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFocused) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int colorPrimaryLightness110 = 0;
        int colorPrimary8071 = 0;
        int androidxDatabindingViewDataBindingSafeUnbox1 = 0;

        // On a full refresh, reads getColorPrimaryLightness110 both for the card background and as
        // the unfocused stroke colour. If getColorTheme returns null, both stay 0.
        if ((dirtyFlags & 0x8L) != 0) {



                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                com.pelvivio.theme.IColorTheme colorThemeGetColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


                        if (colorThemeGetColorTheme != null) {
                            // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
                            androidxDatabindingViewDataBindingSafeUnbox1 = colorThemeGetColorTheme.getColorPrimaryLightness110();
                        }
            if (colorThemeGetColorTheme != null) {
                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
                colorPrimaryLightness110 = colorThemeGetColorTheme.getColorPrimaryLightness110();
            }
        }
        // For example, setFocused(true) alone gives dirty 0x4. The 0xc block adds 0x20, so only
        // getBgPrimary80 is read here and becomes the stroke colour. setFocused(false) takes the
        // 0x10 branch and reads getColorPrimaryLightness110 instead.
        if ((dirtyFlags & 0x30L) != 0) {



                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                com.pelvivio.theme.IColorTheme colorThemeGetColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

                if((dirtyFlags & 0x20L) != 0) {
                    if (colorThemeGetColorTheme != null) {
                        // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getBgPrimary80()
                        colorPrimary8071 = colorThemeGetColorTheme.getBgPrimary80();
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {


                            if (colorThemeGetColorTheme != null) {
                                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
                                androidxDatabindingViewDataBindingSafeUnbox1 = colorThemeGetColorTheme.getColorPrimaryLightness110();
                            }
                }
        }
        int selectedFocusDefaultSetStrokeColorButtonsColorPrimary802071 = 0;

        // 0xc is 0x4 | 0x8. The choice between the two colours follows the unboxed focused value.
        if ((dirtyFlags & 0xcL) != 0) {

                if (androidxDatabindingViewDataBindingSafeUnboxFocused) {
                    selectedFocusDefaultSetStrokeColorButtonsColorPrimary802071 = colorPrimary8071;
                }
                else {
                    selectedFocusDefaultSetStrokeColorButtonsColorPrimary802071 = androidxDatabindingViewDataBindingSafeUnbox1;
                }
        }
        // The title text and card background are written only on a full refresh. A later change to
        // focus or showSearch leaves them as they are, even if the theme has changed since.
        if ((dirtyFlags & 0x8L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, this.mboundView2.getResources().getString(R.string.agency_select_your_organization));

            this.searchViewLayout.setCardBackgroundColor(colorPrimaryLightness110);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null or false showSearch reaches bindVisibility as false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.searchViewLayout, androidxDatabindingViewDataBindingSafeUnboxShowSearch);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.searchViewLayout.setStrokeColor(selectedFocusDefaultSetStrokeColorButtonsColorPrimary802071);
        }
        // Runs on every pass, whatever the flags, so pending changes in the included error view
        // are applied in the same pass.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): showSearch
        flag 2 (0x4L): focused
        flag 3 (0x8L): null
        flag 4 (0x10L): focused ? bgPrimary80 : colorPrimaryLightness110
        flag 5 (0x20L): focused ? bgPrimary80 : colorPrimaryLightness110
    flag mapping end*/
}
