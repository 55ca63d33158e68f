/*
 * Gives typed creation and attach points for a binding of the facility_common_actionbar layout.
 * Overloads that omit the component fetch DataBindingUtil's default and forward to the overloads
 * that take it. Those overloads call ViewDataBinding.inflateInternal or bind with this layout id.
 * No views or variables are exposed beyond the base class root.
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

public abstract class FacilityCommonActionbarBinding extends ViewDataBinding {
  protected FacilityCommonActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass and is handed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacilityCommonActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so this overload and the four-argument one share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCommonActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityCommonActionbarBinding>inflateInternal(inflater, R.layout.facility_common_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityCommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCommonActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller places the root.
    return ViewDataBinding.<FacilityCommonActionbarBinding>inflateInternal(inflater, R.layout.facility_common_actionbar, null, false, component);
  }

  public static FacilityCommonActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCommonActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that the view was inflated from this same layout.
    return (FacilityCommonActionbarBinding)bind(component, view, R.layout.facility_common_actionbar);
  }
}
