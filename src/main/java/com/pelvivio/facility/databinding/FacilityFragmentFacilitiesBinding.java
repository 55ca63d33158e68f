/*
 * Abstract data-binding base for the facility_fragment_facilities layout. It holds final
 * references to the favorites icon button, the included current-center binding and two fragment
 * containers, plus two bindable variables: a nullable Boolean that controls hiding and a click
 * listener. The concrete subclass implements the setters so that storing a value also schedules a
 * rebind, while the getters here only return the stored field. Instances come from the static
 * inflate and bind factories, which go through ViewDataBinding with this layout's resource id and,
 * unless a component is passed, the default DataBindingUtil component.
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

public abstract class FacilityFragmentFacilitiesBinding extends ViewDataBinding {
  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView btnFavorites;

  /**
   * currentCenter is a nested binding for an included layout rather than a plain view, so its
   * views are reached through it and it carries its own variables.
   */
  @NonNull
  public final com.pelvivio.facility.databinding.FacilityCurrentCenterBinding currentCenter;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView equipmentTypeContainer;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView facilityContainer;

  /**
   * Null is allowed; the implementation unboxes it with safeUnbox, so null behaves like false and
   * leaves the dependent views shown.
   */
  @Bindable
  protected java.lang.Boolean mHideButton;

  @Bindable
  protected android.view.View.OnClickListener mOnClicked;

  /**
   * The view arguments arrive already resolved from the inflated layout, and _localFieldCount
   * tells the base class how many observable local fields it tracks.
   */
  protected FacilityFragmentFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.joanzapata.iconify.widget.IconTextView btnFavorites, com.pelvivio.facility.databinding.FacilityCurrentCenterBinding currentCenter, androidx.fragment.app.FragmentContainerView equipmentTypeContainer, androidx.fragment.app.FragmentContainerView facilityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorites = btnFavorites;
    this.currentCenter = currentCenter;
    this.equipmentTypeContainer = equipmentTypeContainer;
    this.facilityContainer = facilityContainer;
  }

  public abstract void setHideButton(@Nullable java.lang.Boolean hideButton);

  @Nullable
  public java.lang.Boolean getHideButton() {
    return mHideButton;
  }

  public abstract void setOnClicked(@Nullable android.view.View.OnClickListener onClicked);

  @Nullable
  public android.view.View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument variant with the default component; when attachToRoot is true
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityFragmentFacilitiesBinding>inflateInternal(inflater, R.layout.facility_fragment_facilities, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FacilityFragmentFacilitiesBinding>inflateInternal(inflater, R.layout.facility_fragment_facilities, null, false, component);
  }

  public static FacilityFragmentFacilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityFragmentFacilitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated facility_fragment_facilities layout; the
    // result is cast to this type.
    return (FacilityFragmentFacilitiesBinding)bind(component, view, R.layout.facility_fragment_facilities);
  }
}
