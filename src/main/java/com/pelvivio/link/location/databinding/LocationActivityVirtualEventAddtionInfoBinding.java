/*
 * Typed handle for the virtual event additional-info layout. It holds three bindable variables: a
 * LocationDetailEntity and two click listeners, one for back and one for the addition link. Unlike
 * the detail binding, it exposes no views and takes no view fields in its constructor. The setters
 * are abstract, and the implementation stores each value, sets its dirty bit and requests a
 * rebind. The getters here return the stored field, which is null until set. Every inflate and
 * bind overload targets location_activity_virtual_event_addtion_info, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.pelvivio.link.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.R;

public abstract class LocationActivityVirtualEventAddtionInfoBinding extends ViewDataBinding {
  @Bindable
  protected com.pelvivio.link.location.repo.domain.LocationDetailEntity mEntity;

  @Bindable
  protected android.view.View.OnClickListener mOnBackBtnClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnAdditionLinkClicked;

  /**
   * The implementation passes 0 and watches no observables. As a result, changes made inside an
   * entity are not shown until setEntity is called again.
   */
  protected LocationActivityVirtualEventAddtionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable com.pelvivio.link.location.repo.domain.LocationDetailEntity entity);

  @Nullable
  public com.pelvivio.link.location.repo.domain.LocationDetailEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnBackBtnClicked(@Nullable android.view.View.OnClickListener onBackBtnClicked);

  @Nullable
  public android.view.View.OnClickListener getOnBackBtnClicked() {
    return mOnBackBtnClicked;
  }

  public abstract void setOnAdditionLinkClicked(@Nullable android.view.View.OnClickListener onAdditionLinkClicked);

  @Nullable
  public android.view.View.OnClickListener getOnAdditionLinkClicked() {
    return mOnAdditionLinkClicked;
  }

  @NonNull
  public static LocationActivityVirtualEventAddtionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationActivityVirtualEventAddtionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationActivityVirtualEventAddtionInfoBinding>inflateInternal(inflater, R.layout.location_activity_virtual_event_addtion_info, root, attachToRoot, component);
  }

  @NonNull
  public static LocationActivityVirtualEventAddtionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationActivityVirtualEventAddtionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach set to false, the caller must place the returned root view into a
    // hierarchy itself.
    return ViewDataBinding.<LocationActivityVirtualEventAddtionInfoBinding>inflateInternal(inflater, R.layout.location_activity_virtual_event_addtion_info, null, false, component);
  }

  /**
   * The view must come from this layout, because the overload below casts the result to this
   * binding type.
   */
  public static LocationActivityVirtualEventAddtionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationActivityVirtualEventAddtionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationActivityVirtualEventAddtionInfoBinding)bind(component, view, R.layout.location_activity_virtual_event_addtion_info);
  }
}
