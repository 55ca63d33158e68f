/*
 * Concrete binding for the open-hours bottom sheet. It keeps the mapped views, tracks the entity
 * and listener in a three-bit dirty mask, and in executeBindings writes the entity name into the
 * title and the listener onto the close icon. Setters mark their bit and request a rebind;
 * invalidateAll sets the full-pass bit, which every check in executeBindings includes.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityFragmentOpenHoursBottomSheetBindingImpl extends FacilityFragmentOpenHoursBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only open_hours_list needs an id lookup, because the
        // close icon, the title and the root are found through binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_hours_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityFragmentOpenHoursBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the close icon and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacilityFragmentOpenHoursBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to dispatch and always returns false.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.close.setTag(null);
        this.openHoursList.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both 0x5 and 0x6, so a full pass rewrites the title and
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts at all ones, so this is true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.quarolor.facility.repo.model.CenterEntity) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.quarolor.facility.repo.model.CenterEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Example: setEntity alone leaves 0x1; 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so
            // only the title is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicked);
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
            // The mask is copied and cleared under the lock so that a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolor.facility.repo.model.CenterEntity entity = mEntity;
        android.view.View.OnClickListener onClicked = mOnClicked;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null entity passes null text to bindText.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.title, entity != null ? entity.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener replaces any earlier one on the close icon.
            this.close.setOnClickListener(onClicked);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicked
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
