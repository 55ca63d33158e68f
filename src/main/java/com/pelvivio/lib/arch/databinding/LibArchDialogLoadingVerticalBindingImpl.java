/*
 * Concrete binding that copies the message variable into messageView. Setting the message or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. When the pass runs,
 * executeBindings swaps the flags to zero under the object's lock. If either of its two bits was
 * set, it hands the current message to TextViewBindingAdapter.setText. progressBar is only
 * resolved, never changed.
 */
package com.pelvivio.lib.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.arch.BR;

/**
 * Writes message into message_view.
 */
public class LibArchDialogLoadingVerticalBindingImpl extends LibArchDialogLoadingVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // progressBar carries no binding tag, so its id maps it into slot 2.
        sViewsWithIds.put(com.pelvivio.lib.arch.R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LibArchDialogLoadingVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the message_view (binding_1), slot 2 the progressBar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LibArchDialogLoadingVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings find messageView; progressBar had none to clear.
        this.messageView.setTag(null);
        // Links this binding to the root view so it can be found from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate bit. As 0x2 & 0x3 is nonzero, the first pass sets the
                // text, null included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.message is accepted; other ids give false. A non-String value fails the cast
        // with ClassCastException.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORed in so an outstanding invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.message observers now; the text follows on the scheduled pass.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so the switch has no cases and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a concurrent setMessage
            // lands in a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the latest stored message is used.
        java.lang.String message = mMessage;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the text is written.
        // With flags at zero, messageView is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
