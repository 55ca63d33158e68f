/*
 * Fills a search-result centre cell from a title string, a click listener and a CenterEntity. It
 * shows the HTML title, an address description, a last-visit marker and a distance label, and sets
 * the row's click handler. Setters record bits 0x1 (title), 0x2 (listener) and 0x4 (entity) in
 * mDirtyFlags and request a rebind; invalidateAll sets 0x8. executeBindings takes and clears the
 * bits under the lock and rebinds each group of views only when its own bit or 0x8 is set, using
 * masks 0x9, 0xa and 0xc.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;

public class FacilityListCellSearchCenterBindingImpl extends FacilityListCellSearchCenterBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the unboxed isLastVisit flag through bindVisibility. A null entity or a null flag
     * yields false.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the formatted distance text from the entity.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // runtime
    private long mDirtyFlags = -1L;

    public FacilityListCellSearchCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five views: the root ConstraintLayout at 0, the title at 1, the description at
        // 2, and the two extra text views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FacilityListCellSearchCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes description before title, hence bindings[2] is passed
        // before bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.centerDescription.setTag(null);
        this.centerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, and it appears in all three masks, so a full invalidation
                // rebinds every view.
                mDirtyFlags = 0x8L;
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onCenterClicked == variableId) {
            setOnCenterClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quarolor.facility.repo.model.CenterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setOnCenterClicked(@Nullable android.view.View.OnClickListener OnCenterClicked) {
        this.mOnCenterClicked = OnCenterClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCenterClicked);
        super.requestRebind();
    }
    public void setData(@Nullable com.quarolor.facility.repo.model.CenterEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onCenterClicked = mOnCenterClicked;
        java.lang.String dataAddressInfo = null;
        com.quarolor.facility.repo.model.CenterEntity data = mData;
        boolean dataIsLastVisit = false;
        java.lang.String dataFormattedDistance = null;
        java.lang.Boolean dataIsLastVisit1 = null;
        boolean dataAddressInfoIsEmpty = false;
        int mboundView4Visibility = 0;
        boolean dataFormattedDistanceIsEmpty = false;

        // Runs when the entity changed or on a full invalidation. A null entity leaves all three
        // derived values null, and TextUtils.isEmpty counts null as empty.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.addressInfo()
                    dataAddressInfo = data.addressInfo();
                    // read data.isLastVisit
                    dataIsLastVisit1 = data.isLastVisit();
                    // read data.formattedDistance()
                    dataFormattedDistance = data.formattedDistance();
                }


                // read TextUtils.isEmpty(data.addressInfo())
                dataAddressInfoIsEmpty = android.text.TextUtils.isEmpty(dataAddressInfo);
                // read safeUnbox(data.isLastVisit)
                dataIsLastVisit = androidx.databinding.ViewDataBinding.safeUnbox(dataIsLastVisit1);
                // read TextUtils.isEmpty(data.formattedDistance())
                dataFormattedDistanceIsEmpty = android.text.TextUtils.isEmpty(dataFormattedDistance);
            // Bits 0x20 and 0x10 record which distance branch was taken, but only in the local
            // copy; they are never written back.
            if((dirtyFlags & 0xcL) != 0) {
                if(!dataFormattedDistanceIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !TextUtils.isEmpty(data.formattedDistance()) ? View.VISIBLE : View.INVISIBLE
                mboundView4Visibility = !dataFormattedDistanceIsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.centerDescription, dataAddressInfo);
            // Example: with a null entity, dataAddressInfo is null and isEmpty is true, so
            // bindVisibility receives false for the description.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.centerDescription, !dataAddressInfoIsEmpty);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, dataIsLastVisit);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, dataFormattedDistance);
            // Uses INVISIBLE rather than GONE, so a missing distance still keeps its space in the
            // layout.
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // Only a title change (0x1) or a full invalidation gets here. For example, setTitle alone
        // gives 0x1, which misses 0xc and 0xa, so the entity views and the listener stay
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHtmlText(this.centerTitle, title, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the whole row, and a null listener is passed on as is.
            this.mboundView0.setOnClickListener(onCenterClicked);
        }
    }
}
