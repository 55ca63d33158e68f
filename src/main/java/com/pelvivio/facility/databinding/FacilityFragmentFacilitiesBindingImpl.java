/*
 * Concrete binding that maps the inflated facilities layout into fields, records changed inputs in
 * a dirty bit mask and pushes values into views in executeBindings. Each setter stores its value,
 * sets its bit, notifies observers and requests a rebind. The framework later runs
 * executeBindings, which copies and clears the mask under the lock and updates only the views
 * whose bits are set. Bit 0x8, set by invalidateAll, drives the static title text and the theme
 * colour; hideButton drives the visibility of three views, and onClicked drives the favorites
 * button listener. The included current-center binding is invalidated, queried and executed
 * together with this one.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityFragmentFacilitiesBindingImpl extends FacilityFragmentFacilitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 6 matches the bindings array; at index 0, the root, the
        // facility_current_center layout is included, and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"facility_current_center"},
            new int[] {3},
            new int[] {R.layout.facility_current_center});
        // These views carry ids but no binding expressions, so they are found by id; slots 0 and 1
        // (the root LinearLayout and the title TextView) are found through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_favorites, 2);
        sViewsWithIds.put(R.id.equipment_type_container, 4);
        sViewsWithIds.put(R.id.facility_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityFragmentFacilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array before the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FacilityFragmentFacilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 observed local field: currentCenter, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (com.pelvivio.facility.databinding.FacilityCurrentCenterBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        this.btnFavorites.setTag(null);
        // Registers currentCenter as a child binding so that its changes are reported back to this
        // binding.
        setContainedBinding(this.currentCenter);
        this.equipmentTypeContainer.setTag(null);
        this.facilityContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so that a later bind(view) finds the existing
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone means a full pass, because every check in
                // executeBindings (0x8, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        // Without this, a full refresh would not reach the included layout's views.
        currentCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts at all ones, so this reports pending work until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so pending work in the included layout
        // also counts.
        if (currentCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.hideButton == variableId) {
            setHideButton((java.lang.Boolean) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideButton(@Nullable java.lang.Boolean HideButton) {
        this.mHideButton = HideButton;
        synchronized(this) {
            // Example: setHideButton then setOnClicked before a rebind leaves the mask at 0x6; 0x6
            // & 0xa and 0x6 & 0xc are both nonzero, but 0x6 & 0x8 is zero, so the title and colour
            // are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideButton);
        super.requestRebind();
    }

    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes with the same lifecycle.
        currentCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentCenter((com.pelvivio.facility.databinding.FacilityCurrentCenterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentCenter(com.pelvivio.facility.databinding.FacilityCurrentCenterBinding CurrentCenter, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and counts as handled; any other field
        // id returns false.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideButton = mHideButton;
        android.view.View.OnClickListener onClicked = mOnClicked;
        // Stays 0 when the theme is null; it is only read inside the 0x8 blocks.
        int colorPrimary = 0;
        if ((dirtyFlags & 0x8L) != 0) {
                // The theme is read only on full passes, so a later theme change does not recolour
                // the button until invalidateAll runs again.
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    colorPrimary = colorTheme.getColorPrimary();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, this.mboundView1.getResources().getString(R.string.facility_facilities));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.btnFavorites, colorPrimary);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps null to false. For example, hideButton TRUE gives hasCenterValue
            // false, and false is passed to bindVisibility for all three views.
            boolean hasCenterValue = !androidx.databinding.ViewDataBinding.safeUnbox(hideButton);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.currentCenter.getRoot(), hasCenterValue);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.equipmentTypeContainer, hasCenterValue);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.btnFavorites, hasCenterValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener replaces any earlier one on the button.
            this.btnFavorites.setOnClickListener(onClicked);
        }

        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(currentCenter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentCenter
        flag 1 (0x2L): hideButton
        flag 2 (0x4L): onClicked
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
