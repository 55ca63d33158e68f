/*
 * Concrete binding for the time-selection screen. It casts the mapped views into the superclass
 * fields and builds the hour-wheel binding from its view. Dirty bits mark what changed: 0x1 for
 * the nested duration-wheel binding, 0x2 for the apply listener, 0x4 for a full refresh.
 * executeBindings applies theme colour and strings on a full refresh, the click listener when it
 * changed, and then runs the nested binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the nested duration-wheel binding so both stay in step.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityActivityTimeSelectionBindingImpl extends FacilityActivityTimeSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 17 slots as mapBindings. The view in slot 8 holds the
        // facility_duration_wheel include, whose binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(8, 
            new String[] {"facility_duration_wheel"},
            new int[] {12},
            new int[] {R.layout.facility_duration_wheel});
        sViewsWithIds = new android.util.SparseIntArray();
        // The hour wheel is listed only by id, not as an include, so the constructor builds its
        // binding by calling bind on the found view.
        sViewsWithIds.put(R.id.hour_wheel_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.date_picker, 14);
        sViewsWithIds.put(R.id.weekCalendar, 15);
        sViewsWithIds.put(R.id.quantity, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FacilityActivityTimeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FacilityActivityTimeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field: the duration-wheel binding, handled as local field 0
        // in onFieldChange. The hour-wheel binding is null when no view was found at slot 11.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.pelvivio.facility.databinding.FacilityDurationWheelBinding) bindings[12]
            , (bindings[11] != null) ? com.pelvivio.facility.databinding.FacilityHourWheelBinding.bind((android.view.View) bindings[11]) : null
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (com.super_rabbit.wheel_picker.WheelPicker) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.pelvivio.calendarcomponent.inteface.WeekCalendarView) bindings[15]
            );
        this.actionBarTitle.setTag(null);
        this.btnApply.setTag(null);
        this.commonCalendar.setTag(null);
        this.commonCalendarArrow.setTag(null);
        // Registers the included binding as a child, so its changes are reported to this binding's
        // onFieldChange.
        setContainedBinding(this.durationWheelLayout);
        this.icBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both the 0x4 and 0x6 masks, so assigning it covers every
                // block. The nested binding is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        durationWheelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // mask is zero.
        if (durationWheelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onApplyClicked == variableId) {
            setOnApplyClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnApplyClicked(@Nullable android.view.View.OnClickListener OnApplyClicked) {
        this.mOnApplyClicked = OnApplyClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onApplyClicked);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        durationWheelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDurationWheelLayout((com.pelvivio.facility.databinding.FacilityDurationWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDurationWheelLayout(com.pelvivio.facility.databinding.FacilityDurationWheelBinding DurationWheelLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and is reported as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so bits set during this pass trigger a fresh
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onApplyClicked = mOnApplyClicked;
        int colorPrimary = 0;

        // If no colour theme is set, colorPrimary stays 0 and the texts and button tint use that
        // value.
        if ((dirtyFlags & 0x4L) != 0) {
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    // read colorTheme.getColorPrimary()
                    colorPrimary = colorTheme.getColorPrimary();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.actionBarTitle, this.actionBarTitle.getResources().getString(R.string.facility_select_your_preference));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnApply, this.btnApply.getResources().getString(R.string.facility_apply));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.commonCalendar, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.commonCalendarArrow, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.icBack, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView10, this.mboundView10.getResources().getString(R.string.facility_qty));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView7, this.mboundView7.getResources().getString(R.string.facility_start_time));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView9, this.mboundView9.getResources().getString(R.string.facility_duration));
            // setBackgroundTintList needs API 21, so older devices keep the button's default
            // background tint.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                this.btnApply.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            }
        }
        // 0x6 fires on a listener change or a full refresh, so a null listener clears the button's
        // click handling.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnApply.setOnClickListener(onApplyClicked);
        }
        // Runs the nested binding's pass on every call, independent of this binding's flags.
        executeBindingsOn(durationWheelLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
