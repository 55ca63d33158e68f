/*
 * Fills a facility list cell from a FacilityProduct: the name text, an open-now or closed label,
 * and the theme's primary dark text colour on two text views. setData stores the product, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears
 * the bits under the lock, derives the values, then writes the views. Product fields are guarded
 * by mask 0x3 and the theme colour by 0x2 alone, so the colour is read again only on a full
 * invalidation, not on setData.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;

public class FacilityListCellFacilityBindingImpl extends FacilityListCellFacilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Carries the open/closed label, and its own resources resolve the label string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown or hidden together with mboundView2 and given the same text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    // runtime
    private long mDirtyFlags = -1L;

    public FacilityListCellFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: the card at index 0 and the three text views at indexes
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacilityListCellFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mcContainer.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass bind the theme colour even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.quarolor.facility.repo.model.FacilityProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.quarolor.facility.repo.model.FacilityProduct Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        boolean dataOpen = false;
        android.content.res.Resources mboundView2Resources = null;
        com.quarolor.facility.repo.model.FacilityProduct data = mData;
        java.lang.String dataName = null;
        int primaryTextColor = 0;
        int mboundView2RN = 0;
        com.pelvivio.theme.IColorTheme coreAppThemeColorTheme = null;
        java.lang.String mboundView2AndroidStringFacilityOpenNowMboundView2AndroidStringFacilityClosed = null;
        boolean dataOpenNotNull = false;
        java.lang.Boolean dataOpen1 = null;

        // Runs on setData or on a full invalidation. A null product leaves dataName and dataOpen1
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.open
                    dataOpen1 = data.getOpen();
                }


                // read data.open != null
                dataOpenNotNull = dataOpen1 != null;
                // read safeUnbox(data.open)
                dataOpen = androidx.databinding.ViewDataBinding.safeUnbox(dataOpen1);
            // safeUnbox turns a null open value into false, so an unknown state takes the closed
            // branch. Bits 0x8 (open) and 0x4 (closed) are set only in this local copy and are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOpen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: open = TRUE picks facility_open_now, while open = FALSE or null picks
                // facility_closed. Both branches look the string up through mboundView2's
                // resources.
                if(dataOpen) {
                        // read mboundView2.getResources()
                        mboundView2Resources = mboundView2.getResources();
                        // read com.pelvivio.facility.R.string.facility_open_now
                        mboundView2RN = com.pelvivio.facility.R.string.facility_open_now;
                }
                else {
                        // read mboundView2.getResources()
                        mboundView2Resources = mboundView2.getResources();
                        // read com.pelvivio.facility.R.string.facility_closed
                        mboundView2RN = com.pelvivio.facility.R.string.facility_closed;
                }
            // read the open / closed label
            mboundView2AndroidStringFacilityOpenNowMboundView2AndroidStringFacilityClosed = mboundView2Resources.getString(mboundView2RN);
        }
        // The theme is read only when bit 0x2 is set. A null colour theme leaves primaryTextColor
        // at 0, which as an ARGB colour is fully transparent.
        if ((dirtyFlags & 0x2L) != 0) {


                    // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                    coreAppThemeColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


                if (coreAppThemeColorTheme != null) {
                    // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getTextPrimaryDark()
                    primaryTextColor = coreAppThemeColorTheme.getTextPrimaryDark();
                }
        }
        // Visibility of both status views follows dataOpenNotNull, so for open = null they receive
        // false while mboundView2 still gets the closed text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, dataName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, mboundView2AndroidStringFacilityOpenNowMboundView2AndroidStringFacilityClosed);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, dataOpenNotNull);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, dataOpenNotNull);
        }
        // A setData-only pass (dirtyFlags 0x1) skips this block and leaves the colours from the
        // last full pass in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setTextColor(primaryTextColor);
            this.mboundView3.setTextColor(primaryTextColor);
        }
    }
}
