/*
 * Gives typed access to the back button and environment list of the env config screen, and creates
 * that binding from a LayoutInflater or from an already inflated view. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to their
 * component-taking twins. Those twins hand R.layout.common_activity_env_config to ViewDataBinding.
 * CommonActivityEnvConfigBindingImpl supplies the views it found in the tree through the protected
 * constructor.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

/**
 * Binding for R.layout.common_activity_env_config: the back button and the list of server environments. No variables.
 */
public abstract class CommonActivityEnvConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView envList;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * CommonActivityEnvConfigBindingImpl passes 0 because the layout observes nothing.
   */
  protected CommonActivityEnvConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RecyclerView envList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.envList = envList;
  }

  @NonNull
  public static CommonActivityEnvConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityEnvConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only adds the new tree to root when root is non-null.
    return ViewDataBinding.<CommonActivityEnvConfigBinding>inflateInternal(inflater, R.layout.common_activity_env_config, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityEnvConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityEnvConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is attached nowhere and the caller must add it.
    return ViewDataBinding.<CommonActivityEnvConfigBinding>inflateInternal(inflater, R.layout.common_activity_env_config, null, false, component);
  }

  public static CommonActivityEnvConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityEnvConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so the view must be the root of this layout
    // for its views to be found.
    return (CommonActivityEnvConfigBinding)bind(component, view, R.layout.common_activity_env_config);
  }

}
