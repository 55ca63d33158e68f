/*
 * Declares a family-member selection row bound to a FamilyMemberEntity, a click listener and a
 * selected flag, with no view fields of its own. A subclass implements the three setters; the
 * getters return the last stored values, and each may be null. The factories resolve to the
 * registration_multi_select_family_member_list_item layout, either inflating it or binding an
 * existing view. Overloads without a component use DataBindingUtil's default component.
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

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;

public abstract class RegistrationMultiSelectFamilyMemberListItemBinding extends ViewDataBinding {
  @Bindable
  protected FamilyMemberEntity mMember;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mSelected;

  protected RegistrationMultiSelectFamilyMemberListItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMember(@Nullable FamilyMemberEntity member);

  @Nullable
  public FamilyMemberEntity getMember() {
    return mMember;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static RegistrationMultiSelectFamilyMemberListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationMultiSelectFamilyMemberListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned row is not attached to any view group.
    return ViewDataBinding.<RegistrationMultiSelectFamilyMemberListItemBinding>inflateInternal(inflater, R.layout.registration_multi_select_family_member_list_item, null, false, component);
  }

  @NonNull
  public static RegistrationMultiSelectFamilyMemberListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationMultiSelectFamilyMemberListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the row is added to root as part of inflation.
    return ViewDataBinding.<RegistrationMultiSelectFamilyMemberListItemBinding>inflateInternal(inflater, R.layout.registration_multi_select_family_member_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationMultiSelectFamilyMemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationMultiSelectFamilyMemberListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this row layout.
    return (RegistrationMultiSelectFamilyMemberListItemBinding)bind(component, view, R.layout.registration_multi_select_family_member_list_item);
  }
}
