/*
 * Base binding for the registration_fragment_check_in_list layout. It exposes five views as final
 * fields and has a single bindable variable, a CheckInListVM. The inflate and bind overloads
 * resolve the layout through DataBindingUtil, with either the default component or one passed as
 * an Object. The subclass constructor hands the mapped views up to this class, so callers can
 * reach the button, the title, the progress bar and the list without calling findViewById.
 * setViewModel is left to the subclass, and getViewModel returns the last value stored.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.vm.CheckInListVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RegistrationFragmentCheckInListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheckIn;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Exposed so callers can set up the list directly, for example its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView registrationsList;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected CheckInListVM mViewModel;

  @NonNull
  public static RegistrationFragmentCheckInListBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFragmentCheckInListBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // attachToRoot controls whether the inflated view joins root or only takes root's layout
    // params.
    return ViewDataBinding.<RegistrationFragmentCheckInListBinding>inflateInternal(inflater, R.layout.registration_fragment_check_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragmentCheckInListBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFragmentCheckInListBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<RegistrationFragmentCheckInListBinding>inflateInternal(inflater, R.layout.registration_fragment_check_in_list, null, false, component);
  }

  public static RegistrationFragmentCheckInListBinding bind(@NonNull final View view) {
    // The view must be the root of a registration_fragment_check_in_list layout, because the
    // lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFragmentCheckInListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (RegistrationFragmentCheckInListBinding)bind(component, view, R.layout.registration_fragment_check_in_list);
  }

  protected RegistrationFragmentCheckInListBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final MaterialButton btnCheckIn,
      final TextView btnNotNow, final TextView pageTitle, final ProgressBar progressBar,
      final RecyclerView registrationsList) {
    // The view references are assigned once here and never changed, since every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.btnNotNow = btnNotNow;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.registrationsList = registrationsList;
  }

  /**
   * The concrete subclass decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable CheckInListVM viewModel);

  @Nullable
  public CheckInListVM getViewModel() {
    return mViewModel;
  }
}
