/*
 * Declares the binding for facility_list_cell_center, holding the card, icons, texts and action
 * row views, plus seven bindable values. Six of those values are click listeners for the phone,
 * center, open hours, direction and web actions; the others are a CenterEntity and a nullable
 * Boolean checked state. Each value has a getter here that returns the stored field, while each
 * setter is abstract, so the concrete subclass decides which dirty bits to raise and how the
 * values reach the views. The static inflate and bind overloads create or attach the binding with
 * the default component or an explicit one.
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

/**
 * Views are handed in by the concrete subclass through the constructor and never reassigned,
 * because the fields are final.
 */
public abstract class FacilityListCellCenterBinding extends ViewDataBinding {
  /**
   * Every view field below is annotated NonNull, so the layout is expected to contain each of
   * these views.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView centerCard;

  @NonNull
  public final android.widget.ImageView centerClock;

  @NonNull
  public final android.view.View centerCoverShadow;

  @NonNull
  public final android.widget.ImageView centerDirection;

  @NonNull
  public final android.widget.ImageView centerEmptyIcon;

  @NonNull
  public final android.widget.ImageView centerGlobal;

  @NonNull
  public final android.widget.ImageView centerImageView;

  @NonNull
  public final android.widget.ImageView centerPhone;

  @NonNull
  public final android.widget.TextView centerTitle;

  @NonNull
  public final android.widget.TextView distance;

  @NonNull
  public final android.widget.LinearLayout layoutActions;

  @NonNull
  public final android.widget.LinearLayout titleLayout;

  /**
   * Bindable fields are protected so the concrete subclass can assign them in its setters; the
   * getters below return them as stored.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnPhoneClicked;

  @Bindable
  protected com.quarolor.facility.repo.model.CenterEntity mData;

  /**
   * A boxed Boolean, so null is a possible value as well as true and false.
   */
  @Bindable
  protected java.lang.Boolean mChecked;

  @Bindable
  protected android.view.View.OnClickListener mOnCenterClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnOpenHoursClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnDirectionClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnWebClicked;

  /**
   * The order of view parameters must match the order in which the subclass passes its mapped
   * views; swapping two of the same type would compile but bind the wrong view.
   */
  protected FacilityListCellCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView centerCard, android.widget.ImageView centerClock, android.view.View centerCoverShadow, android.widget.ImageView centerDirection, android.widget.ImageView centerEmptyIcon, android.widget.ImageView centerGlobal, android.widget.ImageView centerImageView, android.widget.ImageView centerPhone, android.widget.TextView centerTitle, android.widget.TextView distance, android.widget.LinearLayout layoutActions, android.widget.LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment keeps a reference to a view supplied by the caller.
    this.centerCard = centerCard;
    this.centerClock = centerClock;
    this.centerCoverShadow = centerCoverShadow;
    this.centerDirection = centerDirection;
    this.centerEmptyIcon = centerEmptyIcon;
    this.centerGlobal = centerGlobal;
    this.centerImageView = centerImageView;
    this.centerPhone = centerPhone;
    this.centerTitle = centerTitle;
    this.distance = distance;
    this.layoutActions = layoutActions;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract: the concrete subclass stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setOnPhoneClicked(@Nullable android.view.View.OnClickListener onPhoneClicked);

  /**
   * Returns the last value stored by the subclass setter, or null before any setter has run.
   */
  @Nullable
  public android.view.View.OnClickListener getOnPhoneClicked() {
    return mOnPhoneClicked;
  }

  /**
   * Stores the center data that the layout's expressions read on the next rebind.
   */
  public abstract void setData(@Nullable com.quarolor.facility.repo.model.CenterEntity data);

  @Nullable
  public com.quarolor.facility.repo.model.CenterEntity getData() {
    return mData;
  }

  /**
   * Accepts null as well as true and false.
   */
  public abstract void setChecked(@Nullable java.lang.Boolean checked);

  /**
   * Returns the boxed value, so null must be handled by the caller.
   */
  @Nullable
  public java.lang.Boolean getChecked() {
    return mChecked;
  }

  /**
   * Abstract like the other setters; the stored listener is read during executeBindings in the
   * subclass.
   */
  public abstract void setOnCenterClicked(@Nullable android.view.View.OnClickListener onCenterClicked);

  @Nullable
  public android.view.View.OnClickListener getOnCenterClicked() {
    return mOnCenterClicked;
  }

  public abstract void setOnOpenHoursClicked(@Nullable android.view.View.OnClickListener onOpenHoursClicked);

  @Nullable
  public android.view.View.OnClickListener getOnOpenHoursClicked() {
    return mOnOpenHoursClicked;
  }

  public abstract void setOnDirectionClicked(@Nullable android.view.View.OnClickListener onDirectionClicked);

  @Nullable
  public android.view.View.OnClickListener getOnDirectionClicked() {
    return mOnDirectionClicked;
  }

  public abstract void setOnWebClicked(@Nullable android.view.View.OnClickListener onWebClicked);

  @Nullable
  public android.view.View.OnClickListener getOnWebClicked() {
    return mOnWebClicked;
  }

  /**
   * Forwards with the default component into the deprecated overload.
   */
  @NonNull
  public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so inflateInternal always builds a facility_list_cell_center
    // binding.
    return ViewDataBinding.<FacilityListCellCenterBinding>inflateInternal(inflater, R.layout.facility_list_cell_center, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FacilityListCellCenterBinding>inflateInternal(inflater, R.layout.facility_list_cell_center, null, false, component);
  }

  public static FacilityListCellCenterBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListCellCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (FacilityListCellCenterBinding)bind(component, view, R.layout.facility_list_cell_center);
  }
}
