/*
 * Abstract data-binding type for the select-fragment layout that exposes its ChipGroup and
 * declares no variables. The static inflate and bind overloads either use the default
 * DataBindingComponent or take one explicitly as an Object. They end in
 * ViewDataBinding.inflateInternal or bind with layout product_fragment_select, which picks the
 * concrete binding class. The root is attached to a parent only when one is given and attachToRoot
 * is true.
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

public abstract class ProductFragmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup chipGroup;

  /**
   * _localFieldCount is the number of observed fields, handed to ViewDataBinding; the concrete
   * class passes 0.
   */
  protected ProductFragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }

  @NonNull
  public static ProductFragmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null unless one
    // was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ProductFragmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the explicit type argument. inflateInternal inflates the layout and
    // builds its binding in one step.
    return ViewDataBinding.<ProductFragmentSelectBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_fragment_select, root, attachToRoot, component);
  }

  @NonNull
  public static ProductFragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated unattached and the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductFragmentSelectBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_fragment_select, null, false, component);
  }

  public static ProductFragmentSelectBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductFragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The layout ID picks the binding class, and the cast
    // narrows the result back to this type.
    return (ProductFragmentSelectBinding)bind(component, view, com.pelvivio.lib.product.core.R.layout.product_fragment_select);
  }
}
