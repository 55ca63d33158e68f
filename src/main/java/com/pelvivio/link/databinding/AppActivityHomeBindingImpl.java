/*
 * Binds the app_activity_home layout. mapBindings collects four views into an array: the root at
 * slot 0, an unnamed view at slot 1, and the pager and navigation view, found by id, at slots 2
 * and 3. A two-bit dirty mask guarded by this object's monitor tracks pending work: 0x1 marks
 * isFloat changed and 0x2 forces a full refresh. Setters and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the mask and passes !isFloat to bindVisibility for
 * the slot-1 view, treating a null isFloat as false.
 */
package com.pelvivio.link.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.BR;
import com.pelvivio.link.R;

public class AppActivityHomeBindingImpl extends AppActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids take the slots after the root (0) and the view bound to isFloat (1).
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.navView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public AppActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order: navView from slot 3, then viewPager from
        // slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the slot-1 view gets its visibility even if isFloat is
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. The lone 0x2 bit still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isFloat id is accepted. Any other id leaves state untouched and returns false.
        if (BR.isFloat == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsFloat((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFloat(@Nullable Boolean IsFloat) {
        this.mIsFloat = IsFloat;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFloat);
        // The rebind is deferred, so several setter calls before it collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter racing this pass sets bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of isFloat is used for the whole pass.
        java.lang.Boolean isFloat = mIsFloat;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFloat = false;

        // Either bit triggers the update. Example: after invalidateAll the mask is 0x2 and isFloat
        // is null, so safeUnbox gives false and bindVisibility gets true. After setIsFloat(true)
        // the mask is 0x1 and bindVisibility gets false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFloat)
                androidxDatabindingViewDataBindingSafeUnboxIsFloat = androidx.databinding.ViewDataBinding.safeUnbox(isFloat);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView1, !androidxDatabindingViewDataBindingSafeUnboxIsFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFloat
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
