/*
 * Gives typed access to the location_list_cell_title_openhours layout, whose only variable is a
 * nullable String title. Views are not exposed as fields, so callers change the cell only through
 * setTitle, which is abstract and left to a subclass. The static inflate and bind methods pass
 * this layout's id to ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.pelvivio.link.location.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.api.R;

public abstract class LocationListCellTitleOpenhoursBinding extends ViewDataBinding {
  /**
   * Null until setTitle is called. getTitle returns it unchanged.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Passes the count of observed fields straight to ViewDataBinding.
   */
  protected LocationListCellTitleOpenhoursBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LocationListCellTitleOpenhoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListCellTitleOpenhoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LocationListCellTitleOpenhoursBinding>inflateInternal(inflater, R.layout.location_list_cell_title_openhours, root, attachToRoot, component);
  }

  @NonNull
  public static LocationListCellTitleOpenhoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListCellTitleOpenhoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<LocationListCellTitleOpenhoursBinding>inflateInternal(inflater, R.layout.location_list_cell_title_openhours, null, false, component);
  }

  public static LocationListCellTitleOpenhoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationListCellTitleOpenhoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a location_list_cell_title_openhours layout, because the result
    // is cast to this binding type.
    return (LocationListCellTitleOpenhoursBinding)bind(component, view, R.layout.location_list_cell_title_openhours);
  }
}
