/*
 * Fills the error layout's views from the shared theme. The icon image is tinted with the theme's
 * primary 80 background colour, and the retry button gets the try-again string. The binding has no
 * variables and observes no fields, so a single dirty bit drives the only update in
 * executeBindings; that bit is set on construction and by invalidateAll.
 */
package com.pelvivio.link.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.R;

public class AgencySelectAgencyErrorViewBindingImpl extends AgencySelectAgencyErrorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes. Only error_text is found by id, in slot 3, and the
        // constructor clears the tags on the views in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_text, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Four slots: container 0, image 1, retry button 2, error text 3.
     */
    public AgencySelectAgencyErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AgencySelectAgencyErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.errorContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String retryButtonResourcesGetStringThemeTryAgain = null;
        com.pelvivio.theme.Theme themeInstance = null;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        int viewTintValue = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                    // read Theme.INSTANCE.getColorTheme()
                    themeInstance = com.pelvivio.theme.Theme.INSTANCE;
                    colorTheme = themeInstance.getColorTheme();
                if (colorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getBgPrimary80()
                    viewTintValue = colorTheme.getBgPrimary80();
                }


                    // read retryButton.getResources()
                    retryButtonResourcesGetStringThemeTryAgain = retryButton.getResources().getString(R.string.theme_try_again);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Both adapters run together because they share the single dirty bit.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTintValue(this.mboundView1, viewTintValue);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, retryButtonResourcesGetStringThemeTryAgain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
