/*
 * Builds binding objects for the registration_fee_dash layout, either by inflating the layout or
 * by wrapping a view that was already inflated. Each overload without a component fills in
 * DataBindingUtil's default component. It then calls the deprecated overload that takes the
 * component as an Object, which hands the layout id to ViewDataBinding's inflateInternal or bind.
 * The class declares no variables or view fields, so all of its state lives in ViewDataBinding.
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

public abstract class RegistrationFeeDashBinding extends ViewDataBinding {
  @NonNull
  public static RegistrationFeeDashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the process-wide default component; to supply a different one, the caller must use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFeeDashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the new view.
    return ViewDataBinding.<RegistrationFeeDashBinding>inflateInternal(inflater, R.layout.registration_fee_dash, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFeeDashBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFeeDashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the root view gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<RegistrationFeeDashBinding>inflateInternal(inflater, R.layout.registration_fee_dash, null, false, component);
  }

  public static RegistrationFeeDashBinding bind(@NonNull final View view) {
    // The view must be the root of a registration_fee_dash layout, because the binding is looked
    // up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFeeDashBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (RegistrationFeeDashBinding)bind(component, view, R.layout.registration_fee_dash);
  }

  protected RegistrationFeeDashBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // The third argument is the number of observable fields the subclass tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
