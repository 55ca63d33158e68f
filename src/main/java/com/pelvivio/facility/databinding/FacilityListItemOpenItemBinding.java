/*
 * Declares the typed handle for the facility_list_item_open_item layout: a day TextView, an hours
 * TextView and one bindable OpenHour item. Callers get an instance only through the inflate and
 * bind overloads. Each overload ends in ViewDataBinding's inflateInternal or bind with this layout
 * id, and uses the default binding component when none is passed. Storing the item and copying it
 * into the two views is left to the concrete subclass.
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

public abstract class FacilityListItemOpenItemBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1 by the subclass; its text is rewritten on every rebind pass.
   */
  @NonNull
  public final android.widget.TextView day;

  /**
   * Filled from binding slot 2; like day, it is written only during a rebind pass.
   */
  @NonNull
  public final android.widget.TextView hours;

  /**
   * Changed through setItem, which also schedules the view update; getItem returns it as stored,
   * null until first set.
   */
  @Bindable
  protected com.quarolor.facility.repo.model.OpenHour mItem;

  protected FacilityListItemOpenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView day, android.widget.TextView hours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hours = hours;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views change
   * on the next pass rather than at once.
   */
  public abstract void setItem(@Nullable com.quarolor.facility.repo.model.OpenHour item);

  @Nullable
  public com.quarolor.facility.repo.model.OpenHour getItem() {
    return mItem;
  }

  @NonNull
  public static FacilityListItemOpenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListItemOpenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<FacilityListItemOpenItemBinding>inflateInternal(inflater, R.layout.facility_list_item_open_item, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListItemOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListItemOpenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FacilityListItemOpenItemBinding>inflateInternal(inflater, R.layout.facility_list_item_open_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FacilityListItemOpenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListItemOpenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on this layout id; its ViewDataBinding result is cast back to this
    // type.
    return (FacilityListItemOpenItemBinding)bind(component, view, R.layout.facility_list_item_open_item);
  }
}
