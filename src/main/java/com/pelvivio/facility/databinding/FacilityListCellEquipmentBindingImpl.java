/*
 * Equipment-cell binding: setItem marks bit 0x1, setSelected marks 0x2 and invalidateAll marks
 * 0x4, which every tested mask includes. executeBindings takes and clears the bits, sets the name
 * text from the item, and sets both text colors from the selected flag. The time view gets only a
 * color and no text.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityListCellEquipmentBindingImpl extends FacilityListCellEquipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only main_container is located by id, in slot 3; slots 0–2 are filled by mapBindings
        // from the layout.
        sViewsWithIds.put(R.id.main_container, 3);
    }

    public FacilityListCellEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacilityListCellEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the three tagged views are cleared; main_container was found by id.
        this.cardView.setTag(null);
        this.equipmentName.setTag(null);
        this.equipmentTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough, because masks 0x5 and 0x6 both include it.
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
     * An unknown BR id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quarolor.facility.repo.model.Equipment) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quarolor.facility.repo.model.Equipment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolor.facility.repo.model.Equipment item = mItem;
        java.lang.Boolean selected = mSelected;
        int equipmentNameAndroidColorWhiteEquipmentNameAndroidColorTextBlack = 0;
        boolean androidxDatabindingViewDataBinding = false;
        int equipmentTimeAndroidColorWhiteEquipmentTimeAndroidColorTextGray = 0;
        java.lang.String itemName = null;

        // 0x5 means item or full refresh. A null item leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        // 0x6 means selected or full refresh. Example: selected true paints both texts white,
        // while false or null gives text_black for the name and text_gray for the time. Each color
        // is resolved through its own view.
        if ((dirtyFlags & 0x6L) != 0) {




                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBinding = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBinding) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/white : @color/text_black
                equipmentNameAndroidColorWhiteEquipmentNameAndroidColorTextBlack = ((androidxDatabindingViewDataBinding) ? (getColorFromResource(this.equipmentName, R.color.white)) : (getColorFromResource(this.equipmentName, R.color.text_black)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/white : @color/text_gray
                equipmentTimeAndroidColorWhiteEquipmentTimeAndroidColorTextGray = ((androidxDatabindingViewDataBinding) ? (getColorFromResource(this.equipmentTime, R.color.white)) : (getColorFromResource(this.equipmentTime, R.color.text_gray)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.equipmentName, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both colors are written together, so the name and time colors always come from the
            // same selected value.
            this.equipmentName.setTextColor(equipmentNameAndroidColorWhiteEquipmentNameAndroidColorTextBlack);
            this.equipmentTime.setTextColor(equipmentTimeAndroidColorWhiteEquipmentTimeAndroidColorTextGray);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
