/*
 * Binds three values onto the checkbox of a family-member list cell: a title string, a nullable
 * checked flag and a checked-change listener. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads those bits and pushes only the
 * changed values into the checkbox. invalidateAll sets a bit that is part of every mask in
 * executeBindings, so the first pass after construction applies all three values.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class ChallengeListCellFamilyMemberBindingImpl extends ChallengeListCellFamilyMemberBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ChallengeListCellFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the root LinearLayout and
        // slot 1 is the checkbox handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChallengeListCellFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x8 is in every mask below, so it
                // already covers any title, checked or listener bits it overwrites.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.onChecked == variableId) {
            setOnChecked((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setOnChecked(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnChecked) {
        this.mOnChecked = OnChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onChecked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean checked = mChecked;
        android.widget.CompoundButton.OnCheckedChangeListener onChecked = mOnChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked1 = false;
        // Each mask pairs one variable's bit with the full-invalidate bit 0x8. For example, after
        // setChecked alone the flags are 0x2: 0x2 & 0xa is non-zero, so the box state updates,
        // while 0x2 & 0x9 is zero, so the title is left alone.
        long dirtyFlagsAndBrChecked = dirtyFlags & 0xaL;
        long dirtyFlagsAndBrTitle = dirtyFlags & 0x9L;
        long dirtyFlagsAndBrOnChecked = dirtyFlags & 0xcL;

        // safeUnbox turns a null Boolean into false, so clearing checked leaves the box unticked
        // instead of throwing.
        if (dirtyFlagsAndBrChecked != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
            androidxDatabindingViewDataBindingSafeUnboxChecked1 = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if (dirtyFlagsAndBrChecked != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxChecked1);
        }
        if (dirtyFlagsAndBrTitle != 0) {
            BindingAdaptersKt.bindText(this.checkbox, title);
        }
        if (dirtyFlagsAndBrOnChecked != 0) {
            // Passing a null inverse listener attaches only the supplied onChecked listener, with
            // no write-back into checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, onChecked, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): checked
        flag 2 (0x4L): onChecked
        flag 3 (0x8L): null
    flag mapping end*/
}
