/*
 * Declares the binding type for the facility list cell: it holds the card container view and the
 * bindable FacilityProduct, and leaves setData to its implementing class. The static factories
 * without a component argument forward to overloads that use DataBindingUtil's default component.
 * Those overloads inflate or bind the facility_list_cell_facility layout through ViewDataBinding.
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
import com.quarolor.facility.repo.model.FacilityProduct;
import com.google.android.material.card.MaterialCardView;

public abstract class FacilityListCellFacilityBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcContainer;

  @Bindable
  protected FacilityProduct mData;

  protected FacilityListCellFacilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
  }

  public abstract void setData(
      @Nullable FacilityProduct data);

  @Nullable
  public FacilityProduct getData() {
    return mData;
  }

  @NonNull
  public static FacilityListCellFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FacilityListCellFacilityBinding>inflateInternal(inflater, R.layout.facility_list_cell_facility, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FacilityListCellFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<FacilityListCellFacilityBinding>inflateInternal(inflater, R.layout.facility_list_cell_facility, null, false, bindingComponent);
  }

  @NonNull
  public static FacilityListCellFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellFacilityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fits only a view inflated from facility_list_cell_facility.
    return (FacilityListCellFacilityBinding)bind(bindingComponent, view, R.layout.facility_list_cell_facility);
  }
}
