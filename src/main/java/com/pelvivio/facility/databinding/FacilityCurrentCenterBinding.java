/*
 * Declares the binding for the facility_current_center layout. It exposes seven views: name and
 * address text, a switch-center text, and phone, clock, map and web icons. It also holds six
 * bindable values: a CenterEntity, plus one click listener for the switch text and one for each
 * icon. Getters return the protected fields as last stored. The abstract setters are left to the
 * subclass, which stores the value, marks a dirty bit and schedules a rebind so the views follow.
 * inflate and bind use the default component when none is passed and give the layout id to the
 * ViewDataBinding helpers.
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

public abstract class FacilityCurrentCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView centerAddress;

  @NonNull
  public final android.widget.TextView centerName;

  @NonNull
  public final android.widget.ImageView clock;

  @NonNull
  public final android.widget.ImageView map;

  @NonNull
  public final android.widget.ImageView phone;

  @NonNull
  public final android.widget.TextView switchCenter;

  @NonNull
  public final android.widget.ImageView web;

  /**
   * The center shown in the card; the subclass derives the name, the address and each icon's
   * enabled state from it.
   */
  @Bindable
  protected com.quarolor.facility.repo.model.CenterEntity mEntity;

  /**
   * Listener placed on switchCenter during the next rebind after setSwitchOnClicked.
   */
  @Bindable
  protected android.view.View.OnClickListener mSwitchOnClicked;

  /**
   * Listener for the phone icon. The icon is also disabled whenever the entity reports no phone
   * number.
   */
  @Bindable
  protected android.view.View.OnClickListener mPhoneOnClicked;

  /**
   * Listener for the clock icon, which is disabled when the entity has no open hours.
   */
  @Bindable
  protected android.view.View.OnClickListener mClockOnClicked;

  /**
   * Listener for the map icon, which is disabled when the entity's directionInfo is null.
   */
  @Bindable
  protected android.view.View.OnClickListener mMapOnClicked;

  /**
   * Listener for the web icon, which is disabled when the entity's website is null or empty.
   */
  @Bindable
  protected android.view.View.OnClickListener mWebOnClicked;

  /**
   * The views arrive from the subclass's bindings array in the order of these parameters, not in
   * slot order.
   */
  protected FacilityCurrentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView centerAddress, android.widget.TextView centerName, android.widget.ImageView clock, android.widget.ImageView map, android.widget.ImageView phone, android.widget.TextView switchCenter, android.widget.ImageView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerAddress = centerAddress;
    this.centerName = centerName;
    this.clock = clock;
    this.map = map;
    this.phone = phone;
    this.switchCenter = switchCenter;
    this.web = web;
  }

  /**
   * Implementations must mark the entity dirty so that the text and icon states are recomputed on
   * the next rebind.
   */
  public abstract void setEntity(@Nullable com.quarolor.facility.repo.model.CenterEntity entity);

  @Nullable
  public com.quarolor.facility.repo.model.CenterEntity getEntity() {
    return mEntity;
  }

  /**
   * Setting null leaves the listener field null, and the next rebind passes that null to
   * switchCenter.
   */
  public abstract void setSwitchOnClicked(@Nullable android.view.View.OnClickListener switchOnClicked);

  @Nullable
  public android.view.View.OnClickListener getSwitchOnClicked() {
    return mSwitchOnClicked;
  }

  public abstract void setPhoneOnClicked(@Nullable android.view.View.OnClickListener phoneOnClicked);

  @Nullable
  public android.view.View.OnClickListener getPhoneOnClicked() {
    return mPhoneOnClicked;
  }

  public abstract void setClockOnClicked(@Nullable android.view.View.OnClickListener clockOnClicked);

  @Nullable
  public android.view.View.OnClickListener getClockOnClicked() {
    return mClockOnClicked;
  }

  public abstract void setMapOnClicked(@Nullable android.view.View.OnClickListener mapOnClicked);

  @Nullable
  public android.view.View.OnClickListener getMapOnClicked() {
    return mMapOnClicked;
  }

  public abstract void setWebOnClicked(@Nullable android.view.View.OnClickListener webOnClicked);

  @Nullable
  public android.view.View.OnClickListener getWebOnClicked() {
    return mWebOnClicked;
  }

  @NonNull
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated tree its LayoutParams and becomes its parent only when attachToRoot
    // is true.
    return ViewDataBinding.<FacilityCurrentCenterBinding>inflateInternal(inflater, R.layout.facility_current_center, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The card is inflated without a parent, so it is returned unattached.
    return ViewDataBinding.<FacilityCurrentCenterBinding>inflateInternal(inflater, R.layout.facility_current_center, null, false, component);
  }

  public static FacilityCurrentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCurrentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries this layout's binding.
    return (FacilityCurrentCenterBinding)bind(component, view, R.layout.facility_current_center);
  }
}
