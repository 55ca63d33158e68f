/*
 * Concrete binding for the open-hours row that writes an item's day and hours into the two
 * TextViews through bindText. Changes are recorded as bits in mDirtyFlags: setItem sets the item
 * bit and invalidateAll sets the full-invalidate bit, and both then call requestRebind. A later
 * executeBindings takes and clears the bits under the object's lock, then rewrites both texts if
 * either bit was set. The flag mapping at the end of the class gives 0x1 to item and 0x2 to a full
 * invalidate.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityListItemOpenItemBindingImpl extends FacilityListItemOpenItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings locates every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityListItemOpenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is day, 2 is hours. The local field count
        // passed up is zero because no observable fields are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacilityListItemOpenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, now that the references are held.
        this.day.setTag(null);
        this.hours.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate bit. Since 0x2 & 0x3 is
                // nonzero, the next pass rewrites both texts even when no item has been set.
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
        // Only BR.item is handled; any other id returns false and stores nothing. A value that is
        // not an OpenHour throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.quarolor.facility.repo.model.OpenHour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quarolor.facility.repo.model.OpenHour Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told now; the views change only when the scheduled rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setItem that lands during the pass
            // sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so an item set between the snapshot and this line is
        // the one shown.
        com.quarolor.facility.repo.model.OpenHour item = mItem;
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views are
        // written. With no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null to bindText for both day and hours.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.day, item != null ? item.getDay() : null);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.hours, item != null ? item.getHours() : null);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
