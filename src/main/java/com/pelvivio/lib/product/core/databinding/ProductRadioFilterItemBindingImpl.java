/*
 * Binds one radio-style filter row, where a Boolean checked shows card 1 when true and card 3
 * otherwise, the click listener goes on the container, and four card colours plus the name text
 * colour come from ProductTheme.INSTANCE. Setters and invalidateAll only mark bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates just the
 * views that depend on them. Bit 0x1 is checked, 0x2 is the listener and 0x4 is a full refresh;
 * 0x4 falls inside both the 0x5 and 0x6 masks, so it redoes every block.
 */
package com.pelvivio.lib.product.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.product.core.BR;

public class ProductRadioFilterItemBindingImpl extends ProductRadioFilterItemBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are
     * looked up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;

    public ProductRadioFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 6 makes mapBindings return six views in slots 0 to 5: container at 0, the four
        // cards at 1 to 4 and name at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductRadioFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared after it is mapped, and setRootTag then links the root
        // view back to this binding.
        this.container.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Ends construction with a full-refresh request so the first executeBindings applies the
        // checked state, the listener and the theme colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 or 0x2 bits are dropped, but
                // nothing is lost because 0x4 alone passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is still set; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.onCheckClicked == variableId) {
            setOnCheckClicked((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // The field is written before its bit is set under the lock, so the executeBindings that
        // runs for this bit reads the new value.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setOnCheckClicked(@Nullable View.OnClickListener OnCheckClicked) {
        this.mOnCheckClicked = OnCheckClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCheckClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter called while views are
        // updating sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so every block in this pass uses the same
        // values.
        java.lang.Boolean checked = mChecked;
        boolean safeUnboxChecked = false;
        boolean safeUnboxNotChecked = false;
        int productThemeStandardBranding_theme100 = 0;
        int productThemeStandardTextPrimary_333333 = 0;
        com.pelvivio.lib.product.selectactivity.IColorConfig productThemeColorTheme = null;
        int productThemeStandardBg_FFFFFF = 0;
        int productThemeStandardTextSecondary_theme80 = 0;
        android.view.View.OnClickListener onCheckClicked = mOnCheckClicked;

        // Example: with checked null, safeUnbox gives false, so card 1 is hidden and card 3 is
        // shown; with TRUE it is the other way round.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(checked)
                safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
                // read safeUnbox(!safeUnbox(checked))
                safeUnboxNotChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxChecked));
        }
        // The theme is read only on a full refresh, so a theme change after the first bind appears
        // only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ProductTheme.INSTANCE.getColorTheme()
                productThemeColorTheme = com.pelvivio.lib.product.selectactivity.ProductTheme.INSTANCE.getColorTheme();

                // colors stay 0 when no color theme is set
                if (productThemeColorTheme != null) {
                    productThemeStandardBranding_theme100 = productThemeColorTheme.getStandardBranding_theme100();
                    productThemeStandardTextPrimary_333333 = productThemeColorTheme.getStandardTextPrimary_333333();
                    productThemeStandardBg_FFFFFF = productThemeColorTheme.getStandardBg_FFFFFF();
                    productThemeStandardTextSecondary_theme80 = productThemeColorTheme.getStandardTextSecondary_theme80();
                }
        }
        // Runs when the listener changed (0x2) or on a full refresh (0x4); a null listener is
        // passed to the container unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setOnClickListener(onCheckClicked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView1, safeUnboxChecked);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView3, safeUnboxNotChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, productThemeStandardBranding_theme100);
            // Cards 2 and 4 both take the same background colour value.
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView2, productThemeStandardBg_FFFFFF);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView3, productThemeStandardTextSecondary_theme80);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView4, productThemeStandardBg_FFFFFF);
            // With no colour theme, every colour passed here is 0.
            this.name.setTextColor(productThemeStandardTextPrimary_333333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): onCheckClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
