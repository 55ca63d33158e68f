/*
 * Typed access to the Google sign-in layout: the button field, plus a bindable click-listener
 * property that the subclass puts onto the button. inflate builds the binding from
 * R.layout.layout_aignin_with_google, and bind wraps a view already inflated from it. Both go
 * through the data binding library, which creates the subclass for that layout. Setting the
 * listener goes through the subclass, which schedules the rebind.
 */
package com.pelvivio.link.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.View.OnClickListener;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.R;

/**
 * Binding for R.layout.layout_aignin_with_google: the sign-in-with-Google button; onGoogleSignInClicked handles its click.
 */
public abstract class LayoutAigninWithGoogleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoogleSignIn;

  @Bindable
  protected OnClickListener mOnGoogleSignInClicked;

  protected LayoutAigninWithGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnGoogleSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleSignIn = btnGoogleSignIn;
  }

  /**
   * The button gets the listener only at the next bind pass; executePendingBindings applies it at
   * once.
   */
  public abstract void setOnGoogleSignInClicked(@Nullable OnClickListener onGoogleSignInClicked);

  @Nullable
  public OnClickListener getOnGoogleSignInClicked() {
    return mOnGoogleSignInClicked;
  }

  @NonNull
  public static LayoutAigninWithGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAigninWithGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAigninWithGoogleBinding>inflateInternal(inflater, R.layout.layout_aignin_with_google, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAigninWithGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAigninWithGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAigninWithGoogleBinding>inflateInternal(inflater, R.layout.layout_aignin_with_google, null, false, component);
  }

  /**
   * The view must be the root of this layout, whose id selects the subclass.
   */
  public static LayoutAigninWithGoogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAigninWithGoogleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAigninWithGoogleBinding)bind(component, view, R.layout.layout_aignin_with_google);
  }

}
