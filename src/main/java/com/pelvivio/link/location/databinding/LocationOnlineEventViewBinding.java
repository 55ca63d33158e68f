/*
 * Typed handle for the online event layout. It holds a LocationDetailEntity and three click
 * listeners: join online, join by phone and more details. The class exposes no views, and its
 * constructor only forwards the binding component, root and local field count. The implementation
 * supplies the abstract setters, each of which stores its value and requests a rebind. The getters
 * return the stored field, which is null until set. All inflate and bind overloads use
 * location_online_event_view, and the forms without a component pass DataBindingUtil's default.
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

public abstract class LocationOnlineEventViewBinding extends ViewDataBinding {
  @Bindable
  protected com.pelvivio.link.location.repo.domain.LocationDetailEntity mEntity;

  @Bindable
  protected android.view.View.OnClickListener mOnJoinByOnlineClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnJoinByPhoneClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnMoreDetailsClicked;

  /**
   * The implementation passes 0 local fields. It does not observe the entity, so edits inside an
   * entity are shown only after setEntity is called again.
   */
  protected LocationOnlineEventViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable com.pelvivio.link.location.repo.domain.LocationDetailEntity entity);

  @Nullable
  public com.pelvivio.link.location.repo.domain.LocationDetailEntity getEntity() {
    return mEntity;
  }

  public abstract void setOnJoinByOnlineClicked(@Nullable android.view.View.OnClickListener onJoinByOnlineClicked);

  @Nullable
  public android.view.View.OnClickListener getOnJoinByOnlineClicked() {
    return mOnJoinByOnlineClicked;
  }

  public abstract void setOnJoinByPhoneClicked(@Nullable android.view.View.OnClickListener onJoinByPhoneClicked);

  @Nullable
  public android.view.View.OnClickListener getOnJoinByPhoneClicked() {
    return mOnJoinByPhoneClicked;
  }

  public abstract void setOnMoreDetailsClicked(@Nullable android.view.View.OnClickListener onMoreDetailsClicked);

  @Nullable
  public android.view.View.OnClickListener getOnMoreDetailsClicked() {
    return mOnMoreDetailsClicked;
  }

  @NonNull
  public static LocationOnlineEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules. A true attach adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationOnlineEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationOnlineEventViewBinding>inflateInternal(inflater, R.layout.location_online_event_view, root, attachToRoot, component);
  }

  @NonNull
  public static LocationOnlineEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationOnlineEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<LocationOnlineEventViewBinding>inflateInternal(inflater, R.layout.location_online_event_view, null, false, component);
  }

  /**
   * Expects a view inflated from location_online_event_view, because the overload below casts the
   * result to this type.
   */
  public static LocationOnlineEventViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationOnlineEventViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationOnlineEventViewBinding)bind(component, view, R.layout.location_online_event_view);
  }
}
