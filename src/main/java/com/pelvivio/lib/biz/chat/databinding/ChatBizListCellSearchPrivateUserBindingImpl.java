/*
 * Implements the private-user search cell binding with a dirty-bit scheme. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind; executeBindings later copies only the
 * dirty values into the views. Bits 0x1, 0x2 and 0x4 track user, title and onClicked. Bit 0x8 has
 * no variable and stands for a full refresh. The constructor maps six views, clears their tags and
 * calls invalidateAll, which replaces the all-ones start value with 0x8, so the first pass writes
 * every view, including the fixed resource colors.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

public class ChatBizListCellSearchPrivateUserBindingImpl extends ChatBizListCellSearchPrivateUserBinding {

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
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChatBizListCellSearchPrivateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills a six-slot array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatBizListCellSearchPrivateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[5]
            );
        // Clears the tags after mapping so each view's tag is left free for other use.
        this.imageAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameAvatar.setTag(null);
        this.tagInstructor.setTag(null);
        // Ties root to this binding, so a later bind or getBinding on that view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: 0x8 falls inside every mask
                // executeBindings tests (0x9, 0x8, 0xc, 0xa), so replacing pending bits skips no
                // update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than user, title or onClicked, so callers can tell this
        // layout lacks that variable; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.pelvivio.lib.biz.chat.repo.model.ChatUser) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.pelvivio.lib.biz.chat.repo.model.ChatUser User) {
        this.mUser = User;
        // The bit is ORed under the lock, so bits from separate setter calls add up until the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // marks its bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.lib.biz.chat.repo.model.ChatUser user = mUser;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClicked = mOnClicked;
        java.lang.String userNameInitial = null;
        boolean userIsInstructor = false;
        boolean userNoName = false;
        boolean userHasName = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null user the defaults hold: initial null, userIsInstructor false,
                // userNoName false and so userHasName true; nameAvatar gets null text, and
                // bindVisibility gets false for imageAvatar and tagInstructor and true for
                // nameAvatar.
                if (user != null) {
                    // read user.nameInitial
                    userNameInitial = user.getNameInitial();
                    // read user.isInstructor
                    userIsInstructor = user.isInstructor();
                    // read user.noName
                    userNoName = user.noName();
                }
                // read !user.noName
                userHasName = !userNoName;
        }
        // Runs on a user change or a full refresh; imageAvatar and nameAvatar receive opposite
        // booleans, so exactly one of them is passed true.
        if ((dirtyFlags & 0x9L) != 0) {
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.imageAvatar, userNoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAvatar, userNameInitial);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.nameAvatar, userHasName);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.tagInstructor, userIsInstructor);
        }
        // Only a full refresh reapplies the fixed colors; for example, flags 0x2 from setTitle
        // alone give 0x2 & 0x8 = 0.
        if ((dirtyFlags & 0x8L) != 0) {
                com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindTintValue(this.imageAvatar, getColorFromResource(this.imageAvatar, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
                this.mboundView1.setCardBackgroundColor(getColorFromResource(this.mboundView1, R.color.chat_biz_search_view_conversation_list_avatar_bg));
                this.nameAvatar.setTextColor(getColorFromResource(this.nameAvatar, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
        }
        // The mask 0xc is listener bit 0x4 or refresh bit 0x8; flags 0x2 from setTitle alone give
        // 0x2 & 0xc = 0, so the listener is not reset.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClicked);
        }
        // The mask 0xa is title bit 0x2 or refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindHtmlText(this.mboundView4, title, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): title
        flag 2 (0x4L): onClicked
        flag 3 (0x8L): null
    flag mapping end*/
}
