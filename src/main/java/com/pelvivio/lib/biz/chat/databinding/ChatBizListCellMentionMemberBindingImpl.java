/*
 * Binds the mention-member cell's data to its views. Each setter records one bit in a dirty mask
 * and requests a rebind. executeBindings later takes and clears that mask under a lock and updates
 * only the views whose inputs changed. The member's admin and instructor flags, together with the
 * chat type, decide which of the three tag cards is visible. The nickname fills the text view and
 * the listener goes on the root layout. Extra bits above the four inputs are set only on the local
 * mask copy, to limit which comparisons run.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.RoomMember;

public class ChatBizListCellMentionMemberBindingImpl extends ChatBizListCellMentionMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves slot 5 for the avatar, which is located by id; the array size of 6 passed to
        // mapBindings covers slots 0 through 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChatBizListCellMentionMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatBizListCellMentionMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 3, 4 and 2 go to the admin, group owner and instructor cards, and
        // swapping them would show the wrong tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[3]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[4]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags used to find each bound view once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tagAdmin.setTag(null);
        this.tagGroupOwner.setTag(null);
        this.tagInstructor.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.nickName == variableId) {
            setNickName((String) variable);
        }
        else if (BR.chatType == variableId) {
            setChatType((Integer) variable);
        }
        else if (BR.member == variableId) {
            setMember((RoomMember) variable);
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
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            // Each input owns one bit: nickName 0x1, chatType 0x2, member 0x4, onClicked 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable Integer ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatType);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable RoomMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        java.lang.Integer chatType = mChatType;
        com.pelvivio.lib.biz.chat.repo.model.RoomMember member = mMember;
        android.view.View.OnClickListener onClicked = mOnClicked;

        boolean memberIsAdmin = false;
        boolean memberIsInstructor = false;
        int chatTypeCUSTOMType = 0;
        int safeUnboxChatType = 0;
        boolean chatTypeEqualsCustom = false;
        boolean chatTypeEqualsActivity = false;
        boolean memberIsAdminChatTypeEqualsActivity = false;
        boolean memberIsAdminChatTypeEqualsCustom = false;
        boolean memberIsInstructorChatTypeEqualsActivity = false;

        // 0x16 means chatType, member or full invalidation; any of these re-evaluates all three
        // tag visibilities.
        if ((dirtyFlags & 0x16L) != 0) {
                if (member != null) {
                    // read member.isAdmin
                    memberIsAdmin = member.isAdmin();
                    // read member.isInstructor
                    memberIsInstructor = member.isInstructor();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(memberIsAdmin) {
                        // 0x140 asks for both the CUSTOM comparison (0x100) and the ACTIVITY
                        // comparison (0x40). A non-admin gets 0xa0, bits no later block tests, so
                        // no admin comparison is done.
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(memberIsInstructor) {
                        // 0x400 asks for the ACTIVITY comparison for the instructor tag; 0x200 is
                        // likewise never tested.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                chatTypeCUSTOMType = com.pelvivio.lib.biz.chat.repo.model.ChatType.CUSTOM.getType();
        }
        // 0x540 is the union of the three comparison bits, so chatType is unboxed once whenever
        // any comparison is needed; null becomes 0.
        if ((dirtyFlags & 0x540L) != 0) {
            // read ViewDataBinding.safeUnbox(chatType)
            safeUnboxChatType = ViewDataBinding.safeUnbox(chatType);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read ViewDataBinding.safeUnbox(chatType) == ChatType.CUSTOM
            chatTypeEqualsCustom = (safeUnboxChatType) == (chatTypeCUSTOMType);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // read ViewDataBinding.safeUnbox(chatType) == ChatType.ACTIVITY
            chatTypeEqualsActivity = (safeUnboxChatType) == (com.pelvivio.lib.biz.chat.repo.model.ChatType.ACTIVITY.getType());
        }
        // Example: an admin who is not an instructor, with chatType equal to ACTIVITY's code, adds
        // 0x140 and 0x200. Then chatTypeEqualsActivity is true and chatTypeEqualsCustom is false,
        // so only tagAdmin is shown.
        if ((dirtyFlags & 0x16L) != 0) {
            // read member.isAdmin ? chatType == ChatType.ACTIVITY : false
            memberIsAdminChatTypeEqualsActivity = ((memberIsAdmin) ? (chatTypeEqualsActivity) : (false));
            // read member.isAdmin ? chatType == ChatType.CUSTOM : false
            memberIsAdminChatTypeEqualsCustom = ((memberIsAdmin) ? (chatTypeEqualsCustom) : (false));
            // read member.isInstructor ? chatType == ChatType.ACTIVITY : false
            memberIsInstructorChatTypeEqualsActivity = ((memberIsInstructor) ? (chatTypeEqualsActivity) : (false));
        }
        // 0x18 means onClicked or full invalidation; a null listener clears the root's click
        // handling.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(onClicked);
        }
        // 0x11 means nickName or full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.tagAdmin, memberIsAdminChatTypeEqualsActivity);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.tagGroupOwner, memberIsAdminChatTypeEqualsCustom);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.tagInstructor, memberIsInstructorChatTypeEqualsActivity);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): chatType
        flag 2 (0x4L): member
        flag 3 (0x8L): onClicked
        flag 4 (0x10L): null
        flag 5 (0x20L): member.isAdmin ? chatType == ChatType.ACTIVITY : false
        flag 6 (0x40L): member.isAdmin ? chatType == ChatType.ACTIVITY : false
        flag 7 (0x80L): member.isAdmin ? chatType == ChatType.CUSTOM : false
        flag 8 (0x100L): member.isAdmin ? chatType == ChatType.CUSTOM : false
        flag 9 (0x200L): member.isInstructor ? chatType == ChatType.ACTIVITY : false
        flag 10 (0x400L): member.isInstructor ? chatType == ChatType.ACTIVITY : false
    flag mapping end*/
}
