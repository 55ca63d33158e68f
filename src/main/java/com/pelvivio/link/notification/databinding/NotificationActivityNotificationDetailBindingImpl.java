/*
 * Concrete detail-screen binding that turns five variables into view state on each executeBindings
 * pass. Each setter stores its value, sets one dirty bit and requests a rebind. invalidateAll sets
 * bit 0x20, and every block's mask includes that bit, so a full pass reapplies everything.
 * executeBindings snapshots and clears the bits, computes text, visibility and the theme colour
 * for the groups that changed, then writes only the views whose mask overlaps the snapshot.
 */
package com.pelvivio.link.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.notification.BR;
import com.pelvivio.link.notification.R;

public class NotificationActivityNotificationDetailBindingImpl extends NotificationActivityNotificationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the loading layout is found by id, in slot 9; mapBindings fills the other slots
        // from the layout itself.
        sViewsWithIds.put(R.id.loading_layout, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public NotificationActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root frame, 1 back, 2 delete, 3 reload container, 4 subject, 5 date, 6
        // plain text, 7 WebView, 8 a FrameLayout, 9 loading layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included loading view gets its own binding only when slot 9 is filled; otherwise
        // loadingLayout is null.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            , (bindings[9] != null) ? com.pelvivio.link.notification.databinding.NotificationDetailLoadingViewBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[6]
            );
        this.btnBack.setTag(null);
        this.btnDelete.setTag(null);
        this.htmlContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtContent.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x20 and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Dispatches by BR id to the typed setter; an unknown id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.onDeleteClicked == variableId) {
            setOnDeleteClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onReloadClicked == variableId) {
            setOnReloadClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.notification.repo.domain.NotificationMessageEntity) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.pelvivio.link.notification.NotificationDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDeleteClicked(@Nullable android.view.View.OnClickListener OnDeleteClicked) {
        // The field is written before the bit is set under the lock, so any pass that sees 0x1
        // also sees the new listener.
        this.mOnDeleteClicked = OnDeleteClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onDeleteClicked);
        super.requestRebind();
    }
    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    @Override
    public void setOnReloadClicked(@Nullable android.view.View.OnClickListener OnReloadClicked) {
        this.mOnReloadClicked = OnReloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onReloadClicked);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pelvivio.link.notification.repo.domain.NotificationMessageEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 drives both the content group (mask 0x28) and the date text (mask 0x38).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.pelvivio.link.notification.NotificationDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 falls only under mask 0x38, so a new activity recomputes just the date
            // string.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so every view in this pass is written from the same values.
        android.view.View.OnClickListener onDeleteClicked = mOnDeleteClicked;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        android.view.View.OnClickListener onReloadClicked = mOnReloadClicked;
        com.pelvivio.link.notification.repo.domain.NotificationMessageEntity data = mData;
        com.pelvivio.link.notification.NotificationDetailActivity activity = mActivity;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        int colorPrimary = 0;
        java.lang.String dataSubject = null;
        java.lang.String dataContent = null;
        java.lang.String dataHtmlContent = null;
        boolean dataNotNull = false;
        boolean dataHtmlContentEmpty = false;
        int htmlContentVisibility = 0;
        int txtContentVisibility = 0;
        java.lang.Long dataGetSendDate = null;
        java.lang.String activityGetDateStringDataGetSendDate = null;

        if ((dirtyFlags & 0x20L) != 0) {
                // The theme colour is read only on a full pass; with no theme, colorPrimary stays
                // 0 and is still applied as the tint.
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if(colorTheme != null) {
                    colorPrimary = colorTheme.getColorPrimary();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: setData alone leaves 0x8; masks 0x38 and 0x28 both match, so subject,
            // content and visibilities are recomputed, while the listeners and the tint are left
            // as they are.
            if ((dirtyFlags & 0x28L) != 0) {
                if (data != null) {
                    dataHtmlContent = data.getHtmlContent();
                    dataContent = data.getContent();
                    dataSubject = data.getSubject();
                }
                // With null data all three strings stay null, the HTML counts as empty, and the
                // delete button's visibility binding receives false.
                dataNotNull = data != null;
                // TextUtils.isEmpty is true for null or zero-length text, so missing HTML makes
                // the plain text view visible and hides the WebView.
                dataHtmlContentEmpty = android.text.TextUtils.isEmpty(dataHtmlContent);
                if(dataHtmlContentEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                // plain text is shown only when there is no HTML content
                htmlContentVisibility = dataHtmlContentEmpty ? View.GONE : View.VISIBLE;
                txtContentVisibility = dataHtmlContentEmpty ? View.VISIBLE : View.GONE;
            }
            // The send date is read outside the 0x28 block because a change of activity alone
            // (0x10) still needs it.
            if (data != null) {
                dataGetSendDate = data.getSendDate();
            }
            if (activity != null) {
                // With no activity the date text stays null; a null send date is passed to
                // getDateString as it is.
                activityGetDateStringDataGetSendDate = activity.getDateString(dataGetSendDate);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A listener is reassigned only when its own bit or a full pass is pending; passing
            // null removes it.
            this.btnBack.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnDelete.setOnClickListener(onDeleteClicked);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.btnDelete, dataNotNull);
            this.htmlContent.setVisibility(htmlContentVisibility);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, dataSubject);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtContent, dataContent);
            this.txtContent.setVisibility(txtContentVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The tint is reapplied only on a full pass, not when data or listeners change.
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.btnDelete, colorPrimary);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The reload listener is set on the LinearLayout container in slot 3.
            this.mboundView3.setOnClickListener(onReloadClicked);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The date text is rewritten whenever data, activity or a full pass is pending.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, activityGetDateStringDataGetSendDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDeleteClicked
        flag 1 (0x2L): onBackClicked
        flag 2 (0x4L): onReloadClicked
        flag 3 (0x8L): data
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
