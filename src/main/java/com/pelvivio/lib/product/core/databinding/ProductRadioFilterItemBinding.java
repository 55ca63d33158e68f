/*
 * Defines the data-binding contract for the product_radio_filter_item layout: a root LinearLayout
 * container, a TextView name, and two bindable variables, checked and onCheckClicked. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id,
 * so callers get a concrete subclass back. The setters are abstract so that subclass can record
 * which variable changed and schedule a rebind, while the getters only return the stored field.
 */
package com.pelvivio.lib.product.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.product.core.R;

public abstract class ProductRadioFilterItemBinding extends ViewDataBinding {
  /**
   * Root view of the row; the concrete binding sets the click listener on this view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  /**
   * Changed only through setChecked; null is allowed and reads as unchecked when the binding
   * unboxes it.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected View.OnClickListener mOnCheckClicked;

  /**
   * _localFieldCount is the number of observable fields the binding may track; the views arrive
   * already cast from the mapped view array.
   */
  protected ProductRadioFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setOnCheckClicked(@Nullable View.OnClickListener onCheckClicked);

  @Nullable
  public View.OnClickListener getOnCheckClicked() {
    return mOnCheckClicked;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout params for
   * the inflated row.
   */
  @NonNull
  public static ProductRadioFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRadioFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductRadioFilterItemBinding>inflateInternal(inflater, R.layout.product_radio_filter_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and gets no parent layout params.
   */
  @NonNull
  public static ProductRadioFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRadioFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductRadioFilterItemBinding>inflateInternal(inflater, R.layout.product_radio_filter_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static ProductRadioFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductRadioFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductRadioFilterItemBinding)bind(component, view, R.layout.product_radio_filter_item);
  }
}
