/*
 * Declares the binding type for the photo_layout_toolbar layout, which holds two bindable values:
 * a title string and a back-click listener. Each value has a getter and an abstract setter. The
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is passed, they supply
 * DataBindingUtil's default component. The setters may be called in any order, and the subclass
 * applies both values on its next binding pass.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoLayoutToolbarBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnBackClicked;

  protected PhotoLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark only the title dirty, so setting it does not reattach the listener.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setOnBackClicked(@Nullable android.view.View.OnClickListener onBackClicked);

  @Nullable
  public android.view.View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  @NonNull
  public static PhotoLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PhotoLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoLayoutToolbarBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is a parent-less inflate, with a null root and attachToRoot false.
    return ViewDataBinding.<PhotoLayoutToolbarBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_layout_toolbar, null, false, component);
  }

  public static PhotoLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated photo_layout_toolbar layout.
    return (PhotoLayoutToolbarBinding)bind(component, view, com.pelvivio.link.photo.R.layout.photo_layout_toolbar);
  }
}
