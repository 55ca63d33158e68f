/*
 * Binds one member row of a list to its views. Ten setters each store a value, set their own dirty
 * bit and ask for a rebind. executeBindings then reads and clears the bits and updates only the
 * views those bits affect. The member's block flag, name initial and no-name state drive the
 * avatar and the block icon, the inactive flag switches colors to gray, and the admin and
 * instructor roles together with the chat type decide which role tags show. Bit 0x400 means a full
 * refresh: invalidateAll sets it, and every mask that updates a view contains it.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.lib.arch.weidgets.BindingAdaptersKt;
import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.ChatType;
import com.pelvivio.lib.biz.chat.repo.model.RoomMember;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public class ChatBizListCellMemberBindingImpl extends ChatBizListCellMemberBinding {

    /**
     * Both tables are null, so mapBindings gets no include table and no id-to-index table.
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
    private final LinearLayout mboundView0;
    /**
     * Card behind the avatar; its background is colorAvatar, which follows the inactive flag.
     */
    @NonNull
    private final CircularRevealCardView mboundView1;
    /**
     * Text whose visibility follows isNew; its color is set only on a full refresh.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Nickname text; it takes the nickName variable and the inactive-dependent colorNickName.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Icon whose visibility follows the member's block flag.
     */
    @NonNull
    private final AppCompatImageView mboundView5;

    /**
     * mapBindings fills a 14-slot array from the inflated layout, and the private constructor
     * casts fixed indices of it, so those indices must match that order.
     */
    public ChatBizListCellMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatBizListCellMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[13]
            , (ImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (CircularRevealCardView) bindings[9]
            , (CircularRevealCardView) bindings[7]
            , (CircularRevealCardView) bindings[8]
            , (CircularRevealCardView) bindings[6]
            );
        // Each mapped view's tag is reset to null once mapBindings has used it to place the view
        // in the array.
        this.childrenList.setTag(null);
        this.icEdit.setTag(null);
        this.icOption.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircularRevealCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameAvatar.setTag(null);
        this.tagAdmin.setTag(null);
        this.tagGroupOwner.setTag(null);
        this.tagInstructor.setTag(null);
        this.tagMe.setTag(null);
        // Ties this binding to root, so the data binding library can later return this instance
        // for that view.
        setRootTag(root);
        // Schedules the first full bind so every view gets its starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value with just the
                // full-refresh bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one a setter set after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type throws ClassCastException at the cast; an unknown id sets
        // nothing and returns false.
        boolean variableSet = true;
        if (BR.showMemberFamilyRelationship == variableId) {
            setShowMemberFamilyRelationship((java.lang.Boolean) variable);
        }
        else if (BR.onEditNickNameClicked == variableId) {
            setOnEditNickNameClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.nickName == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (BR.chatType == variableId) {
            setChatType((java.lang.Integer) variable);
        }
        else if (BR.isNew == variableId) {
            setIsNew((java.lang.Boolean) variable);
        }
        else if (BR.onOptionClicked == variableId) {
            setOnOptionClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.showOption == variableId) {
            setShowOption((java.lang.Boolean) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.pelvivio.lib.biz.chat.repo.model.RoomMember) variable);
        }
        else if (BR.isInActive == variableId) {
            setIsInActive((java.lang.Boolean) variable);
        }
        else if (BR.isMe == variableId) {
            setIsMe((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows these steps with its own bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10, 0x20,
     * 0x40, 0x80, 0x100 and 0x200 in order down to setIsMe.
     */
    public void setShowMemberFamilyRelationship(@Nullable java.lang.Boolean ShowMemberFamilyRelationship) {
        this.mShowMemberFamilyRelationship = ShowMemberFamilyRelationship;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showMemberFamilyRelationship);
        super.requestRebind();
    }
    public void setOnEditNickNameClicked(@Nullable android.view.View.OnClickListener OnEditNickNameClicked) {
        this.mOnEditNickNameClicked = OnEditNickNameClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onEditNickNameClicked);
        super.requestRebind();
    }
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }
    /**
     * Bit 0x8 updates no view directly; it only reaches the role tags through mask 0x488.
     */
    public void setChatType(@Nullable java.lang.Integer ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatType);
        super.requestRebind();
    }
    public void setIsNew(@Nullable java.lang.Boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isNew);
        super.requestRebind();
    }
    public void setOnOptionClicked(@Nullable android.view.View.OnClickListener OnOptionClicked) {
        this.mOnOptionClicked = OnOptionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onOptionClicked);
        super.requestRebind();
    }
    public void setShowOption(@Nullable java.lang.Boolean ShowOption) {
        this.mShowOption = ShowOption;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showOption);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds both the avatar block (0x480) and the role tags (0x488).
     */
    public void setMember(@Nullable com.pelvivio.lib.biz.chat.repo.model.RoomMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setIsInActive(@Nullable java.lang.Boolean IsInActive) {
        this.mIsInActive = IsInActive;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isInActive);
        super.requestRebind();
    }
    public void setIsMe(@Nullable java.lang.Boolean IsMe) {
        this.mIsMe = IsMe;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isMe);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // fresh bit for another pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values.
        java.lang.Boolean showMemberFamilyRelationship = mShowMemberFamilyRelationship;
        android.view.View.OnClickListener onEditNickNameClicked = mOnEditNickNameClicked;
        java.lang.String nickName = mNickName;
        java.lang.Integer chatType = mChatType;
        java.lang.Boolean isNew = mIsNew;
        android.view.View.OnClickListener onOptionClicked = mOnOptionClicked;
        java.lang.Boolean showOption = mShowOption;
        RoomMember member = mMember;
        java.lang.Boolean isInActive = mIsInActive;
        java.lang.Boolean isMe = mIsMe;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMemberFamilyRelationship = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNew = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowOption = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMe = false;
        boolean isAdmin = false;
        boolean isTeacher = false;
        boolean member_Block = false;
        java.lang.String memberNameInitial = null;
        boolean memberNoName = false;
        boolean memberHasName = false;
        int colorAvatar = 0;
        int colorAvatarLogo = 0;
        int colorNickName = 0;
        int colorAvatarTextColor = 0;
        int javaLangIntegerFalseJavaLangObjectNullJavaLangIntTheIntOf0ChatTypeActivity = 0;
        int javaLangIntegerFalseJavaLangObjectNullJavaLangIntTheIntOf0ChatTypeCustom = 0;
        boolean chatTypeActivity = false;
        boolean chatTypeCustom = false;
        boolean isGroupOwner = false;
        boolean showTagAdmin = false;
        boolean showTagInstructor = false;

        if ((dirtyFlags & 0x401L) != 0) {
            // safeUnbox turns a null Boolean into false, so null hides the view.
            androidxDatabindingViewDataBindingSafeUnboxShowMemberFamilyRelationship = ViewDataBinding.safeUnbox(showMemberFamilyRelationship);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsNew = ViewDataBinding.safeUnbox(isNew);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowOption = ViewDataBinding.safeUnbox(showOption);
        }
        // Runs when member or chatType changed, or on a full refresh.
        if ((dirtyFlags & 0x488L) != 0) {
            // Block, initial and no-name are read only when the member changed or on a full
            // refresh; a chatType-only change skips them.
            if ((dirtyFlags & 0x480L) != 0) {
                if (member != null) {
                    member_Block = member.getBlock();
                    memberNameInitial = member.getNameInitial();
                    memberNoName = member.noName();
                }
                // With a null member, memberNoName stays false, so memberHasName is true and
                // nameAvatar shows a null initial.
                memberHasName = !memberNoName;
            }
            if (member != null) {
                isAdmin = member.isAdmin();
                isTeacher = member.isInstructor();
            }
            // mark which chat type comparisons the admin / instructor tags need
            if ((dirtyFlags & 0x488L) != 0) {
                // Admin adds 0x500000, which holds 0x400000 and 0x100000 and asks for both the
                // CUSTOM and the ACTIVITY comparisons; otherwise 0x280000 is added, which asks for
                // neither.
                dirtyFlags |= (isAdmin)? (long) 0x500000L : (long) 0x280000L;
            }
            if ((dirtyFlags & 0x488L) != 0) {
                // Teacher adds 0x1000, which lies in mask 0x101000 and so asks for the ACTIVITY
                // comparison.
                dirtyFlags |= (isTeacher)? (long) 0x1000L : (long) 0x800L;
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxIsInActive = ViewDataBinding.safeUnbox(isInActive);
            if ((dirtyFlags & 0x500L) != 0) {
                dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxIsInActive)? (long) 0x1054000L : (long) 0x82A000L;
            }
            // Each color is resolved against the view it will be applied to; inactive picks the
            // gray or tertiary colors.
            colorAvatar = ((androidxDatabindingViewDataBindingSafeUnboxIsInActive) ? (getColorFromResource(mboundView1, R.color.chat_biz_bg_second_gray)) : (getColorFromResource(mboundView1, R.color.chat_biz_search_view_conversation_list_avatar_bg)));
            colorAvatarLogo = getColorFromResource(nameAvatar, androidxDatabindingViewDataBindingSafeUnboxIsInActive ? R.color.chat_biz_standard_text_tertiary : R.color.chat_biz_search_view_conversation_list_avatar_text_color);
            colorNickName = ((androidxDatabindingViewDataBindingSafeUnboxIsInActive) ? (getColorFromResource(mboundView4, R.color.chat_biz_standard_text_tertiary)) : (getColorFromResource(mboundView4, R.color.chat_biz_text_primary_d)));
            colorAvatarTextColor = getColorFromResource(imageAvatar, androidxDatabindingViewDataBindingSafeUnboxIsInActive ? R.color.chat_biz_standard_text_tertiary : R.color.chat_biz_search_view_conversation_list_avatar_text_color);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsMe = ViewDataBinding.safeUnbox(isMe);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            // The ACTIVITY type is loaded only when an admin (0x100000) or teacher (0x1000) bit
            // asked for it.
            javaLangIntegerFalseJavaLangObjectNullJavaLangIntTheIntOf0ChatTypeActivity = ChatType.ACTIVITY.getType();
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            javaLangIntegerFalseJavaLangObjectNullJavaLangIntTheIntOf0ChatTypeCustom = ChatType.CUSTOM.getType();
        }
        if ((dirtyFlags & 0x501000L) != 0) {
            // A null chatType unboxes to 0.
            int chatTypeValue = ViewDataBinding.safeUnbox(chatType);
            // A comparison counts only if its request bit is set; for example, a teacher who is
            // not an admin sets only 0x1000, so chatTypeCustom stays false and chatTypeActivity is
            // chatType == ACTIVITY's type.
            chatTypeCustom = (dirtyFlags & 0x400000L) != 0 && chatTypeValue == javaLangIntegerFalseJavaLangObjectNullJavaLangIntTheIntOf0ChatTypeCustom;
            chatTypeActivity = (dirtyFlags & 0x101000L) != 0 && chatTypeValue == javaLangIntegerFalseJavaLangObjectNullJavaLangIntTheIntOf0ChatTypeActivity;
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Example: an admin with chatType equal to ACTIVITY's type shows the admin tag, and
            // shows the group owner tag only if chatType also equals CUSTOM's type; with neither
            // role, all three tags are hidden.
            showTagInstructor = isTeacher ? chatTypeActivity : false;
            isGroupOwner = isAdmin ? chatTypeCustom : false;
            showTagAdmin = isAdmin ? chatTypeActivity : false;
        }
        if ((dirtyFlags & 0x401L) != 0) {
            BindingAdaptersKt.bindVisibility(this.childrenList, androidxDatabindingViewDataBindingSafeUnboxShowMemberFamilyRelationship);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.icEdit.setOnClickListener(onEditNickNameClicked);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.icOption.setOnClickListener(onOptionClicked);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // These fixed colors are applied only on a full refresh (bit 0x400), never by a single
            // setter.
            BindingAdaptersKt.bindTintValue(this.icOption, getColorFromResource(icOption, R.color.chat_biz_standard_primary));
            this.mboundView10.setTextColor(getColorFromResource(mboundView10, R.color.chat_biz_standard_primary));
            this.tagMe.setCardBackgroundColor(getColorFromResource(tagMe, R.color.chat_biz_bg_tag_me));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            BindingAdaptersKt.bindVisibility(this.icOption, androidxDatabindingViewDataBindingSafeUnboxShowOption);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The image avatar and the initial text are exclusive, because memberHasName is the
            // negation of memberNoName.
            BindingAdaptersKt.bindVisibility(this.imageAvatar, memberNoName);
            BindingAdaptersKt.bindVisibility(this.mboundView5, member_Block);
            TextViewBindingAdapter.setText(this.nameAvatar, memberNameInitial);
            BindingAdaptersKt.bindVisibility(this.nameAvatar, memberHasName);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            BindingAdaptersKt.bindTintValue(this.imageAvatar, colorAvatarTextColor);
            this.mboundView1.setCardBackgroundColor(colorAvatar);
            this.mboundView4.setTextColor(colorNickName);
            this.nameAvatar.setTextColor(colorAvatarLogo);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            BindingAdaptersKt.bindVisibility(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxIsNew);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The nickname shown here comes from the nickName variable, not from the member.
            TextViewBindingAdapter.setText(this.mboundView4, nickName);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Tags are rebound together whenever member or chatType changed, since each depends on
            // both.
            BindingAdaptersKt.bindVisibility(this.tagAdmin, showTagAdmin);
            BindingAdaptersKt.bindVisibility(this.tagGroupOwner, isGroupOwner);
            BindingAdaptersKt.bindVisibility(this.tagInstructor, showTagInstructor);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // tagMe's background color is set only on a full refresh; its visibility follows isMe.
            BindingAdaptersKt.bindVisibility(this.tagMe, androidxDatabindingViewDataBindingSafeUnboxIsMe);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
