/*
 * Declares the abstract binding for a badge owner cell, whose single bindable field is a title
 * string. The Impl subclass supplies setTitle, and getTitle returns the last title set, or null.
 * The inflate and bind overloads all resolve to the myaccount_list_cell_badge_owner layout and
 * cast the result to this type.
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

public abstract class MyaccountListCellBadgeOwnerBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  protected MyaccountListCellBadgeOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the title and schedules a rebind rather than updating the view at
   * once.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A null root with attachToRoot false gives a detached cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which view tree is built.
    return ViewDataBinding.<MyaccountListCellBadgeOwnerBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge_owner, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent and therefore never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag, so the returned root has no parent.
    return ViewDataBinding.<MyaccountListCellBadgeOwnerBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge_owner, null, false, component);
  }

  public static MyaccountListCellBadgeOwnerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountListCellBadgeOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides the binding class the library returns.
    return (MyaccountListCellBadgeOwnerBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge_owner);
  }
}
