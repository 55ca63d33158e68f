/*
 * Fills the section header row: sectionDate gets the date text, and filterTitleView is shown only
 * for the first item. Setters record dirty bit 0x1 for date and 0x2 for isFirstItem, and 0x4 means
 * a full refresh. executeBindings applies only what those bits cover. All three views are located
 * through their layout tags, so no id table is needed.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.view.RegistrationFilterTitleView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class RegistrationListItemSectionHeaderBindingImpl extends RegistrationListItemSectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: every view in this layout carries a binding and fills slots 0 to 2.
        sViewsWithIds = null;
    }

    public RegistrationListItemSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegistrationListItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RegistrationFilterTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.filterTitleView.setTag(null);
        this.sectionContainer.setTag(null);
        this.sectionDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only; the constructor calls this, so the first pass sets both
                // the date and the visibility.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.isFirstItem == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; only the date text is refreshed for it, under mask 0x5.
     */
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2; only the visibility of filterTitleView is refreshed for it, under mask 0x6.
     */
    public void setIsFirstItem(@Nullable java.lang.Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirstItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setter called meanwhile is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.Boolean isFirstItem = mIsFirstItem;
        // Starts at 0, which is View.VISIBLE, so only the false branch below has to change it.
        int filterTitleViewVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // read isFirstItem
            boolean isFirstItemUnboxed = ViewDataBinding.safeUnbox(isFirstItem);
            if(isFirstItemUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // read isFirstItem ? View.VISIBLE : View.GONE
            if (!isFirstItemUnboxed) {
                filterTitleViewVisibility = android.view.View.GONE;
            }
        }
        // Example: setIsFirstItem(false) alone gives flags 0x2. Since 0x2 & 0x6 is non-zero, the
        // title becomes GONE; since 0x2 & 0x5 is 0, the date is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.filterTitleView.setVisibility(filterTitleViewVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The date is passed to the adapter as stored, null included.
            BindingAdaptersKt.bindText(this.sectionDate, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
