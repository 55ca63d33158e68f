/*
 * Binds the favourite facilities screen: a root ConstraintLayout that includes three nested
 * layouts (an action bar, an empty state and a loading view) plus a filter row, a swipe-refresh
 * container and a list. The static tables tell mapBindings where each view and include goes in a
 * nine-slot array, and the constructor passes those slots to the superclass. The screen has no
 * variables of its own, so its dirty flags only track the three includes. Invalidation, pending
 * checks, the lifecycle owner and binding execution are all passed down to those child bindings.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityActivityFavorFacilityBindingImpl extends FacilityActivityFavorFacilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, slots 1 to 3 hold the three includes registered here
        // under the root, and slots 4 to 8 hold the views with ids added below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"facility_favor_facility_action_bar", "facility_favor_facility_empty", "facility_schedule_list_loading_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.facility_favor_facility_action_bar, R.layout.facility_favor_facility_empty, R.layout.facility_schedule_list_loading_view});
        // Maps each view id to its slot, so, for example, the view with id favor_facility_list
        // ends up in bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schedule_list_filter, 4);
        sViewsWithIds.put(R.id.filter_center, 5);
        sViewsWithIds.put(R.id.fav_filter_down, 6);
        sViewsWithIds.put(R.id.favor_facility_refresh, 7);
        sViewsWithIds.put(R.id.favor_facility_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityActivityFavorFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills the array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FacilityActivityFavorFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelvivio.facility.databinding.FacilityFavorFacilityActionBarBinding) bindings[1]
            , (com.pelvivio.facility.databinding.FacilityFavorFacilityEmptyBinding) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.pelvivio.facility.databinding.FacilityScheduleListLoadingViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Registering each include as contained lets it report its changes back to this binding
        // through onFieldChange.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.emptyLayout);
        // Once the fields hold the views, the tags used to locate them during mapping are no
        // longer needed, so they are cleared.
        this.favFilterDown.setTag(null);
        this.favorFacilityList.setTag(null);
        this.favorFacilityRefresh.setTag(null);
        this.filterCenter.setTag(null);
        setContainedBinding(this.loadingLayout);
        this.scheduleListFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) stands for the whole binding; assigning rather than OR-ing replaces
                // the all-ones starting value. Each include is then invalidated as well, so a full
                // rebind reaches the nested views.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if its own flags are set or if any include still has
        // work; the checks stop at the first hit.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is answered true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so the nested bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's index as registered (0 action bar, 1 empty layout, 2
        // loading layout); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.pelvivio.facility.databinding.FacilityFavorFacilityActionBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.pelvivio.facility.databinding.FacilityFavorFacilityEmptyBinding) object, fieldId);
            case 2 :
                return onChangeLoadingLayout((com.pelvivio.facility.databinding.FacilityScheduleListLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.pelvivio.facility.databinding.FacilityFavorFacilityActionBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the matching bit, and other field ids return
        // false. For example, after invalidateAll leaves 0x8, an empty-layout change makes it 0x8
        // | 0x2 = 0xA.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.pelvivio.facility.databinding.FacilityFavorFacilityEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.pelvivio.facility.databinding.FacilityScheduleListLoadingViewBinding LoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported while binding
            // runs sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each include then runs its own pending bindings, in the order they were registered.
        executeBindingsOn(actionBar);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): loadingLayout
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
