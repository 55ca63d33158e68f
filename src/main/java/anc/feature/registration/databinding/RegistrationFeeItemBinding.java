/*
 * Builds binding objects for the registration_fee_item layout, which has a single FeeItemUi
 * variable. The static inflate and bind overloads resolve the layout through DataBindingUtil,
 * using either the default component or one passed as an Object. Once it has a binding, the caller
 * hands in the row's data through setItem. The concrete subclass stores that value, marks it dirty
 * and schedules a rebind, and getItem returns whatever was last stored.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.view.cancel.FeeItemUi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFeeItemBinding extends ViewDataBinding {
  @NonNull
  public static RegistrationFeeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFeeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<RegistrationFeeItemBinding>inflateInternal(inflater, R.layout.registration_fee_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFeeItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFeeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<RegistrationFeeItemBinding>inflateInternal(inflater, R.layout.registration_fee_item, null, false, component);
  }

  public static RegistrationFeeItemBinding bind(@NonNull final View view) {
    // The view must be the root of a registration_fee_item layout, because the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFeeItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (RegistrationFeeItemBinding)bind(component, view, R.layout.registration_fee_item);
  }

  protected RegistrationFeeItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // The third argument is the count of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the shown subclass this stores the item, sets dirty bit 0x1 and requests a rebind; it also
   * accepts null.
   */
  public abstract void setItem(@Nullable FeeItemUi item);

  @Nullable
  public FeeItemUi getItem() {
    // Returns null until setItem is called, or after it is called with null.
    return mItem;
  }

  /**
   * Written only through setItem; executeBindings reads the name, amount text and amount text size
   * from it.
   */
  @Bindable
  protected FeeItemUi mItem;
}
