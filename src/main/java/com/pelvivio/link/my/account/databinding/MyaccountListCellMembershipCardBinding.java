/*
 * Declares the abstract binding for a membership card cell, fed by a MembershipCard and a timezone
 * string. The Impl subclass combines the two to build the card's expiration text, so a change to
 * either one redraws the cell. The getters return the last values set. The inflate and bind
 * overloads all use the membership card layout id.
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

public abstract class MyaccountListCellMembershipCardBinding extends ViewDataBinding {
  /**
   * Source of the card's name, pass number, background color and status text. Null leaves these
   * texts null and the color 0.
   */
  @Bindable
  protected com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard mMembership;

  /**
   * Used only when building the expiration text for a card that is neither expired nor suspended.
   */
  @Bindable
  protected java.lang.String mTimezone;

  protected MyaccountListCellMembershipCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation sets the membership dirty bit and schedules a rebind.
   */
  public abstract void setMembership(@Nullable com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard membership);

  @Nullable
  public com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard getMembership() {
    return mMembership;
  }

  /**
   * Setting the timezone alone also redraws every view of the card, not just the status text.
   */
  public abstract void setTimezone(@Nullable java.lang.String timezone);

  @Nullable
  public java.lang.String getTimezone() {
    return mTimezone;
  }

  @NonNull
  public static MyaccountListCellMembershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountListCellMembershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from myaccount_list_cell_membership_card.
    return ViewDataBinding.<MyaccountListCellMembershipCardBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_membership_card, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountListCellMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountListCellMembershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag give a detached card view.
    return ViewDataBinding.<MyaccountListCellMembershipCardBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_membership_card, null, false, component);
  }

  public static MyaccountListCellMembershipCardBinding bind(@NonNull View view) {
    // Binds a card view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountListCellMembershipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides the binding class the library returns.
    return (MyaccountListCellMembershipCardBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_list_cell_membership_card);
  }
}
