/*
 * Concrete action bar binding with two dirty bits: 0x1 for the back-click listener and 0x2 for the
 * constant bindings that invalidateAll requests. A full rebind writes the favorites title, colors
 * the back button with the theme's primary color and sets the listener. A listener change on its
 * own resets only the listener. setVariable routes the BR id to the setter, which records the bit
 * and asks for a rebind.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityFavorFacilityActionBarBindingImpl extends FacilityFavorFacilityActionBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding expression, so none has to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityFavorFacilityActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the back button and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacilityFavorFacilityActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            );
        // Clears the tags used while mapping.
        this.actionBarTitle.setTag(null);
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit; the listener is still applied, because its check in
                // executeBindings uses mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Any other id makes the method return false, telling the caller the variable is not known
        // here.
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            // ORed in so that bits already pending are kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself hear of the change before the view is updated.
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flag snapshot, so the latest listener set before this pass is used.
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        // Stays 0 if the theme returns no color theme, and 0 is then passed as the back button's
        // color.
        int colorPrimary = 0;
        if ((dirtyFlags & 0x2L) != 0) {
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    colorPrimary = colorTheme.getColorPrimary();
                }
        }
        // Title and color are refreshed only on full invalidation; a later change in the theme
        // shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.actionBarTitle, this.actionBarTitle.getResources().getString(R.string.facility_favorites));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.back, colorPrimary);
        }
        // Mask 0x3 covers both bits. After setOnBackClicked alone, dirtyFlags is 0x1, so the title
        // and color blocks are skipped and only the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(onBackClicked);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClicked
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
