/*
 * Builds the login screen's view binding and fills its fixed texts from string resources. The
 * public constructor walks the inflated tree into a 13-slot array, and the private constructor
 * hands those views to the superclass and keeps the one bound view that has no public field. A
 * single dirty bit, set by invalidateAll, tells executeBindings to push every label, hint and IME
 * action label through the shared binding adapters once per invalidation. The layout has no
 * variables or observable fields.
 */
package com.pelvivio.link.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding   {

    /**
     * No included layouts, so mapBindings gets nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression land in slots 8 to 12. Slots 0 to 7 are
        // filled from the layout's binding tags, so these numbers must not collide with them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bkg_img, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.guest_loading, 11);
        sViewsWithIds.put(R.id.back_button, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slots 0 to 12: eight tagged views plus the five id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view's slot. For example, slot 0 is the root ConstraintLayout
        // (loginContainer) and slot 1 is the username EditText. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.guestLogin.setTag(null);
        this.login.setTag(null);
        this.loginContainer.setTag(null);
        // The TextView in slot 2 is bound but has no public field, so this subclass holds it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.password.setTag(null);
        this.txtForgetLoginName.setTag(null);
        this.txtForgetPassword.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so an invalidateAll that arrives
            // during binding sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.guestLogin, this.guestLogin.getResources().getString(R.string.login_continue_as_a_guest));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.login, this.login.getResources().getString(R.string.login_login));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, this.mboundView2.getResources().getString(R.string.login_if_your_account_is_not_linked));
            // The password field gets two values: a hint and an IME action label for the sign-in
            // action on the keyboard.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHint(this.password, this.password.getResources().getString(R.string.login_password));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindEditTextImeActionLabel(this.password, this.password.getResources().getString(R.string.login_sign_in));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtForgetLoginName, this.txtForgetLoginName.getResources().getString(R.string.login_forgot_login_name_question));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtForgetPassword, this.txtForgetPassword.getResources().getString(R.string.login_forgot_password_question));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHint(this.username, this.username.getResources().getString(R.string.login_account_hint));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
