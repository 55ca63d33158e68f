/*
 * Implements the option dialog binding by caching the layout's nine views once and pushing member
 * data and click listeners into them on demand. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * all bits at once, then updates only the views whose inputs changed. Bit 0x10 means full refresh:
 * invalidateAll sets it, and every mask tested in executeBindings includes it, so a full refresh
 * also reapplies the fixed colors and tints. With no observable fields, changes inside a
 * RoomMember reach the views only when setMember is called again.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

public class ChatBizLayoutOptionDialogBindingImpl extends ChatBizLayoutOptionDialogBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id lookups and collects
     * only the tagged views.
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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;

    public ChatBizLayoutOptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of nine slots; indexes 2 and 8
        // become the public avatar and progressBar, and the other seven become the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatBizLayoutOptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Tags are cleared once mapping is done; setRootTag then links the root view to this
        // binding, and invalidateAll schedules the first full bind.
        this.avatar.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because only the full-refresh bit is needed: each mask
                // in executeBindings already includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onBlockClicked == variableId) {
            setOnBlockClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onUnblockClicked == variableId) {
            setOnUnblockClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.pelvivio.lib.biz.chat.repo.model.RoomMember) variable);
        }
        else if (BR.onCloseClicked == variableId) {
            setOnCloseClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBlockClicked(@Nullable android.view.View.OnClickListener OnBlockClicked) {
        // The field is written before the bit is set, so a rebind that sees 0x1 also reads the new
        // listener; a null listener is stored as is and later clears mboundView7's click handler.
        this.mOnBlockClicked = OnBlockClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBlockClicked);
        super.requestRebind();
    }
    @Override
    public void setOnUnblockClicked(@Nullable android.view.View.OnClickListener OnUnblockClicked) {
        this.mOnUnblockClicked = OnUnblockClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onUnblockClicked);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.pelvivio.lib.biz.chat.repo.model.RoomMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setOnCloseClicked(@Nullable android.view.View.OnClickListener OnCloseClicked) {
        this.mOnCloseClicked = OnCloseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onCloseClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers zero local fields and so no field change
        // can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener onBlockClicked = mOnBlockClicked;
        android.view.View.OnClickListener onUnblockClicked = mOnUnblockClicked;
        com.pelvivio.lib.biz.chat.repo.model.RoomMember member = mMember;
        android.view.View.OnClickListener onCloseClicked = mOnCloseClicked;
        java.lang.String memberGetNameInitial = null;
        java.lang.String memberName = null;
        boolean memberNoName = false;
        boolean memberBlock = false;
        boolean memberNoNameNot = false;
        boolean memberBlockNot = false;

        // Runs for a new member or a full refresh (0x4 or 0x10). With a null member the name and
        // initial stay null and both flags stay false, so both negated flags are true. In that
        // case mboundView3 and mboundView7 get true, and the avatar and mboundView6 get false.
        if ((dirtyFlags & 0x14L) != 0) {
                if (member != null) {
                    // read member.getNameInitial()
                    memberGetNameInitial = member.getNameInitial();
                    // read member.name()
                    memberName = member.name();
                    // read member.noName()
                    memberNoName = member.noName();
                    // read member.getBlock()
                    memberBlock = member.getBlock();
                }

                // read !member.noName()
                memberNoNameNot = !memberNoName;
                // read !member.getBlock()
                memberBlockNot = !memberBlock;
        }

        // These colors depend on no variable, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindTintValue(this.avatar, getColorFromResource(avatar, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
            this.mboundView1.setCardBackgroundColor(getColorFromResource(mboundView1, R.color.chat_biz_search_view_conversation_list_avatar_bg));
            this.mboundView3.setTextColor(getColorFromResource(mboundView3, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
            this.mboundView6.setCardBackgroundColor(getColorFromResource(mboundView6, R.color.chat_biz_standard_primary));
            // The image and progress tint lists are set only on API 21 and above; older devices
            // skip these two tints.
            if (getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(mboundView5, R.color.chat_biz_text_primary_d)));
                this.progressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(progressBar, R.color.chat_biz_standard_primary)));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // the avatar icon stands in for the name initial when the member has no name;
            // the unblock button shows for blocked members, the block button otherwise
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.avatar, memberNoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberGetNameInitial);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView3, memberNoNameNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberName);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView6, memberBlock);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView7, memberBlockNot);
        }
        // Each listener mask pairs the variable's bit with 0x10, e.g. 0x18 = onCloseClicked (0x8)
        // plus full refresh, so mboundView5 gets its listener again whenever everything is
        // rebound.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView5.setOnClickListener(onCloseClicked);
        }
        // onUnblockClicked goes to mboundView6, whose visibility flag is memberBlock.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView6.setOnClickListener(onUnblockClicked);
        }
        // onBlockClicked goes to mboundView7, whose visibility flag is the negated memberBlock.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView7.setOnClickListener(onBlockClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBlockClicked
        flag 1 (0x2L): onUnblockClicked
        flag 2 (0x4L): member
        flag 3 (0x8L): onCloseClicked
        flag 4 (0x10L): null
    flag mapping end*/
}
