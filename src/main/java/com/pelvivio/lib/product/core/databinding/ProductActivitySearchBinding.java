/*
 * Declares the typed handle to the product search screen: twelve view references, nullable
 * bindable variables for the screen state and click handlers, factory methods that inflate or bind
 * the product_activity_search layout, and getters for those variables. A caller gets an instance
 * from inflate or bind, then pushes state through the abstract setters. The subclass records each
 * change and schedules a binding pass that copies the values into the views. The view fields are
 * fixed at construction, while the variables may change at any time.
 */
package com.pelvivio.lib.product.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.lib.product.core.R;
import com.pelvivio.lib.product.selectactivity.view.SearchProductsActivity;

/**
 * Abstract so that the subclass supplies the setters and the logic that maps variables to views;
 * ViewDataBinding supplies inflation and rebind scheduling.
 */
public abstract class ProductActivitySearchBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once by the constructor from the inflated layout and is never
   * reassigned.
   */
  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSelectActivities;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final TextView retryAction;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final AppCompatImageView searchFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView total;

  /**
   * Bindable state starts out null and is written by the subclass setters, which also flag the
   * change for the next binding pass.
   */
  @Bindable
  protected SearchProductsActivity mActivity;

  @Bindable
  protected Boolean mActivitySelected;

  @Bindable
  protected Boolean mCategoryAndLocationReady;

  @Bindable
  protected String mErrMsg;

  @Bindable
  protected Boolean mIsSingleMode;

  @Bindable
  protected Boolean mNoDataFoundVisible;

  @Bindable
  protected View.OnClickListener mOnApplyClicked;

  @Bindable
  protected View.OnClickListener mOnFilterClicked;

  @Bindable
  protected View.OnClickListener mOnRetryClicked;

  @Bindable
  protected Integer mProductsCount;

  @Bindable
  protected Boolean mRetryActionVisible;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed objects; the subclass
   * passes zero and supplies the views in this parameter order.
   */
  protected ProductActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activitiesRecyclerView, TextView btnApply, TextView btnCancel,
      TextView btnSelectActivities, EditText editQuery, LinearLayout noDataFound,
      TextView retryAction, LinearLayout searchBar, AppCompatImageView searchFilter,
      SwipeRefreshLayout swipeRefreshLayout, FrameLayout titleBar, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnSelectActivities = btnSelectActivities;
    this.editQuery = editQuery;
    this.noDataFound = noDataFound;
    this.retryAction = retryAction;
    this.searchBar = searchBar;
    this.searchFilter = searchFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.total = total;
  }

  @NonNull
  public static ProductActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; with attachToRoot false, root only
    // supplies layout params and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates product_activity_search and returns the binding created for it; the
    // cast relies on that layout mapping to this binding type.
    return ViewDataBinding.<ProductActivitySearchBinding>inflateInternal(inflater, R.layout.product_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached and without parent layout
    // params.
    return ViewDataBinding.<ProductActivitySearchBinding>inflateInternal(inflater, R.layout.product_activity_search, null, false, component);
  }

  public static ProductActivitySearchBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from product_activity_search, for example by
    // setContentView, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up or creates the binding for this view under the layout id; the
    // cast assumes the view came from that layout.
    return (ProductActivitySearchBinding)bind(component, view, R.layout.product_activity_search);
  }

  /**
   * Each getter returns the last value given to the matching setter, or null if none was set.
   */
  @Nullable
  public SearchProductsActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public Boolean getActivitySelected() {
    return mActivitySelected;
  }

  @Nullable
  public Boolean getCategoryAndLocationReady() {
    return mCategoryAndLocationReady;
  }

  @Nullable
  public String getErrMsg() {
    return mErrMsg;
  }

  @Nullable
  public Boolean getIsSingleMode() {
    return mIsSingleMode;
  }

  @Nullable
  public Boolean getNoDataFoundVisible() {
    return mNoDataFoundVisible;
  }

  @Nullable
  public View.OnClickListener getOnApplyClicked() {
    return mOnApplyClicked;
  }

  @Nullable
  public View.OnClickListener getOnFilterClicked() {
    return mOnFilterClicked;
  }

  @Nullable
  public View.OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  @Nullable
  public Integer getProductsCount() {
    return mProductsCount;
  }

  @Nullable
  public Boolean getRetryActionVisible() {
    return mRetryActionVisible;
  }

  /**
   * Setters update the views only on the next binding pass, not inside the call.
   */
  public abstract void setActivity(@Nullable SearchProductsActivity activity);

  public abstract void setActivitySelected(@Nullable Boolean activitySelected);

  public abstract void setCategoryAndLocationReady(@Nullable Boolean categoryAndLocationReady);

  public abstract void setErrMsg(@Nullable String errMsg);

  public abstract void setIsSingleMode(@Nullable Boolean isSingleMode);

  public abstract void setNoDataFoundVisible(@Nullable Boolean noDataFoundVisible);

  public abstract void setOnApplyClicked(@Nullable View.OnClickListener onApplyClicked);

  public abstract void setOnFilterClicked(@Nullable View.OnClickListener onFilterClicked);

  public abstract void setOnRetryClicked(@Nullable View.OnClickListener onRetryClicked);

  public abstract void setProductsCount(@Nullable Integer productsCount);

  public abstract void setRetryActionVisible(@Nullable Boolean retryActionVisible);
}
