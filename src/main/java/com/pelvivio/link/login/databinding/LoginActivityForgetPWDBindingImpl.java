/*
 * Concrete binding for login_activity_forget_p_w_d. It collects the layout's views into an array,
 * passes them to the parent constructor, and in its bind pass sets the input hint and the next
 * text from string resources. A one-bit dirty mask, guarded by synchronizing on this, records
 * whether that pass is still due. invalidateAll sets the bit and requests a rebind, and
 * executeBindings clears it and applies the strings. There are no variables or observed fields, so
 * setVariable and onFieldChange change nothing.
 */
package com.pelvivio.link.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.R;

public class LoginActivityForgetPWDBindingImpl extends LoginActivityForgetPWDBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four id-carrying views without binding expressions to slots 3 to 6 of the
        // bindings array. Slots 0 to 2 are the root, next and input, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_desc, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginActivityForgetPWDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetPWDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slot order differs from field order: next comes from
        // slot 1 and input from slot 2, while txtTitle and txtDesc come from 4 and 5.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the three views that carry bindings. setRootTag then stores this
        // binding on the root, so a later bind of the same view can find it.
        this.input.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Marks the single binding as dirty so the hint and text are applied on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. This replaces the all-ones start value, so after
                // construction the mask is always 1 or 0.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, since there is no variable to
        // hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. An invalidateAll running concurrently
        // either lands before and is consumed here, or lands after and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Strings are looked up through each view's own resources at bind time, so they follow
            // that view's current configuration, such as locale.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHint(this.input, input.getResources().getString(R.string.login_example_com));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.next, next.getResources().getString(R.string.login_next));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
