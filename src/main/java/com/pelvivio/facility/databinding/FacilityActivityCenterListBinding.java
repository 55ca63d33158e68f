/*
 * Declares the typed binding for the facility_activity_center_list layout. It holds non-null
 * references to a back button and a fragment container, and offers static factories that either
 * inflate the layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * those twins call into ViewDataBinding. The class is abstract, declares no bindable variables,
 * and leaves the binding logic to a subclass, so callers only inflate or bind and then read the
 * two view fields.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvivio.facility.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FacilityActivityCenterListBinding extends ViewDataBinding {
  /**
   * The icon-font back button, fixed once at construction.
   */
  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Only subclasses call this constructor. The views arrive already located in the inflated
   * hierarchy and are stored as given.
   */
  protected FacilityActivityCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView btnBack, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityCenterListBinding>inflateInternal(inflater, R.layout.facility_activity_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and its layout
   * parameters come from no parent.
   */
  @NonNull
  @Deprecated
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityCenterListBinding>inflateInternal(inflater, R.layout.facility_activity_center_list, null, false, component);
  }

  public static FacilityActivityCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from facility_activity_center_list. The layout id is passed so
   * that the binding returned can be cast to this type.
   */
  @Deprecated
  public static FacilityActivityCenterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FacilityActivityCenterListBinding)bind(component, view, R.layout.facility_activity_center_list);
  }
}
