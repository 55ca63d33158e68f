/*
 * Abstract data-binding type for the list's loading item layout. It exposes three views,
 * loadingLayout, message and retryLayout, and declares no variables. The static inflate and bind
 * overloads either fall back to the default DataBindingComponent or take one explicitly as an
 * Object. All of them end in ViewDataBinding with layout product_item_loading, which picks the
 * concrete class.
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

public abstract class ProductItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.LinearLayout retryLayout;

  /**
   * The views arrive in this parameter order, loadingLayout, message and retryLayout, which the
   * concrete class must match when it casts its slots.
   */
  protected ProductItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout loadingLayout, android.widget.TextView message, android.widget.LinearLayout retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.message = message;
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static ProductItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ProductItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step. Attachment depends
    // on root being non-null and attachToRoot being true.
    return ViewDataBinding.<ProductItemLoadingBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductItemLoadingBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_item_loading, null, false, component);
  }

  public static ProductItemLoadingBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding the mapper builds, and the cast narrows it back to this
    // type.
    return (ProductItemLoadingBinding)bind(component, view, com.pelvivio.lib.product.core.R.layout.product_item_loading);
  }
}
