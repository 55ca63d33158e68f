/*
 * Binding for the read-more layout, which has no view fields or variables, so it only carries the
 * constructor and the static factories. The inflate methods inflate facility_activity_read_more
 * through ViewDataBinding, and bind attaches to a view already inflated from it. The overloads
 * without a component fill in the default one from DataBindingUtil.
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

public abstract class FacilityActivityReadMoreBinding extends ViewDataBinding {
  /**
   * The caller passes the number of observable fields to track; the concrete subclass passes 0.
   */
  protected FacilityActivityReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacilityActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the read-more layout and returns the binding created for it, cast
    // by the explicit type argument.
    return ViewDataBinding.<FacilityActivityReadMoreBinding>inflateInternal(inflater, R.layout.facility_activity_read_more, root, attachToRoot, component);
  }

  /**
   * With no parent the root is created detached, since attachToRoot is fixed to false.
   */
  @NonNull
  public static FacilityActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityReadMoreBinding>inflateInternal(inflater, R.layout.facility_activity_read_more, null, false, component);
  }

  /**
   * The view must come from this layout; the result of ViewDataBinding.bind is cast to this type.
   */
  public static FacilityActivityReadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityActivityReadMoreBinding)bind(component, view, R.layout.facility_activity_read_more);
  }
}
