/*
 * Abstract binding for the facility_activity_time_selection layout. It exposes the toolbar, week
 * calendar, quantity wheel, apply button and two nested wheel bindings as final fields, and holds
 * the bindable apply-click listener. A subclass fills the fields through the protected constructor
 * and implements setOnApplyClicked. The static inflate and bind methods without a component
 * argument delegate to the ones that take it, passing DataBindingUtil's default component.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.calendarcomponent.inteface.WeekCalendarView;
import com.pelvivio.facility.R;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.super_rabbit.wheel_picker.WheelPicker;

public abstract class FacilityActivityTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final TextView commonCalendar;

  @NonNull
  public final IconTextView commonCalendarArrow;

  @NonNull
  public final LinearLayout datePicker;

  /**
   * Nested binding for an included layout. Its own views are reached through it, not through this
   * class.
   */
  @NonNull
  public final FacilityDurationWheelBinding durationWheelLayout;

  @NonNull
  public final FacilityHourWheelBinding hourWheelLayout;

  @NonNull
  public final IconTextView icBack;

  @NonNull
  public final WheelPicker quantity;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final WeekCalendarView weekCalendar;

  /**
   * Written by the subclass's setOnApplyClicked and read back by getOnApplyClicked. It is null
   * until set.
   */
  @Bindable
  protected View.OnClickListener mOnApplyClicked;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass registers.
   */
  protected FacilityActivityTimeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBarTitle, MaterialButton btnApply,
      TextView commonCalendar, IconTextView commonCalendarArrow, LinearLayout datePicker,
      FacilityDurationWheelBinding durationWheelLayout, FacilityHourWheelBinding hourWheelLayout,
      IconTextView icBack, WheelPicker quantity, ConstraintLayout toolbar,
      WeekCalendarView weekCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.btnApply = btnApply;
    this.commonCalendar = commonCalendar;
    this.commonCalendarArrow = commonCalendarArrow;
    this.datePicker = datePicker;
    this.durationWheelLayout = durationWheelLayout;
    this.hourWheelLayout = hourWheelLayout;
    this.icBack = icBack;
    this.quantity = quantity;
    this.toolbar = toolbar;
    this.weekCalendar = weekCalendar;
  }

  public abstract void setOnApplyClicked(@Nullable View.OnClickListener onApplyClicked);

  @Nullable
  public View.OnClickListener getOnApplyClicked() {
    return mOnApplyClicked;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FacilityActivityTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityTimeSelectionBinding>inflateInternal(inflater, R.layout.facility_activity_time_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FacilityActivityTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityActivityTimeSelectionBinding>inflateInternal(inflater, R.layout.facility_activity_time_selection, null, false, component);
  }

  public static FacilityActivityTimeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityTimeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for the given view.
    return (FacilityActivityTimeSelectionBinding)bind(component, view, R.layout.facility_activity_time_selection);
  }
}
