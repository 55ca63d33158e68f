/*
 * Declares the binding type for the facility list screen. It exposes the list, its swipe-refresh
 * container, the empty, error and retry views, and a nested binding for the skeleton loading
 * layout. It also holds a bindable fragment and view model. setFragment and setViewModel are left
 * to the implementing class, while the getters return the stored values. Factories without a
 * component argument forward to overloads that inflate or bind facility_list_fragment with
 * DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.facility.R;
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView;
import com.quarolor.facility.view.facility.FacilityListFragment;
import com.quarolor.facility.view.facility.vm.FacilityListVM;
import com.google.android.material.button.MaterialButton;

public abstract class FacilityListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LoadMoreRecyclerView facilityTabFacilityList;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * This is a binding of its own rather than a view, so its content is reached through its fields.
   * The implementing class passes it in already built.
   */
  @NonNull
  public final FacilityTabFacilityListLoadingViewBinding skeletonLoading;

  @NonNull
  public final SwipeRefreshLayout srfFacilityList;

  @Bindable
  protected FacilityListFragment mFragment;

  /**
   * Read by getViewModel, and written by the implementing class's setViewModel.
   */
  @Bindable
  protected FacilityListVM mViewModel;

  /**
   * Each view argument goes into a final field, so these references stay fixed for the binding's
   * life.
   */
  protected FacilityListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, TextView errorTextView,
      LoadMoreRecyclerView facilityTabFacilityList, MaterialButton retryButton,
      FacilityTabFacilityListLoadingViewBinding skeletonLoading,
      SwipeRefreshLayout srfFacilityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView ;
    this.errorTextView = errorTextView ;
    this.facilityTabFacilityList = facilityTabFacilityList ;
    this.retryButton = retryButton ;
    this.skeletonLoading = skeletonLoading ;
    this.srfFacilityList = srfFacilityList ;
  }

  public abstract void setFragment(
      @Nullable FacilityListFragment fragment);

  @Nullable
  public FacilityListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(
      @Nullable FacilityListVM viewModel);

  @Nullable
  public FacilityListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated screen is added to root at once.
    return ViewDataBinding.<FacilityListFragmentBinding>inflateInternal(inflater, R.layout.facility_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the screen detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FacilityListFragmentBinding>inflateInternal(inflater, R.layout.facility_list_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static FacilityListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilityListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view that was already inflated from facility_list_fragment.
    return (FacilityListFragmentBinding)bind(bindingComponent, view, R.layout.facility_list_fragment);
  }
}
