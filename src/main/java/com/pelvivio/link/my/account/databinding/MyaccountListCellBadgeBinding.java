/*
 * Declares the abstract binding for a badge list cell, holding a Badge item and a value string.
 * The Impl subclass implements the abstract setters. The getters return whatever was last set, or
 * null. Each inflate and bind overload ends in a library call that uses this cell's layout id and
 * casts the result to this type.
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

public abstract class MyaccountListCellBadgeBinding extends ViewDataBinding {
  /**
   * Read by the Impl's executeBindings for the badge image URL and name. It is written only
   * through setItem.
   */
  @Bindable
  protected com.pelvivio.link.my.account.repo.domain.Badge mItem;

  /**
   * The text shown in the cell's third view.
   */
  @Bindable
  protected java.lang.String mValue;

  protected MyaccountListCellBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the item dirty and requests a rebind, so the views update later
   * rather than at once.
   */
  public abstract void setItem(@Nullable com.pelvivio.link.my.account.repo.domain.Badge item);

  @Nullable
  public com.pelvivio.link.my.account.repo.domain.Badge getItem() {
    return mItem;
  }

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated cell is added to
   * root.
   */
  @NonNull
  public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view tree is tied to the myaccount_list_cell_badge layout.
    return ViewDataBinding.<MyaccountListCellBadgeBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false gives a detached view tree with no parent layout params.
    return ViewDataBinding.<MyaccountListCellBadgeBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static MyaccountListCellBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountListCellBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a base binding, which is cast to this type because the layout id
    // fixes the class.
    return (MyaccountListCellBadgeBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge);
  }
}
