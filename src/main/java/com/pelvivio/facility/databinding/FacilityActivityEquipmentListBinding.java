/*
 * Declares the typed binding for the facility_activity_equipment_list layout. It holds twelve
 * non-null view references fixed at construction, four bindable variables, and static factories
 * that inflate the layout or attach to an existing view. The variables are an
 * EquipmentListActivity, a Boolean hasRecommendation, a String title and an EquipmentListVM. Each
 * variable has a concrete getter that returns its protected field, while its setter is abstract,
 * so a subclass decides how a new value is stored and when the views are rebound. Factories
 * without a component argument forward to their deprecated twins using DataBindingUtil's default
 * component.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.facility.R;
import com.quarolor.facility.view.equipment.EquipmentListActivity;
import com.quarolor.facility.view.equipment.EquipmentListVM;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FacilityActivityEquipmentListBinding extends ViewDataBinding {
  /**
   * This is the toolbar title text. Like every view field here, it is final and assigned once, so
   * it can be read without null checks once the binding exists.
   */
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final IconTextView icBack;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This RecyclerView is exposed as a plain field. The binding itself sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recommendationList;

  @NonNull
  public final MaterialButton reserveNow;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final TextView timeStartDuration;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected EquipmentListActivity mActivity;

  /**
   * This is a boxed Boolean, so it can hold three states: true, false, and null when never set or
   * set to null.
   */
  @Bindable
  protected Boolean mHasRecommendation;

  /**
   * The title text variable. A null value is accepted here.
   */
  @Bindable
  protected String mTitle;

  /**
   * The view model variable, exposed under the name viewModel (BR id 206).
   */
  @Bindable
  protected EquipmentListVM mViewModel;

  /**
   * A subclass calls this constructor. _localFieldCount tells ViewDataBinding how many observable
   * fields that subclass watches, and the twelve views are stored exactly as passed.
   */
  protected FacilityActivityEquipmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBarTitle, LinearLayout emptyView, TextView errorTextView,
      IconTextView icBack, LinearLayout loadingView, ProgressBar progressBar,
      RecyclerView recommendationList, MaterialButton reserveNow, MaterialButton retryButton,
      LinearLayout selectTime, TextView timeStartDuration, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.icBack = icBack;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.recommendationList = recommendationList;
    this.reserveNow = reserveNow;
    this.retryButton = retryButton;
    this.selectTime = selectTime;
    this.timeStartDuration = timeStartDuration;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only lends layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityEquipmentListBinding>inflateInternal(inflater, R.layout.facility_activity_equipment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<FacilityActivityEquipmentListBinding>inflateInternal(inflater, R.layout.facility_activity_equipment_list, null, false, component);
  }

  public static FacilityActivityEquipmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from facility_activity_equipment_list. The layout id is passed
   * so the binding returned can be cast to this type.
   */
  @Deprecated
  public static FacilityActivityEquipmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FacilityActivityEquipmentListBinding)bind(component, view, R.layout.facility_activity_equipment_list);
  }

  /**
   * Returns the mActivity field as it currently stands, with no lookup or copy.
   */
  @Nullable
  public EquipmentListActivity getActivity() {
    return mActivity;
  }

  /**
   * This setter is abstract, so the subclass stores the value and triggers any rebind. It accepts
   * null.
   */
  public abstract void setActivity(@Nullable EquipmentListActivity activity);

  /**
   * Callers must handle null here as well as true and false.
   */
  @Nullable
  public Boolean getHasRecommendation() {
    return mHasRecommendation;
  }

  /**
   * This setter is abstract and accepts null as well as true and false, matching the three-state
   * field.
   */
  public abstract void setHasRecommendation(@Nullable Boolean hasRecommendation);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * This setter is abstract, and null is allowed for the title.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public EquipmentListVM getViewModel() {
    return mViewModel;
  }

  /**
   * This setter is abstract. The view model passed here is what getViewModel later returns only if
   * the subclass stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable EquipmentListVM viewModel);
}
