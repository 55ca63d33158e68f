/*
 * Binds the center list fragment layout: it exposes the load-more list and the loading container,
 * and holds three bindable inputs: the owning fragment, the list view model and a search click
 * listener. A subclass implements the abstract setters and also watches the view model's LiveData,
 * so the visibility of the views follows it. The getters return only the stored fields. The
 * inflate and bind overloads end in the androidx ViewDataBinding helpers with this layout's
 * resource id.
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

public abstract class FacilityFragmentCenterListBinding extends ViewDataBinding {
  /**
   * Its visibility follows the view model's content-show value, and it receives the fragment
   * through setParentView.
   */
  @NonNull
  public final com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView list;

  /**
   * Its visibility follows the view model's content-loading value.
   */
  @NonNull
  public final android.widget.LinearLayout loadingContainer;

  /**
   * Passed to the list only when non-null; setting null leaves the list's earlier parent in place.
   */
  @Bindable
  protected com.quarolor.facility.view.center.CenterListFragment mFragment;

  /**
   * Source of the three LiveData<Boolean> values that drive visibility.
   */
  @Bindable
  protected com.quarolor.facility.view.center.CenterListVM mViewModel;

  /**
   * Put on the search card as its click listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnSearchClicker;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each observed LiveData.
   */
  protected FacilityFragmentCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView list, android.widget.LinearLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingContainer = loadingContainer;
  }

  /**
   * Takes effect on the next rebind.
   */
  public abstract void setFragment(@Nullable com.quarolor.facility.view.center.CenterListFragment fragment);

  @Nullable
  public com.quarolor.facility.view.center.CenterListFragment getFragment() {
    return mFragment;
  }

  /**
   * A new view model makes the subclass re-read and re-register all three of its LiveData values.
   */
  public abstract void setViewModel(@Nullable com.quarolor.facility.view.center.CenterListVM viewModel);

  @Nullable
  public com.quarolor.facility.view.center.CenterListVM getViewModel() {
    return mViewModel;
  }

  /**
   * A null listener removes the search card's click handler on the next rebind.
   */
  public abstract void setOnSearchClicker(@Nullable android.view.View.OnClickListener onSearchClicker);

  @Nullable
  public android.view.View.OnClickListener getOnSearchClicker() {
    return mOnSearchClicker;
  }

  /**
   * Uses the default component; attaches to root when attachToRoot is true.
   */
  @NonNull
  public static FacilityFragmentCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout with the given component.
   */
  @NonNull
  @Deprecated
  public static FacilityFragmentCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityFragmentCenterListBinding>inflateInternal(inflater, R.layout.facility_fragment_center_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FacilityFragmentCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FacilityFragmentCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FacilityFragmentCenterListBinding>inflateInternal(inflater, R.layout.facility_fragment_center_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FacilityFragmentCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from this layout.
   */
  @Deprecated
  public static FacilityFragmentCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityFragmentCenterListBinding)bind(component, view, R.layout.facility_fragment_center_list);
  }
}
