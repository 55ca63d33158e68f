/*
 * Declares the binding type for a search-result centre cell. It exposes the title and description
 * text views and holds three bindable values: the CenterEntity, a click listener and a title
 * string. The setters are abstract and supplied by the implementing class, and the getters return
 * the stored fields. Factories without a component argument forward to overloads that inflate or
 * bind facility_list_cell_search_center with DataBindingUtil's default component.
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
import com.quarolor.facility.repo.model.CenterEntity;

public abstract class FacilityListCellSearchCenterBinding extends ViewDataBinding {

  /**
   * The implementing class fills it from the entity's addressInfo().
   */
  @NonNull
  public final TextView centerDescription;

  /**
   * Filled from the separate title string through bindHtmlText, not from any CenterEntity field.
   */
  @NonNull
  public final TextView centerTitle;

  @Bindable
  protected CenterEntity mData;

  @Bindable
  protected View.OnClickListener mOnCenterClicked;

  /**
   * Set independently of mData, and the implementing class rebinds it on its own dirty bit.
   */
  @Bindable
  protected String mTitle;

  /**
   * Description comes before title here, and the implementing class passes its views in that
   * order, so both must change together.
   */
  protected FacilityListCellSearchCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerDescription, TextView centerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerDescription = centerDescription ;
    this.centerTitle = centerTitle ;
  }

  public abstract void setData(
      @Nullable CenterEntity data);

  @Nullable
  public CenterEntity getData() {
    return mData;
  }

  public abstract void setOnCenterClicked(
      @Nullable View.OnClickListener onCenterClicked);

  @Nullable
  public View.OnClickListener getOnCenterClicked() {
    return mOnCenterClicked;
  }

  public abstract void setTitle(
      @Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FacilityListCellSearchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellSearchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FacilityListCellSearchCenterBinding>inflateInternal(inflater, R.layout.facility_list_cell_search_center, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FacilityListCellSearchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellSearchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and detached, leaving the caller to attach the root view.
    return ViewDataBinding.<FacilityListCellSearchCenterBinding>inflateInternal(inflater, R.layout.facility_list_cell_search_center, null, false, bindingComponent);
  }

  @NonNull
  public static FacilityListCellSearchCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListCellSearchCenterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FacilityListCellSearchCenterBinding)bind(bindingComponent, view, R.layout.facility_list_cell_search_center);
  }
}
