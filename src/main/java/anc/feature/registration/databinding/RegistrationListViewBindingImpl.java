/*
 * Concrete binding for the list screen. The constructor maps the six views into a slot array and
 * hands them to the base class: the root SwipeRefreshLayout sits in slot 0 and the others are
 * found by id in slots 1 to 5. With no variables and no observed fields, a rebind only clears the
 * dirty flag and changes no view.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.view.RegistrationFilterTitleView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegistrationListViewBindingImpl extends RegistrationListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example, slot 1
        // is cast to LoadBiDirectionRecyclerView.
        sViewsWithIds.put(R.id.registrations_list, 1);
        sViewsWithIds.put(R.id.btn_empty_container, 2);
        sViewsWithIds.put(R.id.my_schedule_tv, 3);
        sViewsWithIds.put(R.id.tv_no_activities, 4);
        sViewsWithIds.put(R.id.btn_empty, 5);
    }

    public RegistrationListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistrationListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (RegistrationFilterTitleView) bindings[3]
            , (com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is no variable to track.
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
        // Stores nothing for any id and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
