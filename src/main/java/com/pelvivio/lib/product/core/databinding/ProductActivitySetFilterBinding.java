package com.pelvivio.lib.product.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductActivitySetFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bkg;

  @NonNull
  public final android.widget.TextView btnApply;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterAllCategories;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterAllLocations;

  @NonNull
  public final android.widget.LinearLayout itemFilterCategory;

  @NonNull
  public final android.widget.LinearLayout itemFilterLocation;

  @Bindable
  protected com.pelvivio.lib.product.selectactivity.view.SetFilterActivity mActivity;

  @Bindable
  protected android.view.View.OnClickListener mOnCancelClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnResetClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnSaveClicked;

  protected ProductActivitySetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bkg, android.widget.TextView btnApply, android.widget.TextView btnCancel, androidx.recyclerview.widget.RecyclerView filterAllCategories, androidx.recyclerview.widget.RecyclerView filterAllLocations, android.widget.LinearLayout itemFilterCategory, android.widget.LinearLayout itemFilterLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.filterAllCategories = filterAllCategories;
    this.filterAllLocations = filterAllLocations;
    this.itemFilterCategory = itemFilterCategory;
    this.itemFilterLocation = itemFilterLocation;
  }

  public abstract void setActivity(@Nullable com.pelvivio.lib.product.selectactivity.view.SetFilterActivity activity);

  @Nullable
  public com.pelvivio.lib.product.selectactivity.view.SetFilterActivity getActivity() {
    return mActivity;
  }

  public abstract void setOnCancelClicked(@Nullable android.view.View.OnClickListener onCancelClicked);

  @Nullable
  public android.view.View.OnClickListener getOnCancelClicked() {
    return mOnCancelClicked;
  }

  public abstract void setOnResetClicked(@Nullable android.view.View.OnClickListener onResetClicked);

  @Nullable
  public android.view.View.OnClickListener getOnResetClicked() {
    return mOnResetClicked;
  }

  public abstract void setOnSaveClicked(@Nullable android.view.View.OnClickListener onSaveClicked);

  @Nullable
  public android.view.View.OnClickListener getOnSaveClicked() {
    return mOnSaveClicked;
  }

  @NonNull
  public static ProductActivitySetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ProductActivitySetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductActivitySetFilterBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_activity_set_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ProductActivitySetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivitySetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductActivitySetFilterBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_activity_set_filter, null, false, component);
  }

  public static ProductActivitySetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductActivitySetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductActivitySetFilterBinding)bind(component, view, com.pelvivio.lib.product.core.R.layout.product_activity_set_filter);
  }
}
