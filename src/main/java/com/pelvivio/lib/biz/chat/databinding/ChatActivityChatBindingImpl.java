package com.pelvivio.lib.biz.chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvivio.lib.arch.weidgets.BindingAdaptersKt;
import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.ChatType;

/**
 * Dirty bits: 0x1 showMenu, 0x2 isBlocked, 0x8 onBackClicked, 0x10 unreadCount, 0x20 chatType,
 * 0x40 onMenuClicked, 0x80 onUnreadCountClicked, 0x100 privateNameInitials, 0x200 isDismissed,
 * 0x800 rebind everything. Bits above 0x800 are set inside executeBindings to record which branch
 * a condition took.
 */
public class ChatActivityChatBindingImpl extends ChatActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indexes 15–17 are located by id, and the other indexes are located by tag. 18 slots
     * cover indexes 0–17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar, 15);
        sViewsWithIds.put(R.id.action_bar_title, 16);
        sViewsWithIds.put(R.id.chat_mention_member_list, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    // umbrella flag
    private long mDirtyFlags = -1L;

    public ChatActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChatActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[3]
                , (com.pelvivio.lib.biz.chat.weidgets.ChatMentionMemberListView) bindings[17]
                , (com.pelvivio.lib.chatkit.messages.MessageInput) bindings[8]
                , (com.pelvivio.lib.chatkit.messages.MessagesList) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[5]
                , (android.widget.FrameLayout) bindings[12]
        );
        // Clears the lookup tags once the views are mapped, so the tag slots are free.
        this.actionBarBack.setTag(null);
        this.actionBarMenu.setTag(null);
        this.chatIcon.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.messagesList.setTag(null);
        this.nameAvatar.setTag(null);
        this.privateChatIcon.setTag(null);
        this.unreadCountLayout.setTag(null);
        setRootTag(root);
        // The first pass must run with 0x800 so the fixed colours and every expression are applied
        // at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing the flags. 0x800 is part of every per-variable mask in
            // executeBindings, so no pending change is lost.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showMenu == variableId) {
            setShowMenu((Boolean) variable);
        } else if (BR.isBlocked == variableId) {
            setIsBlocked((Boolean) variable);
        } else if (BR.isMute == variableId) {
            setIsMute((Boolean) variable);
        } else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        } else if (BR.unreadCount == variableId) {
            setUnreadCount((Integer) variable);
        } else if (BR.chatType == variableId) {
            setChatType((Integer) variable);
        } else if (BR.onMenuClicked == variableId) {
            setOnMenuClicked((android.view.View.OnClickListener) variable);
        } else if (BR.onUnreadCountClicked == variableId) {
            setOnUnreadCountClicked((android.view.View.OnClickListener) variable);
        } else if (BR.privateNameInitials == variableId) {
            setPrivateNameInitials((String) variable);
        } else if (BR.isDismissed == variableId) {
            setIsDismissed((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.lib.biz.chat.vm.ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowMenu(@Nullable Boolean ShowMenu) {
        this.mShowMenu = ShowMenu;
        // The flag is set under the lock, while notify and rebind run outside it. requestRebind
        // schedules executeBindings rather than running it here.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showMenu);
        super.requestRebind();
    }

    @Override
    public void setIsBlocked(@Nullable Boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBlocked);
        super.requestRebind();
    }

    @Override
    public void setIsMute(@Nullable Boolean IsMute) {
        this.mIsMute = IsMute;
    }

    @Override
    public void setOnBackClicked(@Nullable View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }

    @Override
    public void setUnreadCount(@Nullable Integer UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.unreadCount);
        super.requestRebind();
    }

    @Override
    public void setChatType(@Nullable Integer ChatType) {
        this.mChatType = ChatType;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chatType);
        super.requestRebind();
    }

    @Override
    public void setOnMenuClicked(@Nullable View.OnClickListener OnMenuClicked) {
        this.mOnMenuClicked = OnMenuClicked;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onMenuClicked);
        super.requestRebind();
    }

    @Override
    public void setOnUnreadCountClicked(@Nullable View.OnClickListener OnUnreadCountClicked) {
        this.mOnUnreadCountClicked = OnUnreadCountClicked;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onUnreadCountClicked);
        super.requestRebind();
    }

    @Override
    public void setPrivateNameInitials(@Nullable String PrivateNameInitials) {
        this.mPrivateNameInitials = PrivateNameInitials;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.privateNameInitials);
        super.requestRebind();
    }

    @Override
    public void setIsDismissed(@Nullable Boolean IsDismissed) {
        this.mIsDismissed = IsDismissed;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isDismissed);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelvivio.lib.biz.chat.vm.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setter running during the pass
        // then lands in a fresh flag set and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean showMenu = mShowMenu;
        java.lang.Boolean isBlocked = mIsBlocked;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        java.lang.Integer unreadCount = mUnreadCount;
        java.lang.Integer chatType = mChatType;
        android.view.View.OnClickListener onMenuClicked = mOnMenuClicked;
        android.view.View.OnClickListener onUnreadCountClicked = mOnUnreadCountClicked;
        java.lang.String privateNameInitials = mPrivateNameInitials;
        java.lang.Boolean isDismissed = mIsDismissed;

        boolean safeUnboxIsBlocked = false;
        boolean notBlocked = false;
        java.lang.String blockedText = null;
        boolean notPrivate = false;
        boolean isPrivate = false;
        Drawable chatIconDrawable = null;
        int safeUnboxUnreadCount = 0;
        boolean unreadCountGt99 = false;
        boolean unreadCountGt0 = false;
        boolean safeUnboxIsDismissed = false;
        java.lang.String unreadCountValueText = null;
        boolean inputVisible = false;
        boolean noticeVisible = false;
        java.lang.String unreadCountText = null;
        boolean menuNotShown = false;
        boolean menuHidden = true;
        int actionBarMenuVisibility = 0;

        // The extra dirty bits record which branch of each condition was taken
        if ((dirtyFlags & 0xa02L) != 0) {
            // read isBlocked
            safeUnboxIsBlocked = ViewDataBinding.safeUnbox(isBlocked);
            // The 0x802 mask covers the notice text, which depends only on isBlocked. The 0xa02
            // mask also covers the visibilities, which depend on isDismissed (0x200).
            if ((dirtyFlags & 0x802L) != 0) {
                if (safeUnboxIsBlocked) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                if (safeUnboxIsBlocked) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }

            // read !isBlocked
            notBlocked = !safeUnboxIsBlocked;
            if ((dirtyFlags & 0xa02L) != 0) {
                if (notBlocked) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Picks the notice text: the blocked message when blocked, otherwise the dismissed
            // message. The text only shows when noticeVisible is true.
            if ((dirtyFlags & 0x802L) != 0) {
                if (safeUnboxIsBlocked) {
                    blockedText = mboundView11.getResources().getString(R.string.chat_you_are_blocked_from_this_group_chat_and_cannot_send_or_receive_messages);
                }
                else {
                    blockedText = mboundView11.getResources().getString(R.string.chat_the_group_has_been_dismissed);
                }
            }
        }

        // A null chatType unboxes to 0 and is compared against both types like any other value.
        if ((dirtyFlags & 0x820L) != 0) {
            // read ChatType.ACTIVITY.getType()
            int activityType = ChatType.ACTIVITY.getType();
            // read ChatType.PRIVATE.getType()
            int privateType = ChatType.PRIVATE.getType();
            // read androidx.databinding.ViewDataBinding.safeUnbox(chatType)
            int safeUnboxChatType = ViewDataBinding.safeUnbox(chatType);

            isPrivate = safeUnboxChatType == privateType;
            boolean isActivity = safeUnboxChatType == activityType;
            notPrivate = safeUnboxChatType != privateType;
            if ((dirtyFlags & 0x820L) != 0) {
                if (isActivity) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Any type other than the activity type, private included, gets the custom-group
            // drawable.
            if (isActivity) {
                chatIconDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.chat_ic_activity_group);
            }
            else {
                chatIconDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.chat_ic_custom_group);
            }
        }

        if ((dirtyFlags & 0x810L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(unreadCount)
            safeUnboxUnreadCount = ViewDataBinding.safeUnbox(unreadCount);

            // Example: 5 shows "5", 100 shows chat_count_max, and 0 or null hides the badge.
            unreadCountGt99 = safeUnboxUnreadCount > 99;
            unreadCountGt0 = safeUnboxUnreadCount > 0;
            if ((dirtyFlags & 0x810L) != 0) {
                if (unreadCountGt99) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }

        if ((dirtyFlags & 0xa01L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDismissed)
            safeUnboxIsDismissed = ViewDataBinding.safeUnbox(isDismissed);
            if ((dirtyFlags & 0xa01L) != 0) {
                if (safeUnboxIsDismissed) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // Bit 0x100000 is set above only when the count is 99 or less, so the number is formatted
        // only when it is actually shown.
        if ((dirtyFlags & 0x100000L) != 0) {
            unreadCountValueText = String.valueOf(safeUnboxUnreadCount);
        }

        // This is reached only when isBlocked was read as false. isDismissed is read again here,
        // so input visibility follows it even when the earlier read was skipped.
        if ((dirtyFlags & 0x1080000L) != 0) {
            safeUnboxIsDismissed = ViewDataBinding.safeUnbox(isDismissed);
            if ((dirtyFlags & 0xa01L) != 0) {
                if (safeUnboxIsDismissed) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                inputVisible = !safeUnboxIsDismissed;
            }
        }

        if ((dirtyFlags & 0xa02L) != 0) {
            // input is shown only when neither blocked nor dismissed
            if (!notBlocked) {
                inputVisible = false;
            }
            // Example: blocked true and dismissed false give a hidden input and a shown notice
            // with the blocked text. Both false give the input shown and the notice hidden.
            noticeVisible = safeUnboxIsBlocked ? true : safeUnboxIsDismissed;
        }
        else {
            // These values go unused: the writes that read them sit under the same 0xa02 mask.
            noticeVisible = false;
            inputVisible = false;
        }

        if ((dirtyFlags & 0x810L) != 0) {
            unreadCountText = unreadCountGt99 ? mboundView14.getResources().getString(R.string.chat_count_max) : unreadCountValueText;
        }

        // Bit 0x1000 is set only when isDismissed was read as false, so showMenu is read only when
        // it can matter.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(showMenu)
            menuNotShown = !ViewDataBinding.safeUnbox(showMenu);
        }

        // The menu is INVISIBLE when the chat is dismissed or showMenu is false or null. Otherwise
        // it stays 0, which is VISIBLE. INVISIBLE keeps the menu's space in the action bar.
        if ((dirtyFlags & 0xa01L) != 0) {
            if (!safeUnboxIsDismissed) {
                menuHidden = menuNotShown;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (menuHidden) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (menuHidden) {
                actionBarMenuVisibility = View.INVISIBLE;
            }
        }

        // Listeners are reattached only when their variable changes or on a full rebind.
        if ((dirtyFlags & 0x808L) != 0) {
            this.actionBarBack.setOnClickListener(onBackClicked);
        }

        // Fixed resource colours are applied only under 0x800, which means the first pass and any
        // pass after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingAdaptersKt.bindTintValue(this.actionBarBack, ViewDataBinding.getColorFromResource(actionBarBack, R.color.chat_biz_standard_primary));
            BindingAdaptersKt.bindTintValue(this.actionBarMenu, ViewDataBinding.getColorFromResource(actionBarMenu, R.color.chat_biz_standard_primary));
            BindingAdaptersKt.bindCardBackgroundColorValue(this.chatIcon, ViewDataBinding.getColorFromResource(chatIcon, R.color.chat_biz_search_view_conversation_list_avatar_bg));
            this.input.setInputBackgroundColor(ViewDataBinding.getColorFromResource(input, R.color.chat_biz_input_bg));
            this.input.setInputButtonDefaultIconColor(ViewDataBinding.getColorFromResource(input, R.color.chat_biz_standard_primary));
            this.input.setInputButtonDefaultIconPressedColor(ViewDataBinding.getColorFromResource(input, R.color.chat_biz_standard_primary));
            this.input.setInputContainerBackgroundColor(ViewDataBinding.getColorFromResource(input, R.color.chat_biz_transparent));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView11.setTextColor(ViewDataBinding.getColorFromResource(mboundView11, R.color.chat_biz_standard_text_secondary));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(mboundView9, R.color.chat_biz_standard_bg_light)));

            this.mboundView13.setCardBackgroundColor(ViewDataBinding.getColorFromResource(mboundView13, R.color.chat_biz_unread_count_float_btn_bg));

            BindingAdaptersKt.bindTintValue(this.mboundView4, ViewDataBinding.getColorFromResource(mboundView4, R.color.chat_biz_search_view_conversation_list_avatar_text_color));

            this.messagesList.setMentionOthersTextColor(ViewDataBinding.getColorFromResource(messagesList, R.color.chat_biz_standard_primary));

            this.messagesList.setOutcomingBubbleBackgroundColor(ViewDataBinding.getColorFromResource(messagesList, R.color.chat_biz_bg_out_come));

            this.nameAvatar.setTextColor(ViewDataBinding.getColorFromResource(nameAvatar, R.color.chat_biz_search_view_conversation_list_avatar_text_color));

            BindingAdaptersKt.bindCardBackgroundColorValue(this.privateChatIcon, ViewDataBinding.getColorFromResource(privateChatIcon, R.color.chat_biz_search_view_conversation_list_avatar_bg));
            // setImageTintList exists only from API 21. Below that, this icon gets no tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView10.setImageTintList(Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(mboundView10, R.color.chat_biz_standard_text_secondary)));
            }
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.actionBarMenu.setOnClickListener(onMenuClicked);
        }
        // actionBarMenuVisibility is written under the same 0xa01 mask that computed it, so it
        // never carries the default from a skipped computation.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.actionBarMenu.setVisibility(actionBarMenuVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            BindingAdaptersKt.bindVisibility(this.input, inputVisible);
            BindingAdaptersKt.bindVisibility(this.mboundView9, noticeVisible);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, blockedText);
        }
        // Badge text and badge visibility change together under 0x810, so a hidden badge never
        // holds stale text once it reappears.
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, unreadCountText);
            BindingAdaptersKt.bindVisibility(this.unreadCountLayout, unreadCountGt0);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.nameAvatar, privateNameInitials);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.unreadCountLayout.setOnClickListener(onUnreadCountClicked);
        }
        // chatIcon and privateChatIcon take opposite visibility from the same comparison, so
        // exactly one of them is shown for any chat type.
        if ((dirtyFlags & 0x820L) != 0) {
            BindingAdaptersKt.bindVisibility(this.chatIcon, notPrivate);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, chatIconDrawable);
            BindingAdaptersKt.bindVisibility(this.privateChatIcon, isPrivate);
        }
    }
}
