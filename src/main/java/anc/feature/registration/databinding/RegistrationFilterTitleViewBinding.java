/*
 * Base binding for the registration_filter_title_view layout. It holds five bindable inputs: the
 * first family member, a count string, two Boolean switches and a click listener. It also holds a
 * reference to the sectionTitle TextView. The static inflate and bind overloads resolve the layout
 * through DataBindingUtil, using either the default component or one passed as an Object. Each
 * input has an abstract setter and a getter. The shown subclass implements each setter by storing
 * the value in its protected field, setting that input's own dirty bit and requesting a rebind.
 * Each getter returns the last stored value, which is null until set.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;

public abstract class RegistrationFilterTitleViewBinding extends ViewDataBinding {
  /**
   * Only getFirstName is read from it, to fill the first-name label.
   */
  @Bindable
  protected FamilyMemberEntity mFirstMember;

  /**
   * Shown in the count badge; the badge's visibility flag is true only when this string has text.
   */
  @Bindable
  protected String mCount;

  /**
   * Boxed and nullable; null is unboxed as false at bind time.
   */
  @Bindable
  protected Boolean mShowAllSchedule;

  /**
   * Null counts as false, and this value also decides whether the root layout is clickable.
   */
  @Bindable
  protected Boolean mShowDropdown;

  /**
   * Set on the root layout at each rebind of this input, whatever the value of showDropdown.
   */
  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * Set by the subclass constructor from the mapped views; its visibility follows showAllSchedule.
   */
  @Nullable
  public final TextView sectionTitle;

  @NonNull
  public static RegistrationFilterTitleViewBinding inflate(@NonNull final LayoutInflater inflater,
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
  public static RegistrationFilterTitleViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot controls whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<RegistrationFilterTitleViewBinding>inflateInternal(inflater, R.layout.registration_filter_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFilterTitleViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFilterTitleViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<RegistrationFilterTitleViewBinding>inflateInternal(inflater, R.layout.registration_filter_title_view, null, false, component);
  }

  public static RegistrationFilterTitleViewBinding bind(@NonNull final View view) {
    // The view must be the root of a registration_filter_title_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RegistrationFilterTitleViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (RegistrationFilterTitleViewBinding)bind(component, view, R.layout.registration_filter_title_view);
  }

  protected RegistrationFilterTitleViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored here so callers reach sectionTitle through the base type.
    this.sectionTitle = sectionTitle;
  }

  /**
   * Setting this marks only the first-name text for refresh.
   */
  public abstract void setFirstMember(@Nullable FamilyMemberEntity firstMember);

  @Nullable
  public FamilyMemberEntity getFirstMember() {
    return mFirstMember;
  }

  /**
   * Null and the empty string both give the badge a false visibility flag.
   */
  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  /**
   * Drives sectionTitle and, inverted, the schedule layout.
   */
  public abstract void setShowAllSchedule(@Nullable Boolean showAllSchedule);

  @Nullable
  public Boolean getShowAllSchedule() {
    return mShowAllSchedule;
  }

  /**
   * Drives the dropdown icon's visibility and whether the root is clickable.
   */
  public abstract void setShowDropdown(@Nullable Boolean showDropdown);

  @Nullable
  public Boolean getShowDropdown() {
    return mShowDropdown;
  }

  /**
   * Setting this rebinds the root click handling, including its clickable state.
   */
  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    // Returns the last listener set, or null.
    return mOnClicked;
  }
}
