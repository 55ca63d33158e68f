/*
 * Gives typed access to the private chat menu layout through a single bindable click listener for
 * inviting a member to a group. No views are exposed as fields, so the constructor passes only the
 * component, the root and the local field count to ViewDataBinding. Static inflate and bind
 * methods create an instance for R.layout.chat_biz_layout_private_chat_menu. The non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;

public abstract class ChatBizLayoutPrivateChatMenuBinding extends ViewDataBinding {

    /**
     * Returned as is by the getter; null until a value is stored.
     */
    @Bindable
    protected View.OnClickListener mOnInviteMemberToGroupClicked;

    protected ChatBizLayoutPrivateChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so storing the value and scheduling the rebind happen in the concrete binding that
     * inflate or bind returns.
     */
    public abstract void setOnInviteMemberToGroupClicked(@Nullable View.OnClickListener onInviteMemberToGroupClicked);

    @Nullable
    public View.OnClickListener getOnInviteMemberToGroupClicked() {
        return mOnInviteMemberToGroupClicked;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated layout is added to root,
     * otherwise root only lends its layout parameters.
     */
    @NonNull
    public static ChatBizLayoutPrivateChatMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutPrivateChatMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatBizLayoutPrivateChatMenuBinding>inflateInternal(inflater, R.layout.chat_biz_layout_private_chat_menu, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is detached and gets no parent layout parameters.
     */
    @NonNull
    public static ChatBizLayoutPrivateChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutPrivateChatMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ChatBizLayoutPrivateChatMenuBinding>inflateInternal(inflater, R.layout.chat_biz_layout_private_chat_menu, null, false, component);
    }

    /**
     * Wraps a view already inflated from chat_biz_layout_private_chat_menu instead of inflating a
     * new one.
     */
    @NonNull
    public static ChatBizLayoutPrivateChatMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutPrivateChatMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatBizLayoutPrivateChatMenuBinding)bind(component, view, R.layout.chat_biz_layout_private_chat_menu);
    }
}
