/*
 * Gives typed access to the views of the facility detail layout and declares the bindable
 * variables that layout reads: the facility detail data, its view model, click listeners for
 * reserve, back, favourite and read-more, a read-more visibility flag and a placeholder image
 * resource. The static inflate and bind methods create an instance by inflating this layout, or by
 * attaching to a view already inflated from it, through ViewDataBinding. They use the default
 * binding component from DataBindingUtil unless one is passed. Concrete subclasses supply the
 * setters, so callers set variables through them and read them back through the getters here.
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
 * Abstract because every variable setter is left to a subclass, which decides how a new value is
 * stored and when the views are rebound.
 */
public abstract class FacilityActivityFacilityDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views found in the inflated
   * layout, so it points at the same view for the life of the binding.
   */
  @NonNull
  public final android.view.View bgTop;

  @NonNull
  public final android.widget.TextView capacity;

  @NonNull
  public final android.widget.ProgressBar capacityProgressBar;

  @NonNull
  public final android.widget.TextView currentIn;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.ImageView icCapacity;

  @NonNull
  public final android.widget.ImageView icClock;

  @NonNull
  public final android.widget.ImageView icLocation;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView openhoursList;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView readMore;

  @NonNull
  public final com.google.android.material.button.MaterialButton reserveNow;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  @NonNull
  public final android.widget.FrameLayout topBg;

  @NonNull
  public final android.widget.TextView txtLocation;

  @NonNull
  public final android.widget.TextView txtOpenHours;

  @Bindable
  protected android.view.View.OnClickListener mOnReserveClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnBackClicked;

  /**
   * Boxed Boolean and Integer can hold null, so a layout expression reading these must handle the
   * unset case.
   */
  @Bindable
  protected java.lang.Boolean mReadMoreVisible;

  @Bindable
  protected android.view.View.OnClickListener mOnFavClicked;

  @Bindable
  protected com.quarolor.facility.repo.model.FacilityDetail mData;

  @Bindable
  protected android.view.View.OnClickListener mOnReadMoreClicked;

  @Bindable
  protected java.lang.Integer mFacilityPlaceholderRes;

  @Bindable
  protected com.quarolor.facility.view.facility.vm.FacilityDetailVM mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks; the
   * view arguments arrive in the same order as the fields and are assigned one to one.
   */
  protected FacilityActivityFacilityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgTop, android.widget.TextView capacity, android.widget.ProgressBar capacityProgressBar, android.widget.TextView currentIn, android.widget.TextView desc, android.widget.ImageView icCapacity, android.widget.ImageView icClock, android.widget.ImageView icLocation, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView openhoursList, android.widget.ProgressBar progressBar, android.widget.TextView readMore, com.google.android.material.button.MaterialButton reserveNow, android.widget.LinearLayout toolbar, android.widget.FrameLayout topBg, android.widget.TextView txtLocation, android.widget.TextView txtOpenHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.capacity = capacity;
    this.capacityProgressBar = capacityProgressBar;
    this.currentIn = currentIn;
    this.desc = desc;
    this.icCapacity = icCapacity;
    this.icClock = icClock;
    this.icLocation = icLocation;
    this.imageView = imageView;
    this.openhoursList = openhoursList;
    this.progressBar = progressBar;
    this.readMore = readMore;
    this.reserveNow = reserveNow;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.txtLocation = txtLocation;
    this.txtOpenHours = txtOpenHours;
  }

  public abstract void setOnReserveClicked(@Nullable android.view.View.OnClickListener onReserveClicked);

  @Nullable
  public android.view.View.OnClickListener getOnReserveClicked() {
    return mOnReserveClicked;
  }

  public abstract void setOnBackClicked(@Nullable android.view.View.OnClickListener onBackClicked);

  @Nullable
  public android.view.View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setReadMoreVisible(@Nullable java.lang.Boolean readMoreVisible);

  @Nullable
  public java.lang.Boolean getReadMoreVisible() {
    return mReadMoreVisible;
  }

  public abstract void setOnFavClicked(@Nullable android.view.View.OnClickListener onFavClicked);

  @Nullable
  public android.view.View.OnClickListener getOnFavClicked() {
    return mOnFavClicked;
  }

  public abstract void setData(@Nullable com.quarolor.facility.repo.model.FacilityDetail data);

  @Nullable
  public com.quarolor.facility.repo.model.FacilityDetail getData() {
    return mData;
  }

  public abstract void setOnReadMoreClicked(@Nullable android.view.View.OnClickListener onReadMoreClicked);

  @Nullable
  public android.view.View.OnClickListener getOnReadMoreClicked() {
    return mOnReadMoreClicked;
  }

  public abstract void setFacilityPlaceholderRes(@Nullable java.lang.Integer facilityPlaceholderRes);

  @Nullable
  public java.lang.Integer getFacilityPlaceholderRes() {
    return mFacilityPlaceholderRes;
  }

  public abstract void setViewModel(@Nullable com.quarolor.facility.view.facility.vm.FacilityDetailVM viewModel);

  @Nullable
  public com.quarolor.facility.view.facility.vm.FacilityDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FacilityActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates facility_activity_facility_detail and returns the binding created
    // for it, typed here by the explicit type argument.
    return ViewDataBinding.<FacilityActivityFacilityDetailBinding>inflateInternal(inflater, R.layout.facility_activity_facility_detail, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view comes back detached and the caller must add it to a
   * hierarchy, for example through setContentView.
   */
  @NonNull
  public static FacilityActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityFacilityDetailBinding>inflateInternal(inflater, R.layout.facility_activity_facility_detail, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; bind looks up the binding for the layout
   * id and the result is cast to this type.
   */
  public static FacilityActivityFacilityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityFacilityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityActivityFacilityDetailBinding)bind(component, view, R.layout.facility_activity_facility_detail);
  }
}
