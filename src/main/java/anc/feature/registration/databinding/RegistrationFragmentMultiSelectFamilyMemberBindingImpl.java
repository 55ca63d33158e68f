/*
 * Binds a screen made of a confirm card, a cancel card, a title and a member list. The three
 * variables (cancel listener, confirm listener and a confirmDisabled flag) land in fields and set
 * bits in mDirtyFlags, and requestRebind later runs executeBindings to push only the changed parts
 * onto the views. Theme colour and the confirm label are read only on a full pass, which the
 * constructor starts through invalidateAll. All access to mDirtyFlags goes through
 * synchronized(this), so setters on any thread and the rebind can share it.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegistrationFragmentMultiSelectFamilyMemberBindingImpl extends RegistrationFragmentMultiSelectFamilyMemberBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are reached only by id to slots 4 and 5 of the bindings array; slots
     * 0 to 3 are the views the layout binds expressions to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.member_list_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card that acts as the confirm button: it gets the alpha, the theme background, the label's
     * parent click handling and the confirm listener.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Card that receives the cancel listener.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;

    /**
     * Asks mapBindings for 6 slots, one for each view indexed in the private constructor, so the
     * casts there line up with these indexes.
     */
    public RegistrationFragmentMultiSelectFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistrationFragmentMultiSelectFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because nothing in this layout is LiveData or Observable,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves the tag free for app
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies theme colour, text and
        // listeners, even when no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by bit 0x8
                // alone; every mask in executeBindings includes 0x8, so this still refreshes every
                // view.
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
        boolean variableSet = true;
        // Dispatches by BR id and returns false for an id this layout does not declare; a value of
        // the wrong type fails at the cast.
        if (BR.OnCancelClicked == variableId) {
            setOnCancelClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.confirmDisabled == variableId) {
            setConfirmDisabled((java.lang.Boolean) variable);
        }
        else if (BR.OnConfirmClicked == variableId) {
            setOnConfirmClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCancelClicked(@Nullable android.view.View.OnClickListener OnCancelClicked) {
        this.mOnCancelClicked = OnCancelClicked;
        synchronized(this) {
            // Each setter sets its own bit (cancel 0x1, confirmDisabled 0x2, confirm 0x4),
            // notifies observers of that property, then schedules a rebind that touches only views
            // depending on that bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnCancelClicked);
        super.requestRebind();
    }
    public void setConfirmDisabled(@Nullable java.lang.Boolean confirmDisabled) {
        this.mConfirmDisabled = confirmDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.confirmDisabled);
        super.requestRebind();
    }
    public void setOnConfirmClicked(@Nullable android.view.View.OnClickListener OnConfirmClicked) {
        this.mOnConfirmClicked = OnConfirmClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.OnConfirmClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener OnCancelClicked = mOnCancelClicked;
        java.lang.Boolean confirmDisabled = mConfirmDisabled;
        android.view.View.OnClickListener OnConfirmClicked = mOnConfirmClicked;
        boolean confirmDisabledWhenFalse = false;
        float confirmDisabledViewAlphaRes0 = 0.0f;
        int colorTheme = 0;

        // Theme colour is read only on a full pass; if getColorTheme returns null, colorTheme
        // stays 0.
        if ((dirtyFlags & 0x8L) != 0) {
            // read Theme.INSTANCE.getColorTheme()
            com.pelvivio.theme.IColorTheme colorTheme1 = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if(colorTheme1 != null) {
                colorTheme = colorTheme1.getColorPrimary();
            }
        }
        // 0xe is confirmDisabled, confirm listener or full pass, the bits on which both derived
        // confirm values depend.
        if ((dirtyFlags & 0xeL) != 0) {

                // Records in the local flag copy which way confirmDisabled went, 0x20 for true and
                // 0x10 for false, as listed in the mapping below.
                if ((dirtyFlags & 0xaL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(confirmDisabled)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(confirmDisabled)
                confirmDisabledWhenFalse = androidx.databinding.ViewDataBinding.safeUnbox(confirmDisabled);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(confirmDisabled)
                confirmDisabledWhenFalse = !confirmDisabledWhenFalse;


            // read androidx.databinding.ViewDataBinding.safeUnbox(confirmDisabled) ? (0.5f) : (1.0f)
            confirmDisabledViewAlphaRes0 = androidx.databinding.ViewDataBinding.safeUnbox(confirmDisabled) ? (0.5f) : (1.0f);
        }
        // Alpha follows confirmDisabled: true gives 0.5, while false or null gives 1.0, since
        // safeUnbox turns null into false.
        if ((dirtyFlags & 0xaL) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.setAlphaValue(this.mboundView1, confirmDisabledViewAlphaRes0);
        }
        // Card colour and confirm text depend on no variable, so they are set only on full passes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, colorTheme);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, this.mboundView2.getResources().getString(R.string.registration_confirm));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Sets the confirm listener and makes the card clickable only when confirmDisabled is
            // not true; for example, confirmDisabled = true gives clickable = false, so taps are
            // ignored though the listener stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, OnConfirmClicked, confirmDisabledWhenFalse);
        }
        // 0x9 is the cancel listener bit or a full pass; a null listener clears the card's click
        // handler.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(OnCancelClicked);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnCancelClicked
        flag 1 (0x2L): confirmDisabled
        flag 2 (0x4L): OnConfirmClicked
        flag 3 (0x8L): null
        flag 4 (0x10L): confirmDisabled is false
        flag 5 (0x20L): confirmDisabled is true
    flag mapping end*/
}
