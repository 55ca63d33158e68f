package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.vm.ChatViewModel;
import com.pelvivio.lib.biz.chat.weidgets.ChatMentionMemberListView;
import com.pelvivio.lib.chatkit.messages.MessageInput;
import com.pelvivio.lib.chatkit.messages.MessagesList;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Binding for the chat_activity_chat layout. It holds the views that have ids and the bindable
 * variables, and the subclass pushes variable changes into those views.
 */
public abstract class ChatActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionBar;
    @NonNull
    public final ImageView actionBarBack;
    @NonNull
    public final ImageView actionBarMenu;
    @NonNull
    public final TextView actionBarTitle;
    @NonNull
    public final CircularRevealCardView chatIcon;
    @NonNull
    public final ChatMentionMemberListView chatMentionMemberList;
    @NonNull
    public final MessageInput input;
    @NonNull
    public final MessagesList messagesList;
    @NonNull
    public final TextView nameAvatar;
    @NonNull
    public final CircularRevealCardView privateChatIcon;
    @NonNull
    public final FrameLayout unreadCountLayout;
    /**
     * The variables are boxed and nullable. The implementation unboxes them with safeUnbox, so
     * null reads as false or 0.
     */
    @Bindable
    protected Integer mChatType;
    @Bindable
    protected Boolean mIsBlocked;
    @Bindable
    protected Boolean mIsDismissed;
    @Bindable
    protected Boolean mIsMute;
    @Bindable
    protected View.OnClickListener mOnBackClicked;
    @Bindable
    protected View.OnClickListener mOnMenuClicked;
    @Bindable
    protected View.OnClickListener mOnUnreadCountClicked;
    @Bindable
    protected String mPrivateNameInitials;
    @Bindable
    protected Boolean mShowMenu;
    @Bindable
    protected Integer mUnreadCount;
    @Bindable
    protected ChatViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout. They are final, so they stay the same
     * objects for the whole life of the binding.
     */
    protected ChatActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionBar, ImageView actionBarBack, ImageView actionBarMenu, TextView actionBarTitle, CircularRevealCardView chatIcon, ChatMentionMemberListView chatMentionMemberList, MessageInput input, MessagesList messagesList, TextView nameAvatar, CircularRevealCardView privateChatIcon, FrameLayout unreadCountLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarBack = actionBarBack;
        this.actionBarMenu = actionBarMenu;
        this.actionBarTitle = actionBarTitle;
        this.chatIcon = chatIcon;
        this.chatMentionMemberList = chatMentionMemberList;
        this.input = input;
        this.messagesList = messagesList;
        this.nameAvatar = nameAvatar;
        this.privateChatIcon = privateChatIcon;
        this.unreadCountLayout = unreadCountLayout;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params and the new view is not added to it.
     */
    @NonNull
    public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal creates the binding registered for
        // chat_activity_chat.
        return (ChatActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity_chat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a parent.
     */
    @NonNull
    public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChatActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity_chat, null, false, component);
    }

    /**
     * The view must come from chat_activity_chat. The binding looked up for its layout is cast to
     * this type.
     */
    public static ChatActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatActivityChatBinding) bind(component, view, R.layout.chat_activity_chat);
    }

    @Nullable
    public View.OnClickListener getOnBackClicked() {
        return mOnBackClicked;
    }

    public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public Integer getUnreadCount() {
        return mUnreadCount;
    }

    public abstract void setUnreadCount(@Nullable Integer unreadCount);

    public abstract void setOnMenuClicked(@Nullable View.OnClickListener onMenuClicked);

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Boolean getIsBlocked() {
        return mIsBlocked;
    }

    public abstract void setIsBlocked(@Nullable Boolean isBlocked);

    @Nullable
    public Boolean getShowMenu() {
        return mShowMenu;
    }

    public abstract void setShowMenu(@Nullable Boolean showMenu);

    public abstract void setPrivateNameInitials(@Nullable String privateNameInitials);

    @Nullable
    public Integer getChatType() {
        return mChatType;
    }

    public abstract void setChatType(@Nullable Integer chatType);

    @Nullable
    public View.OnClickListener getOnUnreadCountClicked() {
        return mOnUnreadCountClicked;
    }

    @Nullable
    public Boolean getIsDismissed() {
        return mIsDismissed;
    }

    public abstract void setIsMute(@Nullable Boolean isMute);

    @Nullable
    public String getPrivateNameInitials() {
        return mPrivateNameInitials;
    }

    @Nullable
    public Boolean getIsMute() {
        return mIsMute;
    }

    public abstract void setOnUnreadCountClicked(@Nullable View.OnClickListener onUnreadCountClicked);

    public abstract void setIsDismissed(@Nullable Boolean isDismissed);

    @Nullable
    public View.OnClickListener getOnMenuClicked() {
        return mOnMenuClicked;
    }
}
