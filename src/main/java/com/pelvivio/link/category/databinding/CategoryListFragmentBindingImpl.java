/*
 * Binds category_list_fragment: it maps tagged views and views found by id into a seven-slot
 * array, hands them to the parent constructor and sets three fixed strings. The layout declares no
 * variables, so only the first full invalidation gives executeBindings anything to do. After that,
 * hasPendingBindings stays false until invalidateAll runs again.
 */
package com.pelvivio.link.category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.category.R;

public class CategoryListFragmentBindingImpl extends CategoryListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views found by id. Slots 0 to 3 hold the tagged root, title, error
        // text and retry button.
        sViewsWithIds.put(R.id.category_loading_view, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public CategoryListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots match the seven views handed to the parent constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[4] != null ? com.pelvivio.link.category.databinding.CategoryLoadingViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapping placed on the tagged views.
        this.errorTextView.setTag(null);
        this.pageTitle.setTag(null);
        this.retryButton.setTag(null);
        this.selectCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it means "set the fixed strings".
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored. The method returns true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Strings come from each view's own resources, so they follow that view's configuration,
        // and they are reapplied only after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, errorTextView.getResources().getString(R.string.category_there_are_no_available_categories_please_contact_us));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.pageTitle, pageTitle.getResources().getString(R.string.category_select_a_season));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, retryButton.getResources().getString(R.string.theme_reload));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
