/*
 * Holds the badge list layout's four views and its view model variable, and offers the ways to
 * create the binding. It can inflate the layout into a parent or on its own, or bind a view
 * already inflated from myaccount_activity_badge_list. The overloads without a component pass
 * DataBindingUtil's default component; the deprecated ones take it as Object. setViewModel is left
 * to the subclass, which also tracks the view model's LiveData. getViewModel returns the stored
 * field.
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

public abstract class MyaccountActivityBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView badgeList;

  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView btnBack;

  @NonNull
  public final android.widget.TextView errorTextView;

  @NonNull
  public final android.widget.FrameLayout loadingContainer;

  @Bindable
  protected com.pelvivio.link.my.account.view.badge.BadgeListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass keeps, one for each LiveData
   * it watches.
   */
  protected MyaccountActivityBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView badgeList,
      com.joanzapata.iconify.widget.IconTextView btnBack,
      android.widget.TextView errorTextView,
      android.widget.FrameLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeList = badgeList;
    this.btnBack = btnBack;
    this.errorTextView = errorTextView;
    this.loadingContainer = loadingContainer;
  }

  public abstract void setViewModel(@Nullable com.pelvivio.link.my.account.view.badge.BadgeListViewModel viewModel);

  @Nullable
  public com.pelvivio.link.my.account.view.badge.BadgeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params for the inflated view even when attachToRoot is false; only
    // with true is the view added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountActivityBadgeListBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_activity_badge_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<MyaccountActivityBadgeListBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_activity_badge_list, null, false, component);
  }

  public static MyaccountActivityBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountActivityBadgeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts the result to this type.
    return (MyaccountActivityBadgeListBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_activity_badge_list);
  }
}
