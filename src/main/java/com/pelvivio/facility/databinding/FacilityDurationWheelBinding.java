/*
 * Gives typed creation and attach points for a binding of the facility_duration_wheel layout. The
 * only view it exposes is the WheelPicker named durationPicker. Overloads without a component use
 * DataBindingUtil's default and forward to the ones that take it. Those then call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class FacilityDurationWheelBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views, and never reassigned.
   */
  @NonNull
  public final com.super_rabbit.wheel_picker.WheelPicker durationPicker;

  /**
   * durationPicker comes from slot 1 of the subclass's bindings array.
   */
  protected FacilityDurationWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.super_rabbit.wheel_picker.WheelPicker durationPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationPicker = durationPicker;
  }

  @NonNull
  public static FacilityDurationWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so every inflate ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDurationWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityDurationWheelBinding>inflateInternal(inflater, R.layout.facility_duration_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityDurationWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDurationWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces an unattached tree, since there is no parent and attachToRoot is false.
    return ViewDataBinding.<FacilityDurationWheelBinding>inflateInternal(inflater, R.layout.facility_duration_wheel, null, false, component);
  }

  public static FacilityDurationWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityDurationWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the view was inflated from facility_duration_wheel.
    return (FacilityDurationWheelBinding)bind(component, view, R.layout.facility_duration_wheel);
  }
}
