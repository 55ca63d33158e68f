/*
 * Binds a category entity and a click listener onto an equipment-type card cell. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose inputs changed.
 * Bit 0x1 marks the listener, 0x2 the category and 0x4 a full invalidation.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;

public class FacilityListCellEquipmentTypeBindingImpl extends FacilityListCellEquipmentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // runtime
    private long mDirtyFlags = -1L;

    public FacilityListCellEquipmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, bindings[0] the card and bindings[1] the name. With no
        // included layouts and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FacilityListCellEquipmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, and it is part of both masks tested in executeBindings (0x5
                // and 0x6), so this bit alone makes the listener and the text rebind.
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
        // An unknown id returns false and changes nothing, so a caller can learn whether the
        // variable belongs to this layout.
        if (BR.onTypeClicked == variableId) {
            setOnTypeClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.pelvivio.link.category.api.domain.CategoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnTypeClicked(@Nullable android.view.View.OnClickListener OnTypeClicked) {
        this.mOnTypeClicked = OnTypeClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onTypeClicked);
        super.requestRebind();
    }
    public void setCategory(@Nullable com.pelvivio.link.category.api.domain.CategoryEntity Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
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
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        android.view.View.OnClickListener onTypeClicked = mOnTypeClicked;
        com.pelvivio.link.category.api.domain.CategoryEntity category = mCategory;

        // 0x6 is the category bit 0x2 or the full bit 0x4. A null category leaves categoryName
        // null, and that null is what bindText receives.
        if ((dirtyFlags & 0x6L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // Example: after only setOnTypeClicked, dirtyFlags is 0x1. 0x1 & 0x5 rebinds the listener,
        // while 0x1 & 0x6 is zero, so the name text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardView.setOnClickListener(onTypeClicked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.name, categoryName);
        }
    }
}
