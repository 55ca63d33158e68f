/*
 * Binds the product_item_location layout and exposes its one named view, text, as a field for
 * callers to fill. Each inflate overload hands the layout id to ViewDataBinding.inflateInternal,
 * and each bind overload wraps a view that is already inflated. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the ones that take it.
 * ProductItemLocationBindingImpl supplies the view lookup and rebinding.
 */
package com.pelvivio.lib.product.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemLocationBinding extends ViewDataBinding {
  /**
   * The view with id text, handed in by the subclass after it walks the layout once.
   */
  @NonNull
  public final android.widget.TextView text;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ProductItemLocationBindingImpl passes 0.
   */
  protected ProductItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ProductItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ProductItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root only supplying layout params, so the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<ProductItemLocationBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ProductItemLocationBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_item_location, null, false, component);
  }

  public static ProductItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for view, and the cast to this
    // type relies on that.
    return (ProductItemLocationBinding)bind(component, view, com.pelvivio.lib.product.core.R.layout.product_item_location);
  }
}
