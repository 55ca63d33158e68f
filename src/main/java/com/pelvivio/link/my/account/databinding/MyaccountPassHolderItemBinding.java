/*
 * Declares the binding for the pass holder list item: two bindable values, a membership card and a
 * pass holder, with abstract setters and plain getters. Static inflate and bind factories create a
 * binding for layout myaccount_pass_holder_item, either by inflating it or by attaching to an
 * existing view.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard;
import com.pelvivio.link.user.repo.domain.PassHolder;

public abstract class MyaccountPassHolderItemBinding extends ViewDataBinding {

    /**
     * Held for subclasses, whose setters write these fields and then schedule a rebind.
     */
    @Bindable
    protected MembershipCard mMembership;
    @Bindable
    protected PassHolder mPassHolder;

    protected MyaccountPassHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value and refresh the views that depend on it.
     */
    public abstract void setMembership(@Nullable MembershipCard membership);

    @Nullable
    public MembershipCard getMembership() {
        return mMembership;
    }

    public abstract void setPassHolder(@Nullable PassHolder passHolder);

    @Nullable
    public PassHolder getPassHolder() {
        return mPassHolder;
    }

    @NonNull
    public static MyaccountPassHolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyaccountPassHolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout and returns its binding, typed to this class.
        return androidx.databinding.ViewDataBinding.<MyaccountPassHolderItemBinding>inflateInternal(inflater, R.layout.myaccount_pass_holder_item, root, attachToRoot, component);
    }

    @NonNull
    public static MyaccountPassHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyaccountPassHolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the view is inflated detached, so the caller attaches it.
        return androidx.databinding.ViewDataBinding.<MyaccountPassHolderItemBinding>inflateInternal(inflater, R.layout.myaccount_pass_holder_item, null, false, component);
    }

    public static MyaccountPassHolderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyaccountPassHolderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the view came from
        // myaccount_pass_holder_item.
        return (MyaccountPassHolderItemBinding)bind(component, view, R.layout.myaccount_pass_holder_item);
    }
}
