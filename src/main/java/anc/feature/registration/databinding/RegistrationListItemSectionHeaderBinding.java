/*
 * Declares the section header row's views (a filter title, its container and a date label) and the
 * date and first-item variables that fill them. Every inflate and bind factory resolves to the
 * registration_list_item_section_header layout. Overloads without a component pass
 * DataBindingUtil's default component. The setters are abstract, so a subclass stores each value
 * and schedules the view update, while the getters here only return the last stored value.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.view.RegistrationFilterTitleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationListItemSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RegistrationFilterTitleView filterTitleView;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final TextView sectionDate;

  /**
   * Text shown in sectionDate; it may be null.
   */
  @Bindable
  protected String mDate;

  /**
   * Decides whether filterTitleView is shown; the subclass treats null like false and hides the
   * view.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  protected RegistrationListItemSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RegistrationFilterTitleView filterTitleView,
      LinearLayout sectionContainer, TextView sectionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTitleView = filterTitleView;
    this.sectionContainer = sectionContainer;
    this.sectionDate = sectionDate;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  @NonNull
  public static RegistrationListItemSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned row is not attached to any view group.
    return ViewDataBinding.<RegistrationListItemSectionHeaderBinding>inflateInternal(inflater, R.layout.registration_list_item_section_header, null, false, component);
  }

  @NonNull
  public static RegistrationListItemSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so every overload yields a binding for the same row layout whatever
    // root or component is passed.
    return ViewDataBinding.<RegistrationListItemSectionHeaderBinding>inflateInternal(inflater, R.layout.registration_list_item_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationListItemSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this header layout.
    return (RegistrationListItemSectionHeaderBinding)bind(component, view, R.layout.registration_list_item_section_header);
  }
}
