/*
 * Gives typed access to the privacy notice layout. It exposes the content text view and holds two
 * bindable variables: a primary color string and a PrivacyPolicyVM. Static inflate and bind
 * methods create an instance for R.layout.chat_biz_layout_privacy_policy.
 * ChatBizLayoutPrivacyPolicyBindingImpl implements the setters, which schedule a rebind that
 * formats the notice text from the view model's LiveData values.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.vm.PrivacyPolicyVM;

public abstract class ChatBizLayoutPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    /**
     * Read only when the policy text is empty, as a format argument to the no-link notice string.
     */
    @Bindable
    protected String mPrimaryColor;

    /**
     * Supplies the policy text, its loading flag and the agency name; a null view model leaves all
     * three null when bound.
     */
    @Bindable
    protected PrivacyPolicyVM mViewModel;

    /**
     * The subclass passes 2 here for the two LiveData fields it observes.
     */
    protected ChatBizLayoutPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setPrimaryColor(@Nullable String primaryColor);

    public abstract void setViewModel(@Nullable PrivacyPolicyVM viewModel);

    @Nullable
    public String getPrimaryColor() {
        return mPrimaryColor;
    }

    @Nullable
    public PrivacyPolicyVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ChatBizLayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatBizLayoutPrivacyPolicyBinding>inflateInternal(inflater, R.layout.chat_biz_layout_privacy_policy, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and no parent layout parameters.
     */
    @NonNull
    public static ChatBizLayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ChatBizLayoutPrivacyPolicyBinding>inflateInternal(inflater, R.layout.chat_biz_layout_privacy_policy, null, false, component);
    }

    /**
     * Binds an existing view that was inflated from chat_biz_layout_privacy_policy.
     */
    @NonNull
    public static ChatBizLayoutPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatBizLayoutPrivacyPolicyBinding)bind(component, view, R.layout.chat_biz_layout_privacy_policy);
    }
}
