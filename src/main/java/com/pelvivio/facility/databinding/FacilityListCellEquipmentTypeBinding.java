/*
 * Declares an equipment-type list cell: a card and a name text, plus a bindable CategoryEntity and
 * a click listener for the type. Static factories inflate
 * R.layout.facility_list_cell_equipment_type or attach to an existing view. The setters are
 * abstract, and the getters return the last stored value.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.pelvivio.link.category.api.domain.CategoryEntity;
import com.google.android.material.card.MaterialCardView;

public abstract class FacilityListCellEquipmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView name;

  @Bindable
  protected CategoryEntity mCategory;

  @Bindable
  protected View.OnClickListener mOnTypeClicked;

  /**
   * The subclass passes in the views it located. _localFieldCount is the number of observable
   * fields it watches.
   */
  protected FacilityListCellEquipmentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.name = name;
  }

  /**
   * The subclass stores the category and schedules a rebind.
   */
  public abstract void setCategory(@Nullable CategoryEntity category);

  @Nullable
  public CategoryEntity getCategory() {
    return mCategory;
  }

  /**
   * The listener is held until the subclass binds it to a view.
   */
  public abstract void setOnTypeClicked(@Nullable View.OnClickListener onTypeClicked);

  @Nullable
  public View.OnClickListener getOnTypeClicked() {
    return mOnTypeClicked;
  }

  @NonNull
  public static FacilityListCellEquipmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellEquipmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityListCellEquipmentTypeBinding>inflateInternal(inflater, R.layout.facility_list_cell_equipment_type, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListCellEquipmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, so layout parameters that depend on a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellEquipmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityListCellEquipmentTypeBinding>inflateInternal(inflater, R.layout.facility_list_cell_equipment_type, null, false, component);
  }

  /**
   * The view is expected to be the root of facility_list_cell_equipment_type.
   */
  public static FacilityListCellEquipmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListCellEquipmentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FacilityListCellEquipmentTypeBinding)bind(component, view, R.layout.facility_list_cell_equipment_type);
  }
}
