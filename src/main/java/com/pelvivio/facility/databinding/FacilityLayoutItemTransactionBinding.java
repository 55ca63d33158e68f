/*
 * Gives the typed entry points for the facility_layout_item_transaction layout: inflating it
 * fresh, or binding a view that already exists. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take an explicit component. Those
 * reach ViewDataBinding.inflateInternal or bind with the layout id fixed. The concrete subclass
 * that holds the views is picked by the data binding library from that layout id.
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
 * Holds no view fields or variables, so callers get only the root view and the base
 * ViewDataBinding behaviour.
 */
public abstract class FacilityLayoutItemTransactionBinding extends ViewDataBinding {
  protected FacilityLayoutItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacilityLayoutItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent root is still passed when attachToRoot is false, so the inflated view can take
    // its layout parameters from it.
    return ViewDataBinding.<FacilityLayoutItemTransactionBinding>inflateInternal(inflater, R.layout.facility_layout_item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityLayoutItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent; it routes through the component overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<FacilityLayoutItemTransactionBinding>inflateInternal(inflater, R.layout.facility_layout_item_transaction, null, false, component);
  }

  public static FacilityLayoutItemTransactionBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityLayoutItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the result is cast back to this
    // type.
    return (FacilityLayoutItemTransactionBinding)bind(component, view, R.layout.facility_layout_item_transaction);
  }
}
