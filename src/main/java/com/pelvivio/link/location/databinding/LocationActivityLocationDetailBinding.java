/*
 * Declares the typed handle to the location detail screen layout. It exposes two views directly,
 * openHoursContainer and progressBar, and holds two bindable variables: a LocationDetailVM and a
 * back-click listener. Subclasses supply the setters, which store the value and trigger a rebind.
 * The getters here only return the stored field, which is null until set. Every static inflate and
 * bind method resolves to the same layout resource. They differ only in parent, attach flag and
 * binding component, and the shorter forms pass DataBindingUtil's default component.
 */
package com.pelvivio.link.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.R;

public abstract class LocationActivityLocationDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout openHoursContainer;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @Bindable
  protected com.pelvivio.link.location.view.LocationDetailVM mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mOnBackBtnClicked;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the detail
   * implementation passes 2. The two views are handed in already cast from the mapped bindings
   * array.
   */
  protected LocationActivityLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout openHoursContainer,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openHoursContainer = openHoursContainer;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable com.pelvivio.link.location.view.LocationDetailVM viewModel);

  @Nullable
  public com.pelvivio.link.location.view.LocationDetailVM getViewModel() {
    return mViewModel;
  }

  public abstract void setOnBackBtnClicked(@Nullable android.view.View.OnClickListener onBackBtnClicked);

  @Nullable
  public android.view.View.OnClickListener getOnBackBtnClicked() {
    return mOnBackBtnClicked;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules. When root is non-null and attachToRoot is
   * true, the inflated layout is added to root.
   */
  @NonNull
  public static LocationActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationActivityLocationDetailBinding>inflateInternal(inflater, R.layout.location_activity_location_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LocationActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LocationActivityLocationDetailBinding>inflateInternal(inflater, R.layout.location_activity_location_detail, null, false, component);
  }

  /**
   * The view must have been inflated from location_activity_location_detail, because the overload
   * below casts the result to this type.
   */
  public static LocationActivityLocationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationActivityLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationActivityLocationDetailBinding)bind(component, view, R.layout.location_activity_location_detail);
  }
}
