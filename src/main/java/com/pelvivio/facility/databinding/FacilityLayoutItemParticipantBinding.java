/*
 * Abstract data-binding base for the facility_layout_item_participant layout. It declares no view
 * fields and no variables and only supplies the static inflate and bind factories. These hand this
 * layout's resource id to ViewDataBinding, using the default DataBindingUtil component unless the
 * caller passes one.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public abstract class FacilityLayoutItemParticipantBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding, which uses it to size observed-field
   * tracking.
   */
  protected FacilityLayoutItemParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacilityLayoutItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<FacilityLayoutItemParticipantBinding>inflateInternal(inflater, R.layout.facility_layout_item_participant, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityLayoutItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FacilityLayoutItemParticipantBinding>inflateInternal(inflater, R.layout.facility_layout_item_participant, null, false, component);
  }

  public static FacilityLayoutItemParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityLayoutItemParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated participant layout.
    return (FacilityLayoutItemParticipantBinding)bind(component, view, R.layout.facility_layout_item_participant);
  }
}
