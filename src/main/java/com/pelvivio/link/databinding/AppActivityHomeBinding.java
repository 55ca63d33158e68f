/*
 * Gives typed access to the app_activity_home layout. The bottom navigation view and the
 * ViewPager2 are public fields, and the only layout variable is a nullable Boolean, isFloat. The
 * static inflate and bind methods pass this layout's id to ViewDataBinding, which builds the
 * concrete subclass. The overloads without a component use DataBindingUtil's default component. A
 * caller changes the screen only through setIsFloat, which marks the value dirty and schedules a
 * rebind.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvivio.link.R;

public abstract class AppActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until setIsFloat runs, and the subclass reads it when bindings execute.
   */
  protected Boolean mIsFloat;

  /**
   * The subclass passes 0 here because it watches no observable fields.
   */
  protected AppActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can both store the value and flag it for the next binding pass.
   */
  public abstract void setIsFloat(@Nullable Boolean isFloat);

  @Nullable
  public Boolean getIsFloat() {
    return mIsFloat;
  }

  @NonNull
  public static AppActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used to
    // build its layout params.
    return ViewDataBinding.<AppActivityHomeBinding>inflateInternal(inflater, R.layout.app_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<AppActivityHomeBinding>inflateInternal(inflater, R.layout.app_activity_home, null, false, component);
  }

  public static AppActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an app_activity_home layout, because the result is
    // cast to this binding type.
    return (AppActivityHomeBinding)bind(component, view, R.layout.app_activity_home);
  }
}
