/*
 * Abstract binding for the cancel-reservation screen layout. It holds three views that the layout
 * exposes by id, and six bindable inputs: a view model, a registration, a time string, a
 * cancellation detail and two click listeners. A concrete subclass pushes those inputs into the
 * views. Callers get an instance through inflate or bind, then call the abstract setters; the
 * getters only return the last value stored. Every inflate and bind path uses the same layout
 * resource, so bind expects a view that was inflated from that layout.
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

/**
 * The view fields are final and set once in the constructor, so each one refers to the same view
 * for the binding's whole life. The m-prefixed inputs are protected so the concrete subclass can
 * read them directly when it rebinds.
 */
public abstract class RegistrationActivityCancelReservationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final anc.feature.registration.view.cancel.CancelReservationFeeListView cancelRegistrationListView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Holds null until setViewModel is called; the getter returns whatever was stored last, with no
   * copy or check.
   */
  @Bindable
  protected anc.feature.registration.vm.CancelReservationVM mViewModel;

  @Bindable
  protected anc.feature.registration.repo.domain.RegistrationEntity mData;

  @Bindable
  protected java.lang.String mTime;

  @Bindable
  protected anc.feature.registration.repo.domain.CancellationInfoEntity mCancelDetail;

  @Bindable
  protected android.view.View.OnClickListener mOnBackClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnSubmitClicked;

  /**
   * The subclass passes 1 as _localFieldCount, which gives the base class one observable slot for
   * the view model's LiveData.
   */
  protected RegistrationActivityCancelReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSubmit,
      anc.feature.registration.view.cancel.CancelReservationFeeListView cancelRegistrationListView,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cancelRegistrationListView = cancelRegistrationListView;
    this.progressBar = progressBar;
  }

  /**
   * Each setter is abstract, so storing the value and scheduling a rebind is left to the subclass;
   * calling a getter never triggers any view update.
   */
  public abstract void setViewModel(@Nullable anc.feature.registration.vm.CancelReservationVM viewModel);

  @Nullable
  public anc.feature.registration.vm.CancelReservationVM getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable anc.feature.registration.repo.domain.RegistrationEntity data);

  @Nullable
  public anc.feature.registration.repo.domain.RegistrationEntity getData() {
    return mData;
  }

  public abstract void setTime(@Nullable java.lang.String time);

  @Nullable
  public java.lang.String getTime() {
    return mTime;
  }

  public abstract void setCancelDetail(@Nullable anc.feature.registration.repo.domain.CancellationInfoEntity cancelDetail);

  @Nullable
  public anc.feature.registration.repo.domain.CancellationInfoEntity getCancelDetail() {
    return mCancelDetail;
  }

  public abstract void setOnBackClicked(@Nullable android.view.View.OnClickListener onBackClicked);

  @Nullable
  public android.view.View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnSubmitClicked(@Nullable android.view.View.OnClickListener onSubmitClicked);

  @Nullable
  public android.view.View.OnClickListener getOnSubmitClicked() {
    return mOnSubmitClicked;
  }

  /**
   * Passes the default binding component. With attachToRoot false, a given root only supplies
   * layout parameters and the returned view stays detached.
   */
  @NonNull
  public static RegistrationActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationActivityCancelReservationBinding>inflateInternal(inflater, R.layout.registration_activity_cancel_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<RegistrationActivityCancelReservationBinding>inflateInternal(inflater, R.layout.registration_activity_cancel_reservation, null, false, component);
  }

  /**
   * Wraps an already-inflated view instead of inflating a new one, using the default component.
   */
  public static RegistrationActivityCancelReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationActivityCancelReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistrationActivityCancelReservationBinding)bind(component, view, R.layout.registration_activity_cancel_reservation);
  }
}
