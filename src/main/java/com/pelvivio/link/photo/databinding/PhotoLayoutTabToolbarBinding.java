/*
 * Declares the binding type for the photo_layout_tab_toolbar layout, which holds a bindable title
 * string and exposes the commonAvatar view directly. All inflate and bind overloads go to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is passed, they use DataBindingUtil's default component. Callers set the title after creation,
 * and the subclass copies it to the toolbar text on the next binding pass.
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

public abstract class PhotoLayoutTabToolbarBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvivio.link.common.feature.view.LoginUserAvatar commonAvatar;

  @Bindable
  protected java.lang.String mTitle;

  protected PhotoLayoutTabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvivio.link.common.feature.view.LoginUserAvatar commonAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAvatar = commonAvatar;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PhotoLayoutTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters, following LayoutInflater's
    // rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PhotoLayoutTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoLayoutTabToolbarBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_layout_tab_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLayoutTabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLayoutTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent, so the toolbar has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<PhotoLayoutTabToolbarBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_layout_tab_toolbar, null, false, component);
  }

  public static PhotoLayoutTabToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoLayoutTabToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated photo_layout_tab_toolbar layout for this lookup to
    // return this type.
    return (PhotoLayoutTabToolbarBinding)bind(component, view, com.pelvivio.link.photo.R.layout.photo_layout_tab_toolbar);
  }
}
