/*
 * Declares the typed view handle for the payment layout: the views that code can reach by id, four
 * bindable variables (back, pay and retry listeners and a PCIPageVM), and static factories that
 * inflate or bind that layout. The setters are abstract and the getters return the protected
 * fields that those setters fill. Every factory path ends in the data-binding library with this
 * layout's resource id.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.vm.PCIPageVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The generic casts in the factories rely on the data-binding library returning the concrete
 * binding that it maps to registration_fragment_pci.
 */
public abstract class RegistrationFragmentPciBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout paymentRetryContainer;

  @NonNull
  public final FrameLayout paymentViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView totalDue;

  @NonNull
  public final WebView webview;

  /**
   * Holds the last back listener passed to setOnBackClicked; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnPayClicked;

  @Bindable
  protected View.OnClickListener mOnRetryClicked;

  /**
   * Last view model given; its LiveData fields drive the visibility of the web view, loader and
   * retry area.
   */
  @Bindable
  protected PCIPageVM mViewModel;

  /**
   * Only the concrete binding calls this, passing views already cast from the mapped bindings
   * array; _localFieldCount is the number of observed values that the subclass watches.
   */
  protected RegistrationFragmentPciBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPay, ImageView closeBtn, View divider, LinearLayout paymentRetryContainer,
      FrameLayout paymentViewContainer, ProgressBar progressBar, MaterialButton retryButton,
      FrameLayout titleLayout, TextView totalDue, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.paymentRetryContainer = paymentRetryContainer;
    this.paymentViewContainer = paymentViewContainer;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.titleLayout = titleLayout;
    this.totalDue = totalDue;
    this.webview = webview;
  }

  /**
   * The implementation also flags a rebind so the new listener reaches its view on the next pass.
   */
  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnPayClicked(@Nullable View.OnClickListener onPayClicked);

  @Nullable
  public View.OnClickListener getOnPayClicked() {
    return mOnPayClicked;
  }

  public abstract void setOnRetryClicked(@Nullable View.OnClickListener onRetryClicked);

  @Nullable
  public View.OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  public abstract void setViewModel(@Nullable PCIPageVM viewModel);

  @Nullable
  public PCIPageVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component; with attachToRoot false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static RegistrationFragmentPciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentPciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts an explicit component for custom binding adapters, and is marked deprecated in
    // favour of the default-component overloads.
    return ViewDataBinding.<RegistrationFragmentPciBinding>inflateInternal(inflater, R.layout.registration_fragment_pci, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragmentPciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentPciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<RegistrationFragmentPciBinding>inflateInternal(inflater, R.layout.registration_fragment_pci, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static RegistrationFragmentPciBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFragmentPciBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistrationFragmentPciBinding)bind(component, view, R.layout.registration_fragment_pci);
  }
}
