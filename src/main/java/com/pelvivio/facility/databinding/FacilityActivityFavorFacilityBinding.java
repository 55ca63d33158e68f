/*
 * Declares typed references to the views of the favourite-facilities layout, including three
 * nested bindings for its action bar, empty state and loading layouts. The views are assigned once
 * in the constructor when the layout is inflated or bound, and the binding logic itself is left to
 * subclasses. The static inflate and bind methods resolve
 * R.layout.facility_activity_favor_facility. The overloads without a component use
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.facility.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FacilityActivityFavorFacilityBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final FacilityFavorFacilityActionBarBinding actionBar;

  @NonNull
  public final FacilityFavorFacilityEmptyBinding emptyLayout;

  @NonNull
  public final IconTextView favFilterDown;

  @NonNull
  public final RecyclerView favorFacilityList;

  @NonNull
  public final SwipeRefreshLayout favorFacilityRefresh;

  @NonNull
  public final TextView filterCenter;

  @NonNull
  public final FacilityScheduleListLoadingViewBinding loadingLayout;

  @NonNull
  public final LinearLayout scheduleListFilter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets the number of observable slots
   * that a subclass may use.
   */
  protected FacilityActivityFavorFacilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FacilityFavorFacilityActionBarBinding actionBar,
      FacilityFavorFacilityEmptyBinding emptyLayout, IconTextView favFilterDown,
      RecyclerView favorFacilityList, SwipeRefreshLayout favorFacilityRefresh,
      TextView filterCenter, FacilityScheduleListLoadingViewBinding loadingLayout,
      LinearLayout scheduleListFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyLayout = emptyLayout;
    this.favFilterDown = favFilterDown;
    this.favorFacilityList = favorFacilityList;
    this.favorFacilityRefresh = favorFacilityRefresh;
    this.filterCenter = filterCenter;
    this.loadingLayout = loadingLayout;
    this.scheduleListFilter = scheduleListFilter;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FacilityActivityFavorFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityFavorFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityFavorFacilityBinding>inflateInternal(inflater, R.layout.facility_activity_favor_facility, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout params of the root are not resolved against any
   * container.
   */
  @NonNull
  public static FacilityActivityFavorFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityFavorFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityFavorFacilityBinding>inflateInternal(inflater, R.layout.facility_activity_favor_facility, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FacilityActivityFavorFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityFavorFacilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FacilityActivityFavorFacilityBinding)bind(component, view, R.layout.facility_activity_favor_facility);
  }
}
