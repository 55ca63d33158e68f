/*
 * Binds one agency list row. The entity's display name goes into the name label, and the selected
 * flag controls the check icon's visibility and whether the name is bold. setData and setSelected
 * store their value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings then clears
 * the bits and updates only the views whose inputs changed. Bit 0x4 stands for a full refresh and
 * is included in both update masks.
 */
package com.pelvivio.link.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.BR;

public class AgencySelectAgencyItemBindingImpl extends AgencySelectAgencyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups. All three views come from the slots that mapBindings
        // fills, and the constructor clears their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AgencySelectAgencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: card 0, name 1, check icon 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AgencySelectAgencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardOrg.setTag(null);
        this.checkIcon.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full refresh, because both masks, 0x5 and 0x6,
                // contain it.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((com.pelvivio.link.agency.api.domain.AgencyEntity) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvivio.link.agency.api.domain.AgencyEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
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
        com.pelvivio.link.agency.api.domain.AgencyEntity data = mData;
        java.lang.String dataDisplayName = null;
        java.lang.Boolean selected = mSelected;
        boolean androidDatabindingViewDataBindingSafeUnboxSelected = false;
        int checkIconVISIBLESELECTEDGONE = 0;

        // 0x5 is data or a full refresh. A null entity leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.getDisplayName()
                    dataDisplayName = data.getDisplayName();
                }
        }
        // 0x6 is selected or a full refresh. Example: selected = TRUE sets bit 0x10 and makes the
        // icon VISIBLE, while FALSE or null sets 0x8 and gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                    androidDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                checkIconVISIBLESELECTEDGONE = ((androidDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon and the bold weight change together, from the same unboxed value.
            this.checkIcon.setVisibility(checkIconVISIBLESELECTEDGONE);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBoldFont(this.name, androidDatabindingViewDataBindingSafeUnboxSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name text is set only when data or a full refresh is dirty.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.name, dataDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
