/*
 * Gives typed access to the location_detail_openhours_item layout, whose only variable is a
 * nullable OpenHoursEntity held in mEntity. It exposes no view fields, so the subclass keeps its
 * own view references and writes the entity's day and hours into them. Callers inflate or bind
 * through the static methods, which pass the layout id to ViewDataBinding, and then supply a row
 * with setEntity. The overloads without a component use DataBindingUtil's default component.
 */
package com.pelvivio.link.location.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.api.R;

public abstract class LocationDetailOpenhoursItemBinding extends ViewDataBinding {
  @Bindable
  protected com.pelvivio.link.location.api.domain.OpenHoursEntity mEntity;

  /**
   * The subclass passes 0 because it watches no observable fields.
   */
  protected LocationDetailOpenhoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setEntity(@Nullable com.pelvivio.link.location.api.domain.OpenHoursEntity entity);

  @Nullable
  public com.pelvivio.link.location.api.domain.OpenHoursEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static LocationDetailOpenhoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationDetailOpenhoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params, which is the usual choice inside a list.
    return ViewDataBinding.<LocationDetailOpenhoursItemBinding>inflateInternal(inflater, R.layout.location_detail_openhours_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationDetailOpenhoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationDetailOpenhoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<LocationDetailOpenhoursItemBinding>inflateInternal(inflater, R.layout.location_detail_openhours_item, null, false, component);
  }

  public static LocationDetailOpenhoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationDetailOpenhoursItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a location_detail_openhours_item layout, because the result is
    // cast to this binding type.
    return (LocationDetailOpenhoursItemBinding)bind(component, view, R.layout.location_detail_openhours_item);
  }
}
