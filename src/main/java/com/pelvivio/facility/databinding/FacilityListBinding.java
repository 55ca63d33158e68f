/*
 * Exposes static factories for the facility_list layout, either inflating it or wrapping an
 * existing view in its binding. The convenience overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.facility_list.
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
 * Adds no view references or bindable variables of its own.
 */
public abstract class FacilityListBinding extends ViewDataBinding {
  protected FacilityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller chooses whether the inflated view is added to root immediately.
    return ViewDataBinding.<FacilityListBinding>inflateInternal(inflater, R.layout.facility_list, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a standalone view.
    return ViewDataBinding.<FacilityListBinding>inflateInternal(inflater, R.layout.facility_list, null, false, component);
  }

  public static FacilityListBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed on the facility_list layout id, and the result is cast to this type.
    return (FacilityListBinding)bind(component, view, R.layout.facility_list);
  }
}
