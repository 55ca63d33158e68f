/*
 * Gives typed access to six views of the login_activity_forget_p_w_d layout (backButton, input,
 * next, progressBar, txtDesc, txtTitle) and creates instances by inflating or binding that layout.
 * Each inflate or bind overload without a component argument forwards to its counterpart using
 * DataBindingUtil's default component. Those counterparts pass the layout id to the
 * ViewDataBinding base, which returns the binding for it. The class itself only stores the views
 * handed to its constructor.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class LoginActivityForgetPWDBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected, so only subclasses build it. _localFieldCount goes to the base class unchanged, and
   * each view is stored exactly as passed.
   */
  protected LoginActivityForgetPWDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backButton, EditText input, TextView next, ProgressBar progressBar,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.input = input;
    this.next = next;
    this.progressBar = progressBar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LoginActivityForgetPWDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPWDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout params for the new view.
    return ViewDataBinding.<LoginActivityForgetPWDBinding>inflateInternal(inflater, R.layout.login_activity_forget_p_w_d, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetPWDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPWDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout params from a parent and the
    // caller must attach it.
    return ViewDataBinding.<LoginActivityForgetPWDBinding>inflateInternal(inflater, R.layout.login_activity_forget_p_w_d, null, false, component);
  }

  public static LoginActivityForgetPWDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPWDBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view should be the root of
    // login_activity_forget_p_w_d.
    return (LoginActivityForgetPWDBinding)bind(component, view, R.layout.login_activity_forget_p_w_d);
  }
}
