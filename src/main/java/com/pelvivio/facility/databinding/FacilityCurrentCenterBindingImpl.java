/*
 * Concrete binding that pushes a CenterEntity and five click listeners into the current-center
 * card. Each setter stores its value, ORs one dirty bit under the lock, notifies the property and
 * requests a rebind. executeBindings later snapshots and clears the bits, then updates only the
 * views whose mask overlaps them. Bit 0x40 stands for a full refresh: invalidateAll sets it, and
 * every mask includes it, so construction binds everything once. The theme colour and the
 * switch-center text are applied only on that full refresh.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityCurrentCenterBindingImpl extends FacilityCurrentCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityCurrentCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are found through the layout's tags: 0 is the root card, then 1 name, 2
        // address, 3 switch, 4 phone, 5 clock, 6 map and 7 web.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FacilityCurrentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing each lookup tag leaves the views untagged once they are mapped.
        this.centerAddress.setTag(null);
        this.centerName.setTag(null);
        this.clock.setTag(null);
        this.map.setTag(null);
        this.phone.setTag(null);
        this.switchCenter.setTag(null);
        this.web.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with 0x40. Any single bit set earlier is
                // dropped, but 0x40 already covers every block.
                mDirtyFlags = 0x40L;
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
        // Each known BR id is routed to its typed setter, so a value of the wrong type fails at
        // the cast. An unknown id returns false and changes nothing.
        if (BR.entity == variableId) {
            setEntity((com.quarolor.facility.repo.model.CenterEntity) variable);
        }
        else if (BR.switchOnClicked == variableId) {
            setSwitchOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.phoneOnClicked == variableId) {
            setPhoneOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.clockOnClicked == variableId) {
            setClockOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.mapOnClicked == variableId) {
            setMapOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.webOnClicked == variableId) {
            setWebOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.quarolor.facility.repo.model.CenterEntity Entity) {
        // The field is stored before the dirty bit is set, so a rebind that sees bit 0x1 reads the
        // new entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property observers, then schedules the rebind that applies the change to
        // the views.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    public void setSwitchOnClicked(@Nullable android.view.View.OnClickListener SwitchOnClicked) {
        this.mSwitchOnClicked = SwitchOnClicked;
        synchronized(this) {
            // Bit 0x2 only matches the 0x42 mask, so this change rebinds only the switchCenter
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchOnClicked);
        super.requestRebind();
    }

    public void setPhoneOnClicked(@Nullable android.view.View.OnClickListener PhoneOnClicked) {
        this.mPhoneOnClicked = PhoneOnClicked;
        synchronized(this) {
            // For example, setting only the phone listener leaves flags at 0x4. Of all the masks,
            // only 0x44 matches, so the text, the colour and the entity state are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.phoneOnClicked);
        super.requestRebind();
    }

    public void setClockOnClicked(@Nullable android.view.View.OnClickListener ClockOnClicked) {
        this.mClockOnClicked = ClockOnClicked;
        synchronized(this) {
            // Bit 0x8 selects the clock listener block (mask 0x48).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clockOnClicked);
        super.requestRebind();
    }

    public void setMapOnClicked(@Nullable android.view.View.OnClickListener MapOnClicked) {
        this.mMapOnClicked = MapOnClicked;
        synchronized(this) {
            // Bit 0x10 selects the map listener block (mask 0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mapOnClicked);
        super.requestRebind();
    }

    public void setWebOnClicked(@Nullable android.view.View.OnClickListener WebOnClicked) {
        this.mWebOnClicked = WebOnClicked;
        synchronized(this) {
            // Bit 0x20 selects the web listener block (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.webOnClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the local field count passed to
        // the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs mid-pass sets a
        // new bit and triggers another rebind.
        com.quarolor.facility.repo.model.CenterEntity entity = mEntity;
        android.view.View.OnClickListener switchOnClicked = mSwitchOnClicked;
        android.view.View.OnClickListener phoneOnClicked = mPhoneOnClicked;
        android.view.View.OnClickListener clockOnClicked = mClockOnClicked;
        android.view.View.OnClickListener mapOnClicked = mMapOnClicked;
        android.view.View.OnClickListener webOnClicked = mWebOnClicked;
        // Stays 0 unless a full refresh finds a non-null colour theme, and 0 is then passed to
        // bindTextColorValue.
        int colorPrimary = 0;
        if ((dirtyFlags & 0x40L) != 0) {
                // Theme.INSTANCE is queried only on a full refresh, so a later theme change is not
                // picked up until invalidateAll runs.
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    colorPrimary = colorTheme.getColorPrimary();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The label comes from the string resource facility_change_center rather than from any
            // variable.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.switchCenter, this.switchCenter.getResources().getString(R.string.facility_change_center));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.switchCenter, colorPrimary);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // A null entity makes all four flags false, so every icon is disabled and drawn at
            // half alpha. The name and the address are then bound as null.
            boolean hasPhone = entity != null && entity.hasPhoneNumber();
            boolean hasHours = entity != null && entity.hasOpenHours();
            boolean hasMap = entity != null && entity.directionInfo() != null;
            // TextUtils.isEmpty treats both null and "" as empty, so either one disables the web
            // icon.
            boolean hasWeb = entity != null && !android.text.TextUtils.isEmpty(entity.getWebSite());
            String address = entity != null ? entity.addressInfo() : null;
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.centerName, entity != null ? entity.getName() : null);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.centerAddress, address);
            // The visibility flag is false for a null or empty address. For example, an entity
            // whose addressInfo returns "" gets empty text, and false is passed to bindVisibility.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.centerAddress, !android.text.TextUtils.isEmpty(address));
            this.phone.setEnabled(hasPhone);
            // Alpha mirrors the enabled state: 1.0 when the action is available and 0.5 when it is
            // not.
            this.phone.setAlpha(hasPhone ? 1.0f : 0.5f);
            this.clock.setEnabled(hasHours);
            this.clock.setAlpha(hasHours ? 1.0f : 0.5f);
            this.map.setEnabled(hasMap);
            this.map.setAlpha(hasMap ? 1.0f : 0.5f);
            this.web.setEnabled(hasWeb);
            this.web.setAlpha(hasWeb ? 1.0f : 0.5f);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A null listener is passed through as well, which removes any listener set earlier.
            this.switchCenter.setOnClickListener(switchOnClicked);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.phone.setOnClickListener(phoneOnClicked);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.clock.setOnClickListener(clockOnClicked);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.map.setOnClickListener(mapOnClicked);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.web.setOnClickListener(webOnClicked);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): switchOnClicked
        flag 2 (0x4L): phoneOnClicked
        flag 3 (0x8L): clockOnClicked
        flag 4 (0x10L): mapOnClicked
        flag 5 (0x20L): webOnClicked
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
