/*
 * Binding for activity_mock_fitness. It exposes the sign-in button as btnSignIn and holds one
 * variable, the click listener meant for that button. The setter is abstract:
 * ActivityMockFitnessBindingImpl stores the listener and schedules the pass that puts it on the
 * button. The static inflate and bind forms all go through R.layout.activity_mock_fitness, and the
 * forms without a component use DataBindingUtil's default component.
 */
package com.beltarix.basic.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltarix.basic.fitness.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityMockFitnessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignIn;

  /**
   * Marked as bindable, so a change can be announced under BR.onGoogleSignInClicked, which the
   * subclass's setter does.
   */
  @Bindable
  protected OnClickListener mOnGoogleSignInClicked;

  protected ActivityMockFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from the view the subclass found in slot 1 of the layout.
    this.btnSignIn = btnSignIn;
  }

  @Nullable
  public OnClickListener getOnGoogleSignInClicked() {
    // Null until the setter has been called.
    return mOnGoogleSignInClicked;
  }

  /**
   * Null is allowed; after the next pass the button then has no click listener.
   */
  public abstract void setOnGoogleSignInClicked(@Nullable OnClickListener onGoogleSignInClicked);

  @NonNull
  public static ActivityMockFitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMockFitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMockFitnessBinding>inflateInternal(inflater, R.layout.activity_mock_fitness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMockFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMockFitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ActivityMockFitnessBinding>inflateInternal(inflater, R.layout.activity_mock_fitness, null, false, component);
  }

  public static ActivityMockFitnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMockFitnessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMockFitnessBinding)bind(component, view, R.layout.activity_mock_fitness);
  }
}
