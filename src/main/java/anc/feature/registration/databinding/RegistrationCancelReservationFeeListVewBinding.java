/*
 * Abstract binding for the fee-list layout. It exposes one LinearLayout, feeContainer, and
 * declares no bindable inputs. Every inflate and bind path uses the same layout resource. The
 * container field is final and set once in the constructor.
 */
package anc.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import anc.feature.registration.R;

public abstract class RegistrationCancelReservationFeeListVewBinding extends ViewDataBinding {
  /**
   * Assigned from the bindings array slot that the subclass resolves by id, and it never changes
   * after construction.
   */
  @NonNull
  public final android.widget.LinearLayout feeContainer;

  /**
   * The subclass passes 0 as _localFieldCount, since this layout observes nothing.
   */
  protected RegistrationCancelReservationFeeListVewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout feeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeContainer = feeContainer;
  }

  @NonNull
  public static RegistrationCancelReservationFeeListVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationCancelReservationFeeListVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationCancelReservationFeeListVewBinding>inflateInternal(inflater, R.layout.registration_cancel_reservation_fee_list_vew, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationCancelReservationFeeListVewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationCancelReservationFeeListVewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no parent layout parameters.
    return ViewDataBinding.<RegistrationCancelReservationFeeListVewBinding>inflateInternal(inflater, R.layout.registration_cancel_reservation_fee_list_vew, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static RegistrationCancelReservationFeeListVewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationCancelReservationFeeListVewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistrationCancelReservationFeeListVewBinding)bind(component, view, R.layout.registration_cancel_reservation_fee_list_vew);
  }
}
