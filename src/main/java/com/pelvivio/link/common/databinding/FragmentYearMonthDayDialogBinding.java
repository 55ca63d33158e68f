/*
 * Typed access to the views of the year-month-day dialog. inflate builds the binding from
 * R.layout.fragment_year_month_day_dialog, and bind wraps a view already inflated from it. Both go
 * through the data binding library, which creates the matching subclass. That subclass finds the
 * five views and passes them to the constructor, which sets the final fields once.
 */
package com.pelvivio.link.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.R;

/**
 * Binding for R.layout.fragment_year_month_day_dialog: year, month and day pickers with cancel and confirm. No variables.
 */
public abstract class FragmentYearMonthDayDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Views arrive in field order, not layout order: both buttons first, then the day, month and
   * year pickers.
   */
  protected FragmentYearMonthDayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  /**
   * Takes the default component from DataBindingUtil; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentYearMonthDayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearMonthDayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYearMonthDayDialogBinding>inflateInternal(inflater, R.layout.fragment_year_month_day_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached and the XML layout params of its root are
   * not applied.
   */
  @NonNull
  public static FragmentYearMonthDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearMonthDayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYearMonthDayDialogBinding>inflateInternal(inflater, R.layout.fragment_year_month_day_dialog, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the layout id chooses the subclass.
   */
  public static FragmentYearMonthDayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearMonthDayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYearMonthDayDialogBinding)bind(component, view, R.layout.fragment_year_month_day_dialog);
  }

}
