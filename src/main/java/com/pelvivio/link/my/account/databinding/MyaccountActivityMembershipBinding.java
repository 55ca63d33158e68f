/*
 * Exposes the membership activity layout as a typed binding with one public view handle, the
 * fragment container view. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * myaccount_activity_membership layout id. Every bind overload ends in the inherited bind with
 * that same id. The overloads without a component argument fill in DataBindingUtil's default
 * component. A concrete subclass supplies the container view to the constructor after finding it
 * in the inflated tree.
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

public abstract class MyaccountActivityMembershipBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it refers to the same container view for the life of
   * the binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragmentContentMembership;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its observed-field tracking; the
   * shown subclass passes 0.
   */
  protected MyaccountActivityMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView navHostFragmentContentMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContentMembership = navHostFragmentContentMembership;
  }

  @NonNull
  public static MyaccountActivityMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers with no custom component can use
    // this shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountActivityMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the new
    // tree is also added to it.
    return ViewDataBinding.<MyaccountActivityMembershipBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_activity_membership, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is neither attached nor given layout
    // params from a parent.
    return ViewDataBinding.<MyaccountActivityMembershipBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_activity_membership, null, false, component);
  }

  public static MyaccountActivityMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountActivityMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes bind returns a binding of
    // this type for that layout id.
    return (MyaccountActivityMembershipBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_activity_membership);
  }
}
