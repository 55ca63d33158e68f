/*
 * Gives typed access to the registration list's bottom button row: one button reference and a
 * bindable click listener. Instances come from the inflate overloads or from bind, and the
 * listener reaches the button only through setOnClicked in the concrete subclass.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RegistrationListItemBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton findInterestsBtn;

  /**
   * The subclass setter writes this field. Assigning it directly would not rebind the button's
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * Stores the button located by the subclass. _localFieldCount goes to the base class as the
   * number of observable fields to track.
   */
  protected RegistrationListItemBottomButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton findInterestsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findInterestsBtn = findInterestsBtn;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * container.
   */
  @NonNull
  public static RegistrationListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base inflation result for the bottom button layout to this type.
   */
  @NonNull
  @Deprecated
  public static RegistrationListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemBottomButtonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.registration_list_item_bottom_button, null, false, bindingComponent);
  }

  /**
   * Supplying the parent lets the layout parameters resolve against it. attachToRoot decides
   * whether the view is added to that parent at once.
   */
  @NonNull
  public static RegistrationListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemBottomButtonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.registration_list_item_bottom_button, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the bottom button layout, using the default binding
   * component.
   */
  @NonNull
  public static RegistrationListItemBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemBottomButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemBottomButtonBinding)bind(bindingComponent, view, R.layout.registration_list_item_bottom_button);
  }

  /**
   * Returns the listener last passed to setOnClicked, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);
}
