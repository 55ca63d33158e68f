/*
 * Holds typed references to the views of the select-region layout, including a back button and a
 * title text view, plus the same two nullable Boolean inputs, focused and showSearch. The static
 * inflate and bind methods create or wrap the view tree for this layout and return the binding. A
 * concrete subclass supplies setFocused and setShowSearch, which decide how those inputs change
 * the views.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.agency.R;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Has the same shape as the select-agency binding, with btnBack and txtTitle added. The
 * constructor's parameters follow the fields in alphabetical order.
 */
public abstract class AgencyActivitySelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final AgencySelectAgencyErrorViewBinding errorView;

  @NonNull
  public final ImageView imgBkg;

  @NonNull
  public final AgencySelectAgencyLoadingViewBinding loadingView;

  @NonNull
  public final View masking;

  @NonNull
  public final RecyclerView orgList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialCardView searchViewLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Boxed, so null is a legal value. Java's default leaves it null until setFocused stores
   * something.
   */
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected Boolean mShowSearch;

  protected AgencyActivitySelectRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView btnBack,
      AgencySelectAgencyErrorViewBinding errorView, ImageView imgBkg,
      AgencySelectAgencyLoadingViewBinding loadingView, View masking, RecyclerView orgList,
      ProgressBar progressBar, RelativeLayout progressContainer, SearchView searchView,
      MaterialCardView searchViewLayout, TextView txtTitle) {
    // Passes the component, root and local field count up first, then stores the eleven final view
    // references, which cannot be reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.errorView = errorView;
    this.imgBkg = imgBkg;
    this.loadingView = loadingView;
    this.masking = masking;
    this.orgList = orgList;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract here, so a concrete subclass decides how the stored value reaches the views.
   */
  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    // Returns whatever the last setter stored, including null.
    return mFocused;
  }

  public abstract void setShowSearch(@Nullable Boolean showSearch);

  @Nullable
  public Boolean getShowSearch() {
    return mShowSearch;
  }

  @NonNull
  public static AgencyActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgencyActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.agency_activity_select_region, which ties this binding type to that one
    // layout.
    return ViewDataBinding.<AgencyActivitySelectRegionBinding>inflateInternal(inflater, R.layout.agency_activity_select_region, root, attachToRoot, component);
  }

  @NonNull
  public static AgencyActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgencyActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<AgencyActivitySelectRegionBinding>inflateInternal(inflater, R.layout.agency_activity_select_region, null, false, component);
  }

  public static AgencyActivitySelectRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgencyActivitySelectRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to come from the same layout. The library result is cast to
    // this binding type.
    return (AgencyActivitySelectRegionBinding)bind(component, view, R.layout.agency_activity_select_region);
  }
}
