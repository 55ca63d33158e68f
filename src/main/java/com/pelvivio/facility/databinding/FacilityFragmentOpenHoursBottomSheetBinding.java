/*
 * Abstract binding base for the facility_fragment_open_hours_bottom_sheet layout. It exposes the
 * close icon, the open-hours RecyclerView and the title TextView as final fields, and declares two
 * bindable variables: a CenterEntity and a click listener. The setters are abstract; the concrete
 * subclass implements them to mark the variable dirty and request a rebind, while the getters
 * return the stored value. Instances come from the static inflate and bind factories, which go
 * through ViewDataBinding with this layout's resource id.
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

public abstract class FacilityFragmentOpenHoursBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView close;

  /**
   * The binding only looks the list up by id and binds no value to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView openHoursList;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Only the entity's name is used, for the title; a null entity gives null title text.
   */
  @Bindable
  protected com.quarolor.facility.repo.model.CenterEntity mEntity;

  @Bindable
  protected android.view.View.OnClickListener mOnClicked;

  /**
   * The views arrive already cast from the mapped bindings array.
   */
  protected FacilityFragmentOpenHoursBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.joanzapata.iconify.widget.IconTextView close, androidx.recyclerview.widget.RecyclerView openHoursList, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.openHoursList = openHoursList;
    this.title = title;
  }

  public abstract void setEntity(@Nullable com.quarolor.facility.repo.model.CenterEntity entity);

  @Nullable
  public com.quarolor.facility.repo.model.CenterEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnClicked(@Nullable android.view.View.OnClickListener onClicked);

  @Nullable
  public android.view.View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static FacilityFragmentOpenHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityFragmentOpenHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityFragmentOpenHoursBottomSheetBinding>inflateInternal(inflater, R.layout.facility_fragment_open_hours_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityFragmentOpenHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityFragmentOpenHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FacilityFragmentOpenHoursBottomSheetBinding>inflateInternal(inflater, R.layout.facility_fragment_open_hours_bottom_sheet, null, false, component);
  }

  public static FacilityFragmentOpenHoursBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityFragmentOpenHoursBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated bottom-sheet layout.
    return (FacilityFragmentOpenHoursBottomSheetBinding)bind(component, view, R.layout.facility_fragment_open_hours_bottom_sheet);
  }
}
