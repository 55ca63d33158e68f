/*
 * Implements the selected-user cell binding with the same dirty-bit scheme. setUser sets 0x1,
 * setOnDeleteClicked sets 0x2, and invalidateAll sets 0x4, which stands for a full refresh.
 * executeBindings reads the user's name, initial and noName once per pass and writes the name to
 * the TextView in slot 5 and the initial to nameAvatar. It splits the visibility flags between
 * imageAvatar and nameAvatar and attaches the delete listener to the ImageView in slot 4. The
 * avatar card's background color is applied only on a full refresh, which the constructor triggers
 * before any pass runs.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

public class ChatBizListCellSelectedChatUserBindingImpl extends ChatBizListCellSelectedChatUserBinding {

    /**
     * Null because the mapping uses no included layouts and no views known only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ChatBizListCellSelectedChatUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 avatar card, 2 image, 3 initial text, 4 delete image, 5 name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatBizListCellSelectedChatUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings relied on, so each view's tag is left free.
        this.avatarLayout.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameAvatar.setTag(null);
        // Ties root to this binding, so a later bind or getBinding on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, because 0x4 falls inside every mask executeBindings tests
                // (0x5, 0x4, 0x6); it also replaces the all-ones start value of the field.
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
        // Returns false for any id other than user or onDeleteClicked; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.pelvivio.lib.biz.chat.repo.model.ChatUser) variable);
        }
        else if (BR.onDeleteClicked == variableId) {
            setOnDeleteClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.pelvivio.lib.biz.chat.repo.model.ChatUser User) {
        this.mUser = User;
        // ORed under the lock, so bits from separate setter calls add up until the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setOnDeleteClicked(@Nullable android.view.View.OnClickListener OnDeleteClicked) {
        this.mOnDeleteClicked = OnDeleteClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDeleteClicked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so setters that run during this pass set bits for
        // the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.lib.biz.chat.repo.model.ChatUser user = mUser;
        android.view.View.OnClickListener onDeleteClicked = mOnDeleteClicked;
        java.lang.String userName = null;
        java.lang.String userNameInitial = null;
        boolean userNoName = false;
        boolean userHasName = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null user leaves userName and userNameInitial null and userNoName false, so
                // userHasName is true and both text views get null text.
                if (user != null) {
                    // read user.name
                    userName = user.name();
                    // read user.noName
                    userNoName = user.noName();
                    // read user.nameInitial
                    userNameInitial = user.getNameInitial();
                }
                // read !user.noName
                userHasName = !userNoName;
        }
        // This fixed color is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarLayout.setCardBackgroundColor(getColorFromResource(this.avatarLayout, R.color.chat_biz_bg_search_view_not_focused));
        }
        // After setUser alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so names and
        // visibilities update while the 0x4 color and 0x6 listener branches are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.imageAvatar, userNoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAvatar, userNameInitial);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.nameAvatar, userHasName);
        }
        // Runs on a listener change (0x2) or a full refresh (0x4); a null listener removes the
        // click handler from the view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setOnClickListener(onDeleteClicked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): onDeleteClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
