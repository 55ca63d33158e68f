/*
 * Abstract binding for the report-inappropriate screen. It exposes the send button, comment box,
 * progress bar, reason radio group and an included toolbar binding, plus four bindable variables:
 * a submit flag, send and back click listeners, and a view model. The getters return the protected
 * fields. The abstract setters are implemented by the subclass, which also sets a dirty bit and
 * requests a rebind. The static inflate and bind overloads resolve this layout's id, using the
 * default component unless one is passed.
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

public abstract class PhotoActivityReportInAppropriateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSend;

  @NonNull
  public final android.widget.EditText comment;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.RadioGroup reasonGroup;

  /**
   * Holds the included toolbar's binding rather than a View; reach its views through that binding.
   */
  @NonNull
  public final com.pelvivio.link.photo.databinding.PhotoInappropriateLayoutToolbarBinding toolbar;

  /**
   * Boxed, so it may be null. The subclass unboxes null as false, which disables the send button.
   */
  @Bindable
  protected java.lang.Boolean mSubmitEnabled;

  /**
   * The subclass sets this as btnSend's click listener during a rebind; null clears it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnSendClicked;

  /**
   * Not attached to any view of this layout; the subclass forwards it to the toolbar binding's own
   * onBackClicked variable.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnBackClicked;

  /**
   * The subclass reads the view model's sending LiveData to drive the progress bar and to block
   * sending while it is true.
   */
  @Bindable
  protected com.pelvivio.link.photo.vm.ReportInAppropriateVM mViewModel;

  /**
   * _localFieldCount counts the LiveData slots the subclass observes; the shown subclass passes 1.
   */
  protected PhotoActivityReportInAppropriateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSend,
      android.widget.EditText comment,
      android.widget.ProgressBar progressBar,
      android.widget.RadioGroup reasonGroup,
      com.pelvivio.link.photo.databinding.PhotoInappropriateLayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.comment = comment;
    this.progressBar = progressBar;
    this.reasonGroup = reasonGroup;
    this.toolbar = toolbar;
  }

  /**
   * Callers should go through this setter rather than the field, because only the subclass setter
   * marks the value dirty and schedules a rebind.
   */
  public abstract void setSubmitEnabled(@Nullable java.lang.Boolean submitEnabled);

  @Nullable
  public java.lang.Boolean getSubmitEnabled() {
    return mSubmitEnabled;
  }

  public abstract void setOnSendClicked(@Nullable android.view.View.OnClickListener onSendClicked);

  @Nullable
  public android.view.View.OnClickListener getOnSendClicked() {
    return mOnSendClicked;
  }

  public abstract void setOnBackClicked(@Nullable android.view.View.OnClickListener onBackClicked);

  @Nullable
  public android.view.View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  /**
   * Replacing the view model makes the next pass observe the new sending LiveData instead of the
   * old one.
   */
  public abstract void setViewModel(@Nullable com.pelvivio.link.photo.vm.ReportInAppropriateVM viewModel);

  @Nullable
  public com.pelvivio.link.photo.vm.ReportInAppropriateVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoActivityReportInAppropriateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PhotoActivityReportInAppropriateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves to inflateInternal with photo_activity_report_in_appropriate; attachToRoot follows
    // LayoutInflater rules.
    return ViewDataBinding.<PhotoActivityReportInAppropriateBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_activity_report_in_appropriate, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoActivityReportInAppropriateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityReportInAppropriateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<PhotoActivityReportInAppropriateBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_activity_report_in_appropriate, null, false, component);
  }

  public static PhotoActivityReportInAppropriateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityReportInAppropriateBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so the view must be the root of
    // photo_activity_report_in_appropriate.
    return (PhotoActivityReportInAppropriateBinding)bind(component, view, com.pelvivio.link.photo.R.layout.photo_activity_report_in_appropriate);
  }
}
