/*
 * Holds typed references to the views of the select-agency layout, plus two nullable Boolean
 * inputs, focused and showSearch, which a concrete subclass turns into view updates. The static
 * inflate and bind methods are the entry points: they build the view tree, or wrap an existing
 * one, and return the binding. Callers then set the two inputs and read the public view fields.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.agency.R;
import com.google.android.material.card.MaterialCardView;

public abstract class AgencyActivitySelectAgencyBinding extends ViewDataBinding {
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

  /**
   * Boxed Boolean, so null is allowed, and the getter returns null until a setter has stored a
   * value.
   */
  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected Boolean mShowSearch;

  protected AgencyActivitySelectAgencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgencySelectAgencyErrorViewBinding errorView, ImageView imgBkg,
      AgencySelectAgencyLoadingViewBinding loadingView, View masking, RecyclerView orgList,
      ProgressBar progressBar, RelativeLayout progressContainer, SearchView searchView,
      MaterialCardView searchViewLayout) {
    // The super call takes the component, root view and observed local field count before the
    // final view references are stored. The fields cannot be reassigned after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.imgBkg = imgBkg;
    this.loadingView = loadingView;
    this.masking = masking;
    this.orgList = orgList;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
  }

  /**
   * Abstract here. Only the stored value is read back by getFocused, and how it reaches the views
   * depends on the subclass.
   */
  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  public abstract void setShowSearch(@Nullable Boolean showSearch);

  @Nullable
  public Boolean getShowSearch() {
    return mShowSearch;
  }

  @NonNull
  public static AgencyActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. root and attachToRoot work as in
    // LayoutInflater.inflate: with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgencyActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.agency_activity_select_agency, which ties this binding type to that one
    // layout.
    return ViewDataBinding.<AgencyActivitySelectAgencyBinding>inflateInternal(inflater, R.layout.agency_activity_select_agency, root, attachToRoot, component);
  }

  @NonNull
  public static AgencyActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgencyActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<AgencyActivitySelectAgencyBinding>inflateInternal(inflater, R.layout.agency_activity_select_agency, null, false, component);
  }

  public static AgencyActivitySelectAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgencyActivitySelectAgencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to come from the same layout. The library result is cast to
    // this binding type.
    return (AgencyActivitySelectAgencyBinding)bind(component, view, R.layout.agency_activity_select_agency);
  }
}
