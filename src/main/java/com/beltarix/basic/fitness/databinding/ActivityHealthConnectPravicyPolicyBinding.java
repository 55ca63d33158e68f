/*
 * Binding for the activity_health_connect_pravicy_policy layout, which has no variables and no
 * named views, so this class only inflates the layout or attaches to an already inflated one. The
 * forms without a component pass DataBindingUtil's default component on to the deprecated forms.
 * Those forms inflate through ViewDataBinding.inflateInternal with this layout's id, and
 * ActivityHealthConnectPravicyPolicyBindingImpl is the concrete class that finds the views.
 */
package com.beltarix.basic.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltarix.basic.fitness.R;

public abstract class ActivityHealthConnectPravicyPolicyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable slots the subclass tracks, and the policy binding
   * passes 0.
   */
  protected ActivityHealthConnectPravicyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHealthConnectPravicyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only has an effect when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthConnectPravicyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthConnectPravicyPolicyBinding>inflateInternal(inflater, R.layout.activity_health_connect_pravicy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthConnectPravicyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthConnectPravicyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself, as
    // HealthConnectPrivacyPolicyActivity does with setContentView.
    return ViewDataBinding.<ActivityHealthConnectPravicyPolicyBinding>inflateInternal(inflater, R.layout.activity_health_connect_pravicy_policy, null, false, component);
  }

  public static ActivityHealthConnectPravicyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthConnectPravicyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout for the cast to this type to
    // hold.
    return (ActivityHealthConnectPravicyPolicyBinding)bind(component, view, R.layout.activity_health_connect_pravicy_policy);
  }
}
