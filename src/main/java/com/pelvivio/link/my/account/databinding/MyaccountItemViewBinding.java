/*
 * Typed binding for a row in the account item layout with three bindable strings: icon, title and
 * value. The getters return the stored fields directly. The setters are abstract so a concrete
 * subclass can mark dirty bits and schedule a rebind when a string changes. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in the inherited bind,
 * with the myaccount_item_view layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. No view fields are exposed, so callers change the row only
 * through these three setters.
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

public abstract class MyaccountItemViewBinding extends ViewDataBinding {
  /**
   * Nullable string; the getter returns exactly what the last setIcon stored.
   */
  @Bindable
  protected java.lang.String mIcon;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mValue;

  /**
   * Takes only the base arguments because the layout exposes no view handles.
   */
  protected MyaccountItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind, or the row keeps its old icon.
   */
  public abstract void setIcon(@Nullable java.lang.String icon);

  @Nullable
  public java.lang.String getIcon() {
    return mIcon;
  }

  /**
   * Same contract as setIcon: store the title, then schedule a rebind.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setIcon: store the value, then schedule a rebind.
   */
  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  @NonNull
  public static MyaccountItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<MyaccountItemViewBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row carries no parent layout params.
    return ViewDataBinding.<MyaccountItemViewBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_item_view, null, false, component);
  }

  public static MyaccountItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding of this type for this layout id.
    return (MyaccountItemViewBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_item_view);
  }
}
