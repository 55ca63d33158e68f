/*
 * Gives typed access to the app_activity_splash layout, exposing the app icon, the app name text
 * and the splash image as final fields set once in the constructor. The layout has no variables,
 * so there is no setter, and the subclass fills the content when its bindings run. The static
 * inflate and bind overloads hand off to ViewDataBinding with this layout's id. The ones without a
 * component use DataBindingUtil's default component.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.R;

public abstract class AppActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView splashImage;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected AppActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.splashImage = splashImage;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, null, false, component);
  }

  public static AppActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_activity_splash layout, because the result is cast to
    // this binding type.
    return (AppActivitySplashBinding)bind(component, view, R.layout.app_activity_splash);
  }
}
