/*
 * Binds the home user-profile layout without any variables. A static table assigns eleven view ids
 * to slots 1 through 11 of the array that mapBindings fills from the root view, and slot 0 holds
 * the root LinearLayout. The constructor hands those views to the base class. setVariable returns
 * true for every id and onFieldChange never reports a change. executeBindings only clears the
 * dirty flag that invalidateAll sets, so a binding pass updates no view.
 */
package com.pelvivio.link.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.R;

public class AppHomeUserProfileBindingImpl extends AppHomeUserProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the casts in the private constructor
        // depend on these numbers; for example, user_avatar at 11 becomes the LoginUserAvatar
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerNotificationView, 1);
        sViewsWithIds.put(R.id.user_profile, 2);
        sViewsWithIds.put(R.id.user_info_summary, 3);
        sViewsWithIds.put(R.id.user_info_summary_title, 4);
        sViewsWithIds.put(R.id.date_picker, 5);
        sViewsWithIds.put(R.id.home_calendar, 6);
        sViewsWithIds.put(R.id.it_triangle_down, 7);
        sViewsWithIds.put(R.id.user_info_details, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.user_barcode, 10);
        sViewsWithIds.put(R.id.user_avatar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppHomeUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids above, whose highest index is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppHomeUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count. The views follow the base constructor's
        // parameter order rather than slot order, so slot 5 comes right after slot 1.
        super(bindingComponent, root, 0
            , (com.pelvivio.link.notification.vm.BannerNotificationSummaryView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (com.pelvivio.link.common.feature.view.LoginUserAvatar) bindings[11]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (anc.feature.registration.view.RegistrationFilterTitleView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and hasPendingBindings stays true until
                // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
