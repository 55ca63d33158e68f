/*
 * Concrete list-row binding with four dirty bits: 0x1 entity, 0x2 row listener, 0x4 favorite
 * listener and 0x8 the constants from invalidateAll. Each setter stores its value, ORs its bit and
 * asks for a rebind. executeBindings then snapshots and clears the bits, and updates only the
 * views whose mask meets them. Since 0x8 is part of every mask, a full invalidation refreshes all
 * views. The status text is a fixed string, shown only for an entity marked unavailable.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityFavorFacilityListItemBindingImpl extends FacilityFavorFacilityListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The drag handle has no binding expression, so it is found by id and put in slot 4.
        sViewsWithIds.put(R.id.drag_handle, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityFavorFacilityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root card, 1 name, 2 status, 3 favorite button, 4 drag handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FacilityFavorFacilityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.dragHandle.setTag(null);
        this.fav.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        // Stores this binding on the root card, so bind on a recycled row view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet every block in executeBindings runs, because each mask
                // includes 0x8.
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
        // Each known BR id is routed to its typed setter; any other id gives false.
        if (BR.entity == variableId) {
            setEntity((com.quarolor.facility.biz.data.FavorFacilityEntity) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onFavClicked == variableId) {
            setOnFavClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.quarolor.facility.biz.data.FavorFacilityEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORed in so that bits set by the other setters before the rebind are kept.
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

    public void setOnFavClicked(@Nullable android.view.View.OnClickListener OnFavClicked) {
        this.mOnFavClicked = OnFavClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onFavClicked);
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
        // Fields are read after the snapshot, so each block uses the latest values.
        com.quarolor.facility.biz.data.FavorFacilityEntity entity = mEntity;
        android.view.View.OnClickListener onClicked = mOnClicked;
        android.view.View.OnClickListener onFavClicked = mOnFavClicked;
        if ((dirtyFlags & 0x8L) != 0) {
            // The status text never changes, so it is written only on full invalidation.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.status, this.status.getResources().getString(R.string.facility_unavailable));
        }
        // Mask 0x9 is entity or constants; for example setEntity alone gives 0x1, which updates
        // the name and the status visibility but leaves the status text and both listeners as they
        // are.
        if ((dirtyFlags & 0x9L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.name, entity != null ? entity.getName() : null);
            // True only for a non-null entity whose getAvailable is false; a null entity passes
            // false.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.status, entity != null && !entity.getAvailable());
        }
        // Mask 0xa is the row listener or constants.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(onClicked);
        }
        // Mask 0xc is the favorite listener or constants.
        if ((dirtyFlags & 0xcL) != 0) {
            this.fav.setOnClickListener(onFavClicked);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicked
        flag 2 (0x4L): onFavClicked
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
