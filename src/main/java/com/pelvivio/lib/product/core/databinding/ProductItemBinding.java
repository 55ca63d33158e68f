/*
 * Abstract binding for one product row. It exposes a FlexboxLayout for categories and locations, a
 * checkbox ImageView and a product name TextView, plus two bindable, nullable Boolean variables,
 * isChecked and singleMode. The setters are abstract so the concrete class can record which
 * variable changed and schedule a rebind, while the getters return the stored field. The static
 * inflate and bind overloads end in ViewDataBinding with layout product_item, optionally with a
 * DataBindingComponent given as an Object.
 */
package com.pelvivio.lib.product.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout categoriesAndLocations;

  @NonNull
  public final android.widget.ImageView checkbox;

  @NonNull
  public final android.widget.TextView productName;

  @Bindable
  protected java.lang.Boolean mIsChecked;

  /**
   * Also nullable. The concrete class passes its negation, with null read as false, as the
   * checkbox visibility argument.
   */
  @Bindable
  protected java.lang.Boolean mSingleMode;

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout categoriesAndLocations, android.widget.ImageView checkbox, android.widget.TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesAndLocations = categoriesAndLocations;
    this.checkbox = checkbox;
    this.productName = productName;
  }

  /**
   * ProductItemBindingImpl stores the value in mIsChecked, sets dirty bit 0x1, notifies
   * BR.isChecked and requests a rebind.
   */
  public abstract void setIsChecked(@Nullable java.lang.Boolean isChecked);

  @Nullable
  public java.lang.Boolean getIsChecked() {
    // Returns the last value set, which may be null. It is not read back from the checkbox.
    return mIsChecked;
  }

  public abstract void setSingleMode(@Nullable java.lang.Boolean singleMode);

  @Nullable
  public java.lang.Boolean getSingleMode() {
    return mSingleMode;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates product_item and builds its binding in one step. Attachment follows
    // root and attachToRoot.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, com.pelvivio.lib.product.core.R.layout.product_item, null, false, component);
  }

  public static ProductItemBinding bind(@NonNull View view) {
    // Wraps an already inflated product_item view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding class, and the cast narrows the base result to this type.
    return (ProductItemBinding)bind(component, view, com.pelvivio.lib.product.core.R.layout.product_item);
  }
}
