/*
 * Gives typed access to twelve views of the login_activity_login layout and creates instances by
 * inflating or binding that layout. Overloads without a component argument forward to their
 * counterparts using DataBindingUtil's default component. Those counterparts pass the layout id to
 * the ViewDataBinding base, which returns the binding. The constructor only stores the views it
 * receives, in the order of its parameters.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.R;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final ImageView bkgImg;

  @NonNull
  public final LinearLayout container;

  /**
   * One of two ProgressBar fields, with loading below. Each is a separate view, so showing one
   * does not affect the other.
   */
  @NonNull
  public final ProgressBar guestLoading;

  /**
   * guestLogin and login are both MaterialButton views. Each is stored separately and bound
   * independently.
   */
  @NonNull
  public final MaterialButton guestLogin;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final ConstraintLayout loginContainer;

  /**
   * password and username are both EditText views. Their order in the constructor is password
   * before username, so argument position matters.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView txtForgetLoginName;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final EditText username;

  /**
   * Protected, for subclasses only. Twelve views arrive in alphabetical field order and are stored
   * as given, and _localFieldCount goes to the base unchanged.
   */
  protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backButton, ImageView bkgImg, LinearLayout container, ProgressBar guestLoading,
      MaterialButton guestLogin, ProgressBar loading, MaterialButton login,
      ConstraintLayout loginContainer, EditText password, TextView txtForgetLoginName,
      TextView txtForgetPassword, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bkgImg = bkgImg;
    this.container = container;
    this.guestLoading = guestLoading;
    this.guestLogin = guestLogin;
    this.loading = loading;
    this.login = login;
    this.loginContainer = loginContainer;
    this.password = password;
    this.txtForgetLoginName = txtForgetLoginName;
    this.txtForgetPassword = txtForgetPassword;
    this.username = username;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view should be the root of login_activity_login.
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
