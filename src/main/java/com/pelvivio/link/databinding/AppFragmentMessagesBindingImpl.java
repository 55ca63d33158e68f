/*
 * Implements the messages-screen binding by recording changed inputs in a bitmask and applying
 * only the matching view updates on the next pass. Each setter stores its value, sets its bit in
 * mDirtyFlags under the object lock, notifies listeners with its property id and requests a
 * rebind. executeBindings then snapshots and clears the mask and tests each view update against a
 * mask that joins that update's input bit with bit 8. invalidateAll sets bit 8 to force every
 * update. setVariable routes integer variable ids to the same setters.
 */
package com.pelvivio.link.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.pelvivio.link.home.vm.MessagesVM;
import com.google.android.material.card.MaterialCardView;

public class AppFragmentMessagesBindingImpl extends AppFragmentMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 9);
        sViewsWithIds.put(R.id.common_avatar, 10);
        sViewsWithIds.put(R.id.tab_bar_layout, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MaterialCardView tabBarCard;

    public AppFragmentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering indexes 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. If a slot holds a different kind
     * of view, construction fails with ClassCastException.
     */
    private AppFragmentMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[5]
            , (ImageView) bindings[2]
            , (LoginUserAvatar) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (ViewPager2) bindings[13]
            , (ProgressBar) bindings[14]
            , (MaterialCardView) bindings[11]
            , (RadioGroup) bindings[12]
            , (RelativeLayout) bindings[9]
            );
        // The nine views reached by index 0 to 8 have their tags reset to null once they are
        // captured.
        this.btnChats.setTag(null);
        this.btnCloseNotificationSettings.setTag(null);
        this.btnCreateChatRoom.setTag(null);
        this.btnNotifications.setTag(null);
        this.btnReadAll.setTag(null);
        this.commonName.setTag(null);
        this.enableTitle.setTag(null);
        // rootLayout and tabBarCard have no field in the base class, so they are kept here.
        // tabBarCard's visibility follows showNotificationSettings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabBarCard = (MaterialCardView) bindings[6];
        this.tabBarCard.setTag(null);
        // Ties this binding to the root view so that it can be found from that view later.
        setRootTag(root);
        // Runs last, after every view is captured, so the first executeBindings applies all
        // updates, including the static texts that only bit 8 guards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (177 == variableId) {
            setShowCreateChat((Boolean) variable);
        }
        else if (122 == variableId) {
            setOnEnableNotificationSettingsClicked((android.view.View.OnClickListener) variable);
        }
        else if (185 == variableId) {
            setShowReadAll((Boolean) variable);
        }
        else if (140 == variableId) {
            setOnReadAllClicked((android.view.View.OnClickListener) variable);
        }
        else if (112 == variableId) {
            setOnCloseNotificationSettingsClicked((android.view.View.OnClickListener) variable);
        }
        else if (114 == variableId) {
            setOnCreateChatRoomClicked((android.view.View.OnClickListener) variable);
        }
        else if (206 == variableId) {
            setViewModel((MessagesVM) variable);
        }
        else if (182 == variableId) {
            setShowNotificationSettings((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setShowCreateChat(true) sets bit 0x1 and notifies id 177. On the next pass, the two
     * 0x101 tests in executeBindings pass and btnCreateChatRoom's visibility is rebound.
     */
    public void setShowCreateChat(@Nullable Boolean ShowCreateChat) {
        this.mShowCreateChat = ShowCreateChat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setOnEnableNotificationSettingsClicked(@Nullable android.view.View.OnClickListener OnEnableNotificationSettingsClicked) {
        this.mOnEnableNotificationSettingsClicked = OnEnableNotificationSettingsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setShowReadAll(@Nullable Boolean ShowReadAll) {
        this.mShowReadAll = ShowReadAll;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setOnReadAllClicked(@Nullable android.view.View.OnClickListener OnReadAllClicked) {
        this.mOnReadAllClicked = OnReadAllClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setOnCloseNotificationSettingsClicked(@Nullable android.view.View.OnClickListener OnCloseNotificationSettingsClicked) {
        this.mOnCloseNotificationSettingsClicked = OnCloseNotificationSettingsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setOnCreateChatRoomClicked(@Nullable android.view.View.OnClickListener OnCreateChatRoomClicked) {
        this.mOnCreateChatRoomClicked = OnCreateChatRoomClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one only stores the value: it sets no dirty bit, sends no
     * notification and requests no rebind.
     */
    public void setViewModel(@Nullable MessagesVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setShowNotificationSettings(@Nullable Boolean ShowNotificationSettings) {
        this.mShowNotificationSettings = ShowNotificationSettings;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every update in this pass sees the same values even
        // if a setter runs meanwhile.
        java.lang.Boolean showCreateChat = mShowCreateChat;
        android.view.View.OnClickListener onEnableNotificationSettingsClicked = mOnEnableNotificationSettingsClicked;
        java.lang.Boolean showReadAll = mShowReadAll;
        android.view.View.OnClickListener onReadAllClicked = mOnReadAllClicked;
        android.view.View.OnClickListener onCloseNotificationSettingsClicked = mOnCloseNotificationSettingsClicked;
        android.view.View.OnClickListener onCreateChatRoomClicked = mOnCreateChatRoomClicked;
        java.lang.Boolean showNotificationSettings = mShowNotificationSettings;

        // These stay false unless their input bit or bit 8 is set, and are used only under the
        // same masks.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCreateChat = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowReadAll = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNotificationSettings = false;

        if ((dirtyFlags & 0x101L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset flag is applied as
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxShowCreateChat = androidx.databinding.ViewDataBinding.safeUnbox(showCreateChat);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxShowReadAll = androidx.databinding.ViewDataBinding.safeUnbox(showReadAll);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxShowNotificationSettings = androidx.databinding.ViewDataBinding.safeUnbox(showNotificationSettings);
        }
        // These texts depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdaptersKt.bindText(this.btnChats, btnChats.getResources().getString(R.string.app_chats));
            BindingAdaptersKt.bindText(this.btnNotifications, btnNotifications.getResources().getString(R.string.notification_notifications));
            BindingAdaptersKt.bindText(this.commonName, commonName.getResources().getString(R.string.notification_messages));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Passing a null listener removes any click listener already set on the view.
            this.btnCloseNotificationSettings.setOnClickListener(onCloseNotificationSettingsClicked);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.btnCreateChatRoom.setOnClickListener(onCreateChatRoomClicked);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            BindingAdaptersKt.bindVisibility(this.btnCreateChatRoom, androidxDatabindingViewDataBindingSafeUnboxShowCreateChat);
        }
        // Example: after only setOnReadAllClicked, the mask is 0x8. The 0x108 test passes and the
        // 0x104 test fails, so the listener is reapplied but btnReadAll's visibility is left
        // alone.
        if ((dirtyFlags & 0x108L) != 0) {
            this.btnReadAll.setOnClickListener(onReadAllClicked);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdaptersKt.bindVisibility(this.btnReadAll, androidxDatabindingViewDataBindingSafeUnboxShowReadAll);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The enable listener is attached to the enableTitle text view, not to an image
            // button.
            this.enableTitle.setOnClickListener(onEnableNotificationSettingsClicked);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // tabBarCard is the card kept only in this class, and it is shown or hidden by
            // showNotificationSettings.
            BindingAdaptersKt.bindVisibility(this.tabBarCard, androidxDatabindingViewDataBindingSafeUnboxShowNotificationSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCreateChat
        flag 1 (0x2L): onEnableNotificationSettingsClicked
        flag 2 (0x4L): showReadAll
        flag 3 (0x8L): onReadAllClicked
        flag 4 (0x10L): onCloseNotificationSettingsClicked
        flag 5 (0x20L): onCreateChatRoomClicked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): showNotificationSettings
        flag 8 (0x100L): null
    flag mapping end*/
}
