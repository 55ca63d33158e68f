/*
 * Binds the search result cell's data to its views through a dirty-bit mask. Each setter sets its
 * bit and requests a rebind. executeBindings copies and clears the mask under a lock, then reruns
 * only the blocks whose bits are present. The chat type picks the activity or custom group icon,
 * the group title and the formatted members line are rendered as HTML text, and the members line
 * is hidden when its title is empty. Fixed colors are applied only on full invalidation.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

public class ChatBizListCellSearchGroupChatBindingImpl extends ChatBizListCellSearchGroupChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChatBizListCellSearchGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatBizListCellSearchGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon card and slot 0 is the clickable content layout; slots 2 to 4 are the
        // icon image, the group title and the members text.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.chatIcon.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every tested mask, so this alone reruns all bindings, including
                // the color block that checks only 0x10.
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
        // Returns false for an undeclared id; a wrongly typed value throws ClassCastException at
        // the cast.
        if (BR.membersTitle == variableId) {
            setMembersTitle((String) variable);
        }
        else if (BR.onSearchResultClicked == variableId) {
            setOnSearchResultClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.chatType == variableId) {
            setChatType((Integer) variable);
        }
        else if (BR.groupTitle == variableId) {
            setGroupTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembersTitle(@Nullable String MembersTitle) {
        this.mMembersTitle = MembersTitle;
        synchronized(this) {
            // Bits: membersTitle 0x1, onSearchResultClicked 0x2, chatType 0x4, groupTitle 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.membersTitle);
        super.requestRebind();
    }
    @Override
    public void setOnSearchResultClicked(@Nullable android.view.View.OnClickListener OnSearchResultClicked) {
        this.mOnSearchResultClicked = OnSearchResultClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onSearchResultClicked);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable Integer ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatType);
        super.requestRebind();
    }
    @Override
    public void setGroupTitle(@Nullable String GroupTitle) {
        this.mGroupTitle = GroupTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.groupTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String membersTitle = mMembersTitle;
        android.view.View.OnClickListener onSearchResultClicked = mOnSearchResultClicked;
        java.lang.Integer chatType = mChatType;
        java.lang.String groupTitle = mGroupTitle;

        java.lang.String memberNameFormatMembersTitle = null;
        boolean chatTypeEqualsActivity = false;
        android.graphics.drawable.Drawable chatTypeEqualsActivityActivityGroupDrawableCustomGroupDrawable = null;
        boolean membersTitleNotEmpty = false;

        // 0x14 means chatType or full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(chatType) == ChatType.ACTIVITY
            chatTypeEqualsActivity = (ViewDataBinding.safeUnbox(chatType)) == (com.pelvivio.lib.biz.chat.repo.model.ChatType.ACTIVITY.getType());
        if((dirtyFlags & 0x14L) != 0) {
            if(chatTypeEqualsActivity) {
                    // 0x40 and 0x20 only record the chosen branch; no later block tests them.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read chatType == ChatType.ACTIVITY ? @drawable/chat_ic_activity_group : @drawable/chat_ic_custom_group
                chatTypeEqualsActivityActivityGroupDrawableCustomGroupDrawable = (chatTypeEqualsActivity) ? (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.chat_ic_activity_group) : (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.chat_ic_custom_group);
        }
        // Example: a null or empty membersTitle makes membersTitleNotEmpty false, which hides the
        // members line; the formatted string is still built.
        if ((dirtyFlags & 0x11L) != 0) {
            // read @string/chat_search_member_name_format with membersTitle
            memberNameFormatMembersTitle = this.mboundView4.getResources().getString(R.string.chat_search_member_name_format, membersTitle);
            // read !TextUtils.isEmpty(membersTitle)
            membersTitleNotEmpty = !android.text.TextUtils.isEmpty(membersTitle);
        }
        // No setter sets 0x10, so this runs only after invalidateAll; the card and tint colors
        // come from resources resolved against each view.
        if ((dirtyFlags & 0x10L) != 0) {

            this.chatIcon.setCardBackgroundColor(getColorFromResource(this.chatIcon, R.color.chat_biz_search_view_conversation_list_avatar_bg));
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindTintValue(this.mboundView2, getColorFromResource(this.mboundView2, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // 0x12 means onSearchResultClicked or full invalidation; null removes the click
            // handling.
            this.content.setOnClickListener(onSearchResultClicked);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Loads the drawable with the image view's own context, so theme attributes resolve
            // for that view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, chatTypeEqualsActivityActivityGroupDrawableCustomGroupDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 means groupTitle or full invalidation.
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindHtmlText(this.mboundView3, groupTitle, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView4, membersTitleNotEmpty);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindHtmlText(this.mboundView4, memberNameFormatMembersTitle, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membersTitle
        flag 1 (0x2L): onSearchResultClicked
        flag 2 (0x4L): chatType
        flag 3 (0x8L): groupTitle
        flag 4 (0x10L): null
        flag 5 (0x20L): chatType == ChatType.ACTIVITY ? @drawable/chat_ic_activity_group : @drawable/chat_ic_custom_group
        flag 6 (0x40L): chatType == ChatType.ACTIVITY ? @drawable/chat_ic_activity_group : @drawable/chat_ic_custom_group
    flag mapping end*/
}
