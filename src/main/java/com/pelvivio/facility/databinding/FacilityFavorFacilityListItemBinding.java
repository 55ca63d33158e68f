/*
 * Binds a favorite-facility list row: a card holding a name, a status, a favorite button and a
 * drag handle. It also holds three bindable inputs: the entity shown and two click listeners.
 * Callers inflate a row through the inflate overloads or wrap an existing view with bind, and then
 * call the abstract setters. A subclass implements each setter by storing the value and scheduling
 * a rebind; the getters return only the stored fields.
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

public abstract class FacilityFavorFacilityListItemBinding extends ViewDataBinding {
  /**
   * Root card of the row; binding puts the row click listener on it.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  /**
   * Found by id only; no binding writes to it.
   */
  @NonNull
  public final android.widget.ImageView dragHandle;

  /**
   * Favorite button; receives the favorite click listener.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton fav;

  /**
   * Shows the entity's name, or null text when no entity is set.
   */
  @NonNull
  public final android.widget.TextView name;

  /**
   * Shows a fixed unavailable string; its visibility follows the entity's availability.
   */
  @NonNull
  public final android.widget.TextView status;

  /**
   * Row data; null is accepted, which gives a null name and passes false for the status
   * visibility.
   */
  @Bindable
  protected com.quarolor.facility.biz.data.FavorFacilityEntity mEntity;

  /**
   * Click listener for the whole card.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClicked;

  /**
   * Click listener for the favorite button only.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnFavClicked;

  /**
   * The five views are passed in the order card, drag handle, favorite button, name, status, and
   * are kept as public fields.
   */
  protected FacilityFavorFacilityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.widget.ImageView dragHandle, androidx.appcompat.widget.AppCompatImageButton fav, android.widget.TextView name, android.widget.TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dragHandle = dragHandle;
    this.fav = fav;
    this.name = name;
    this.status = status;
  }

  /**
   * The new entity reaches the name and status views on the next rebind, not at once.
   */
  public abstract void setEntity(@Nullable com.quarolor.facility.biz.data.FavorFacilityEntity entity);

  @Nullable
  public com.quarolor.facility.biz.data.FavorFacilityEntity getEntity() {
    return mEntity;
  }

  /**
   * A null listener removes the card's click handler on the next rebind.
   */
  public abstract void setOnClicked(@Nullable android.view.View.OnClickListener onClicked);

  @Nullable
  public android.view.View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  /**
   * A null listener removes the favorite button's click handler on the next rebind.
   */
  public abstract void setOnFavClicked(@Nullable android.view.View.OnClickListener onFavClicked);

  @Nullable
  public android.view.View.OnClickListener getOnFavClicked() {
    return mOnFavClicked;
  }

  /**
   * Uses the default component; attaches to root when attachToRoot is true, as an adapter would
   * not do for a row.
   */
  @NonNull
  public static FacilityFavorFacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout with the given component.
   */
  @NonNull
  @Deprecated
  public static FacilityFavorFacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityFavorFacilityListItemBinding>inflateInternal(inflater, R.layout.facility_favor_facility_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FacilityFavorFacilityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FacilityFavorFacilityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FacilityFavorFacilityListItemBinding>inflateInternal(inflater, R.layout.facility_favor_facility_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FacilityFavorFacilityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from this layout.
   */
  @Deprecated
  public static FacilityFavorFacilityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityFavorFacilityListItemBinding)bind(component, view, R.layout.facility_favor_facility_list_item);
  }
}
