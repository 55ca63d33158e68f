/*
 * Declares the handle for the registration_item_loading layout, which has no views exposed by id
 * and no variables, so it only gives access to the inflated root. The static factories inflate
 * that layout or wrap an existing view, with the default binding component unless one is passed
 * in.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationItemLoadingBinding extends ViewDataBinding {
  /**
   * Passes through the observed-field count; the concrete binding uses 0.
   */
  protected RegistrationItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RegistrationItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationItemLoadingBinding>inflateInternal(inflater, R.layout.registration_item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<RegistrationItemLoadingBinding>inflateInternal(inflater, R.layout.registration_item_loading, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static RegistrationItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistrationItemLoadingBinding)bind(component, view, R.layout.registration_item_loading);
  }
}
