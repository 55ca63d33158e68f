/*
 * Gives typed access to three views of the login_activity_forget_p_w_d_send_success layout
 * (doneBtn, txtEmail, txtJunkMail) and creates instances by inflating or binding that layout.
 * Overloads without a component argument forward to their counterparts using DataBindingUtil's
 * default component. Those counterparts hand the layout id to the ViewDataBinding base, which
 * returns the binding.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.R;

public abstract class LoginActivityForgetPWDSendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtJunkMail;

  /**
   * Protected, for subclasses only. The three views are stored as passed, and _localFieldCount
   * goes straight to the base.
   */
  protected LoginActivityForgetPWDSendSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doneBtn, TextView txtEmail, TextView txtJunkMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.txtEmail = txtEmail;
    this.txtJunkMail = txtJunkMail;
  }

  @NonNull
  public static LoginActivityForgetPWDSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPWDSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<LoginActivityForgetPWDSendSuccessBinding>inflateInternal(inflater, R.layout.login_activity_forget_p_w_d_send_success, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetPWDSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPWDSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<LoginActivityForgetPWDSendSuccessBinding>inflateInternal(inflater, R.layout.login_activity_forget_p_w_d_send_success, null, false, component);
  }

  public static LoginActivityForgetPWDSendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPWDSendSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so view should be the root of
    // login_activity_forget_p_w_d_send_success.
    return (LoginActivityForgetPWDSendSuccessBinding)bind(component, view, R.layout.login_activity_forget_p_w_d_send_success);
  }
}
