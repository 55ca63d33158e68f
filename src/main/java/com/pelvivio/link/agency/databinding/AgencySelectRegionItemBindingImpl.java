/*
 * Binds an agency entity and a nullable selection flag to a card row: the name text, a registered
 * label shown only when the entity reports registered, and a check icon shown only when selected.
 * Setters store the value, OR a dirty bit into the flags under the object's lock and request a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose inputs
 * changed. Bit 0x1 marks data, 0x2 marks selected and 0x4 marks a full rebind, and each view group
 * tests a mask that includes 0x4.
 */
package com.pelvivio.link.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.BR;
import com.pelvivio.link.agency.R;

public class AgencySelectRegionItemBindingImpl extends AgencySelectRegionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public AgencySelectRegionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the view array that mapBindings fills; the casts below use index 0
        // for the card, 1 for the name, 2 for the registered label and 3 for the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AgencySelectRegionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardOrg.setTag(null);
        this.checkIcon.setTag(null);
        this.txtName.setTag(null);
        this.txtRegistered.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed because it lies inside both the 0x5 and 0x6 masks: for
                // example 0x4 & 0x5 = 0x4, so every view is rebound.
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

    /**
     * Returns false for an id it does not handle; a value of the wrong type fails the cast with
     * ClassCastException.
     */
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

    public void setData(@Nullable com.pelvivio.link.agency.api.domain.AgencyEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.agency.api.domain.AgencyEntity data = mData;
        java.lang.Boolean selected = mSelected;
        java.lang.String dataDisplayName = null;
        int dataRegisteredGoneViewVISIBLEViewGONE = 0;
        int selectedBooleanINVISIBLEViewVISIBLE = 0;
        boolean dataRegistered = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null data the name stays null and registered stays false, so the label is
                // set GONE.
                if (data != null) {
                    // read data.registered
                    dataRegistered = data.getRegistered();
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataRegistered) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.registered ? View.VISIBLE : View.GONE
                dataRegisteredGoneViewVISIBLEViewGONE = ((dataRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null flag into false, so the icon becomes INVISIBLE and keeps its
        // space, unlike the label, which is removed. After setSelected(true) alone the flags are
        // 0x2: 0x2 & 0x5 is 0, so only this branch and the icon update run.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(selected)
                boolean androidDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                selectedBooleanINVISIBLEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkIcon.setVisibility(selectedBooleanINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtName, dataDisplayName);
            this.txtRegistered.setVisibility(dataRegisteredGoneViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x4, so the label's fixed resource text is written on a full
        // rebind and not on later setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtRegistered, txtRegistered.getResources().getString(R.string.agency_registered));
        }
    }
}
