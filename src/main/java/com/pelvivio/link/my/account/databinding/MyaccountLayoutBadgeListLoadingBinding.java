/*
 * Declares the abstract binding for a layout that has no variables. Its two inflate overloads
 * always attach the inflated views to the parent they are given, so a non-null parent is required.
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

public abstract class MyaccountLayoutBadgeListLoadingBinding extends ViewDataBinding {
  protected MyaccountLayoutBadgeListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyaccountLayoutBadgeListLoadingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    // Uses the process-wide default binding component, which the deprecated overload below then
    // receives.
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountLayoutBadgeListLoadingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      @Nullable Object component) {
    // attachToRoot is fixed at true. This matches the Impl constructor, which receives an array of
    // root views rather than a single root.
    return ViewDataBinding.<MyaccountLayoutBadgeListLoadingBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_layout_badge_list_loading, root, true, component);
  }
}
