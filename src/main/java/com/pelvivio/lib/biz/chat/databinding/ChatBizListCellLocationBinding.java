/*
 * Declares the bindable location string for a list cell layout and the static factories that
 * create a binding for R.layout.chat_biz_list_cell_location. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload, which calls
 * inflateInternal or the framework's bind. A concrete subclass supplies setLocation, and
 * getLocation reads the field that setter writes.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;

public abstract class ChatBizListCellLocationBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setLocation; it stays null until set.
   */
  @Bindable
  protected String mLocation;

  protected ChatBizListCellLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatBizListCellLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizListCellLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, a non-null root
    // only supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ChatBizListCellLocationBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_location, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizListCellLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ChatBizListCellLocationBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_location, null, false, component);
  }

  public static ChatBizListCellLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an existing view to this layout's binding and casts the framework's result to this
    // type.
    return (ChatBizListCellLocationBinding)bind(component, view, R.layout.chat_biz_list_cell_location);
  }

  /**
   * The implementation must store the value in mLocation, or getLocation will not return it.
   */
  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }
}
