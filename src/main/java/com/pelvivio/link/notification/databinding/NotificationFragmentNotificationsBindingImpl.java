/*
 * The constructor maps six slots and registers the included empty view binding as contained.
 * Invalidation, pending checks and the lifecycle owner are then forwarded to the include. With no
 * expressions of its own, executeBindings only clears the flags and runs the include's pending
 * bindings. A whole change of the include's binding reaches this binding as local field 0 and sets
 * bit 0x1.
 */
package com.pelvivio.link.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.notification.BR;
import com.pelvivio.link.notification.R;

/**
 * No variables. Slot 1, a FrameLayout, holds the notification_list_empty_view include, whose binding lands in
 * slot 2 and is observed as local field 0. Dirty bits are 0x1 empty view changed and 0x2 full rebind.
 */
public class NotificationFragmentNotificationsBindingImpl extends NotificationFragmentNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The include sits inside slot 1; its binding goes to slot 2 and is
        // created from notification_list_empty_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"notification_list_empty_view"},
            new int[] {2},
            new int[] {R.layout.notification_list_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slots 3 to 5, which must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.notification_refresh, 3);
        sViewsWithIds.put(R.id.notification_list, 4);
        sViewsWithIds.put(R.id.notification_progress, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public NotificationFragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationFragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the include.
        super(bindingComponent, root, 1
            , (com.pelvivio.link.notification.databinding.NotificationListEmptyViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Routes the include's rebind requests through this binding.
        setContainedBinding(this.emptyLayout);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so a full rebind reaches both.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, even when this binding's own flags are 0.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include's LiveData then follows the same lifecycle owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.pelvivio.link.notification.databinding.NotificationListEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.pelvivio.link.notification.databinding.NotificationListEmptyViewBinding EmptyLayout, int fieldId) {
        // Only BR._all marks the bit; any other field id returns false and changes nothing.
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
        // Clears this binding's flags under the lock, then runs the include's pending bindings in
        // the same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
