/*
 * Provides inflate and bind factories for the facility_list_item layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept
 * one. Those call ViewDataBinding.inflateInternal or bind with R.layout.facility_list_item fixed.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

/**
 * Declares no view fields and no bindable variables; only the root is reachable.
 */
public abstract class FacilityListItemBinding extends ViewDataBinding {
  protected FacilityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<FacilityListItemBinding>inflateInternal(inflater, R.layout.facility_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless convenience overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached view with no parent layout parameters.
    return ViewDataBinding.<FacilityListItemBinding>inflateInternal(inflater, R.layout.facility_list_item, null, false, component);
  }

  public static FacilityListItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding by layout id and casts the result to this type.
    return (FacilityListItemBinding)bind(component, view, R.layout.facility_list_item);
  }
}
