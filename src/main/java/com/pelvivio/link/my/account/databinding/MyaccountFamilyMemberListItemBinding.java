/*
 * Typed binding for a family member list row with two bindable values, the member entity and a
 * boxed checked flag. The getters return the stored fields directly. The setters are abstract so
 * the concrete subclass can mark its dirty bits and schedule a rebind whenever either value
 * changes. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in the inherited bind, with the myaccount_family_member_list_item layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyaccountFamilyMemberListItemBinding extends ViewDataBinding {
  /**
   * May be null; the subclass then binds a null display name.
   */
  @Bindable
  protected com.pelvivio.link.user.repo.domain.FamilyMemberEntity mMember;

  /**
   * Boxed so it can hold null, which the subclass unboxes to false.
   */
  @Bindable
  protected java.lang.Boolean mChecked;

  /**
   * No view fields are exposed, so the constructor takes only the base arguments.
   */
  protected MyaccountFamilyMemberListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind, or the row keeps showing the old
   * member.
   */
  public abstract void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity member);

  @Nullable
  public com.pelvivio.link.user.repo.domain.FamilyMemberEntity getMember() {
    return mMember;
  }

  /**
   * Implementations must store the value and request a rebind so that the checkmark's visibility
   * follows it.
   */
  public abstract void setChecked(@Nullable java.lang.Boolean checked);

  @Nullable
  public java.lang.Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; typical for rows inflated into a parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params; attachToRoot decides whether the row is also added to
    // it.
    return ViewDataBinding.<MyaccountFamilyMemberListItemBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_family_member_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row gets no parent layout params.
    return ViewDataBinding.<MyaccountFamilyMemberListItemBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_family_member_list_item, null, false, component);
  }

  public static MyaccountFamilyMemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountFamilyMemberListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding of this type for the given layout id.
    return (MyaccountFamilyMemberListItemBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_family_member_list_item);
  }
}
