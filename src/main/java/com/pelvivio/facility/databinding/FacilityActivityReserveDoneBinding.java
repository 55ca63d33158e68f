/*
 * Gives typed ways to create or attach a data-binding object for the
 * facility_activity_reserve_done layout. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which pass the
 * layout id to ViewDataBinding.inflateInternal. bind does the same for a view that is already
 * inflated. No views or variables are declared, so callers reach only the root through the base
 * class.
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

public abstract class FacilityActivityReserveDoneBinding extends ViewDataBinding {
  /**
   * The local observable field count is passed straight through; the concrete subclass chooses it.
   */
  protected FacilityActivityReserveDoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacilityActivityReserveDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityReserveDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityReserveDoneBinding>inflateInternal(inflater, R.layout.facility_activity_reserve_done, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityActivityReserveDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityReserveDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FacilityActivityReserveDoneBinding>inflateInternal(inflater, R.layout.facility_activity_reserve_done, null, false, component);
  }

  public static FacilityActivityReserveDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityReserveDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind lookup returning a binding built for this layout id.
    return (FacilityActivityReserveDoneBinding)bind(component, view, R.layout.facility_activity_reserve_done);
  }
}
