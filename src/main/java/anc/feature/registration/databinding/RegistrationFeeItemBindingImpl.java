/*
 * Fills one fee row, a LinearLayout root holding a name TextView and an amount TextView, from a
 * FeeItemUi. The item arrives through setItem, directly or through setVariable with BR.item.
 * setItem stores it, sets dirty bit 0x1 and requests a rebind. Later, executeBindings takes the
 * flags and clears them under the lock, reads name, amountDisplay and amountTextSize from the
 * item, and passes them to shared binding adapters. Bit 0x2 means invalidate-all, so either bit
 * refreshes all three view properties.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.view.cancel.FeeItemUi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class RegistrationFeeItemBindingImpl extends RegistrationFeeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView amountText;

    public RegistrationFeeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in tag order: 0 root layout, 1 name text, 2 amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegistrationFeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so the first pass
                // writes all three view properties even before any item is set.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this binding did not take the
        // variable.
        if (BR.item == variableId) {
            setItem((FeeItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeeItemUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit; the 0x3 mask in executeBindings treats this bit the same as
            // the invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks them again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeeItemUi item = mItem;
        String itemName = null;
        // These defaults reach the adapters unchanged when the item is null: null for both texts
        // and 0f for the text size.
        float itemAmountTextSize = 0f;
        String itemAmountDisplay = null;

        // The mask 0x3 covers both the item bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.amountDisplay
                    itemAmountDisplay = item.getAmountDisplay();
                    // read item.amountTextSize
                    itemAmountTextSize = item.getAmountTextSize();
                }
        }
        // The same mask applies here, so a null item still pushes the null and zero defaults to
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.bindText(this.nameText, itemName);
            BindingAdaptersKt.bindText(this.amountText, itemAmountDisplay);
            BindingAdaptersKt.bindTextSize(this.amountText, itemAmountTextSize);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
