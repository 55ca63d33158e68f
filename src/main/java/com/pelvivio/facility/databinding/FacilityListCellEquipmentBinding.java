/*
 * Declares an equipment list cell: a card, a name text, a time text and a main container, plus a
 * bindable Equipment item and a selected flag. Static factories inflate
 * R.layout.facility_list_cell_equipment or attach to an existing view. The setters are abstract,
 * and the getters return the last stored value.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.quarolor.facility.repo.model.Equipment;
import com.google.android.material.card.MaterialCardView;

public abstract class FacilityListCellEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView equipmentTime;

  @NonNull
  public final LinearLayout mainContainer;

  @Bindable
  protected Equipment mItem;

  @Bindable
  protected Boolean mSelected;

  /**
   * The subclass locates the views and passes them in. _localFieldCount is the number of
   * observable fields that the subclass watches.
   */
  protected FacilityListCellEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView equipmentName, TextView equipmentTime,
      LinearLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.equipmentName = equipmentName;
    this.equipmentTime = equipmentTime;
    this.mainContainer = mainContainer;
  }

  /**
   * The subclass stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable Equipment item);

  @Nullable
  public Equipment getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static FacilityListCellEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityListCellEquipmentBinding>inflateInternal(inflater, R.layout.facility_list_cell_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListCellEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, so layout parameters that depend on a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityListCellEquipmentBinding>inflateInternal(inflater, R.layout.facility_list_cell_equipment, null, false, component);
  }

  /**
   * The view is expected to be the root of facility_list_cell_equipment.
   */
  public static FacilityListCellEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListCellEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FacilityListCellEquipmentBinding)bind(component, view, R.layout.facility_list_cell_equipment);
  }
}
