/*
 * Concrete binding for login_activity_forget_p_w_d_send_success. It maps five views into an array,
 * keeps the root and an unnamed text view privately, and in one bind pass sets two texts from
 * string resources. A one-bit dirty mask, locked on this, tracks whether that pass is due.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and applies the
 * texts. With no variables or observed fields, setVariable and onFieldChange have no effect.
 */
package com.pelvivio.link.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.R;

public class LoginActivityForgetPWDSendSuccessBindingImpl extends LoginActivityForgetPWDSendSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only txt_email and txt_junk_mail are looked up by id, into slots 3 and 4. Slots 0 to 2
        // hold the root, doneBtn and mboundView2.
        sViewsWithIds.put(R.id.txt_email, 3);
        sViewsWithIds.put(R.id.txt_junk_mail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view in slot 2 has no public field. It is reached only here, to receive the
     * login_sent_successfully text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public LoginActivityForgetPWDSendSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetPWDSendSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. doneBtn comes from slot 1, and the two id views from
        // slots 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags of the three views with bindings before setRootTag stores this
        // binding on the root.
        this.doneBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask only ever uses bit 0x1, so it is 1 while a pass is pending and 0 after
                // executeBindings.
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
        // There is nothing to assign, so any id is accepted and true is returned with no change.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under one lock means an invalidateAll from another thread is
        // either consumed by this pass or starts a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.doneBtn, doneBtn.getResources().getString(R.string.theme_done));
            // Both strings come from the views' resources at bind time, so they follow the current
            // configuration, such as locale.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, mboundView2.getResources().getString(R.string.login_sent_successfully));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
