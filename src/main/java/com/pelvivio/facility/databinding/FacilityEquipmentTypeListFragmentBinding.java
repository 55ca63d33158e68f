/*
 * Binds the equipment-type list fragment layout and exposes its RecyclerView as a public field.
 * Callers get an instance in one of two ways: inflate the layout through one of the inflate
 * overloads, or wrap a view that is already inflated with bind. Both paths end in the androidx
 * ViewDataBinding helpers with this layout's resource id, and a concrete subclass fills in the
 * view references.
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

public abstract class FacilityEquipmentTypeListFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the layout; callers use it to
   * attach an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView equipmentTypeList;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes zero
   * here.
   */
  protected FacilityEquipmentTypeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView equipmentTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentTypeList = equipmentTypeList;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null if none was registered;
   * when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static FacilityEquipmentTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout with the given component; with a null root the inflater has no parent to
   * take layout params from.
   */
  @NonNull
  @Deprecated
  public static FacilityEquipmentTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityEquipmentTypeListFragmentBinding>inflateInternal(inflater, R.layout.facility_equipment_type_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static FacilityEquipmentTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FacilityEquipmentTypeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FacilityEquipmentTypeListFragmentBinding>inflateInternal(inflater, R.layout.facility_equipment_type_list_fragment, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from this layout, using the default component.
   */
  public static FacilityEquipmentTypeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from this layout.
   */
  @Deprecated
  public static FacilityEquipmentTypeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityEquipmentTypeListFragmentBinding)bind(component, view, R.layout.facility_equipment_type_list_fragment);
  }
}
