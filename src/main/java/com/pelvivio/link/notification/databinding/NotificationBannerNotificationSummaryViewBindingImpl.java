/*
 * Binds a BannerNotificationEntity to the summary banner layout. setNotification stores the
 * entity, raises its dirty bit and requests a rebind. executeBindings later reads the content and
 * passes it to bindText for contentTv. Views are located by mapBindings into five slots: the root
 * FrameLayout in slot 0, contentTv in slot 1 and the id-mapped views in slots 2 to 4. Every read
 * and write of the flags happens under the object's lock.
 */
package com.pelvivio.link.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.notification.BR;
import com.pelvivio.link.notification.R;

/**
 * One variable, the banner notification, whose content is the text of slot 1. Dirty bits are 0x1 notification
 * and 0x2 full rebind.
 */
public class NotificationBannerNotificationSummaryViewBindingImpl extends NotificationBannerNotificationSummaryViewBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; each slot must match the cast at the same
        // index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_bg_card, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.view_more_section, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NotificationBannerNotificationSummaryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationBannerNotificationSummaryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag data binding used to find the view, freeing it for other use.
        this.contentTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind even if setNotification is never called; contentTv then
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: only the full-rebind bit is left, narrowing the
                // all-ones starting value.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.notification == variableId) {
            setNotification((com.pelvivio.link.notification.repo.domain.BannerNotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.pelvivio.link.notification.repo.domain.BannerNotificationEntity Notification) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's notification property hear about the change.
        notifyPropertyChanged(BR.notification);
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
            // Copying and clearing in one locked step means a setNotification that arrives during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.notification.repo.domain.BannerNotificationEntity notification = mNotification;
        java.lang.String notificationContent = null;

        // 0x3 covers both bits: after construction the flags are 0x2, and after setNotification
        // they include 0x1; either one triggers the text update.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null notification the content stays null, and bindText receives null.
                if (notification != null) {
                    // read notification.content
                    notificationContent = notification.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.contentTv, notificationContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
