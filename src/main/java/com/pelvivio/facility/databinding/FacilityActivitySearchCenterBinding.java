/*
 * Declares the binding surface for the facility_activity_search_center layout. It holds three view
 * references (a load-more recycler list, a search view and the card around it) and three bindable
 * values: a back-click listener, a CenterListVM view model and a load-more parent view. The
 * getters read the protected fields directly. The setters are abstract, so the implementing
 * subclass can mark dirty bits and request a rebind when a value changes. The static inflate and
 * bind overloads supply the default binding component when none is given and pass the layout id to
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class FacilityActivitySearchCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView list;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView searchViewLayout;

  /**
   * Holds whatever setOnBackClicked last stored, and is null until then.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnBackClicked;

  /**
   * The view model passed to setViewModel; getViewModel returns this field as it stands.
   */
  @Bindable
  protected com.quarolor.facility.view.center.CenterListVM mViewModel;

  /**
   * The parent view handed to the load-more list through the layout, stored by setParentView.
   */
  @Bindable
  protected com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView mParentView;

  /**
   * The subclass supplies the views from its mapped bindings array, and these final fields are
   * assigned only here.
   */
  protected FacilityActivitySearchCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView list, androidx.appcompat.widget.SearchView searchView, com.google.android.material.card.MaterialCardView searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
  }

  /**
   * Implementations store the value in mOnBackClicked, which is what getOnBackClicked returns.
   */
  public abstract void setOnBackClicked(@Nullable android.view.View.OnClickListener onBackClicked);

  @Nullable
  public android.view.View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setViewModel(@Nullable com.quarolor.facility.view.center.CenterListVM viewModel);

  @Nullable
  public com.quarolor.facility.view.center.CenterListVM getViewModel() {
    return mViewModel;
  }

  public abstract void setParentView(@Nullable com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView parentView);

  @Nullable
  public com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView getParentView() {
    return mParentView;
  }

  @NonNull
  public static FacilityActivitySearchCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivitySearchCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree and becomes its parent when attachToRoot
    // is true.
    return ViewDataBinding.<FacilityActivitySearchCenterBinding>inflateInternal(inflater, R.layout.facility_activity_search_center, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityActivitySearchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivitySearchCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no container turns the root element's layout_ attributes into LayoutParams.
    return ViewDataBinding.<FacilityActivitySearchCenterBinding>inflateInternal(inflater, R.layout.facility_activity_search_center, null, false, component);
  }

  public static FacilityActivitySearchCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivitySearchCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning a binding made for this layout id.
    return (FacilityActivitySearchCenterBinding)bind(component, view, R.layout.facility_activity_search_center);
  }
}
