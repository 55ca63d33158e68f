/*
 * Exposes the QR code and membership cards fragment layout as a typed binding with seven public
 * view handles. The handles are the back button, previous and next member buttons, the member name
 * text, two radio buttons for the tabs, and a FrameLayout that holds the selected content. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the
 * myaccount_fragment_view_qrcode_and_membership_cards layout id. Every bind overload ends in the
 * inherited bind with that same id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The binding sets no values on these views, so callers set
 * their text, listeners and checked state directly.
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

public abstract class MyaccountFragmentViewQrcodeAndMembershipCardsBinding extends ViewDataBinding {
  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView btnBack;

  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView btnNextMember;

  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView btnPreviousMember;

  @NonNull
  public final android.widget.TextView memberName;

  /**
   * Non-null container; the binding never adds children, so callers place the QR or card content
   * here.
   */
  @NonNull
  public final android.widget.FrameLayout membershipContent;

  /**
   * Both tab fields are plain RadioButton views; the binding does not tie their checked states
   * together.
   */
  @NonNull
  public final android.widget.RadioButton tabMembershipCards;

  @NonNull
  public final android.widget.RadioButton tabQrCode;

  /**
   * Arguments follow the field names alphabetically, not layout order; the subclass matches each
   * argument to its array slot.
   */
  protected MyaccountFragmentViewQrcodeAndMembershipCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.joanzapata.iconify.widget.IconTextView btnBack,
      com.joanzapata.iconify.widget.IconTextView btnNextMember,
      com.joanzapata.iconify.widget.IconTextView btnPreviousMember,
      android.widget.TextView memberName,
      android.widget.FrameLayout membershipContent,
      android.widget.RadioButton tabMembershipCards,
      android.widget.RadioButton tabQrCode) {
    // Every view argument is stored unchanged into its final field, so all seven handles are fixed
    // for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNextMember = btnNextMember;
    this.btnPreviousMember = btnPreviousMember;
    this.memberName = memberName;
    this.membershipContent = membershipContent;
    this.tabMembershipCards = tabMembershipCards;
    this.tabQrCode = tabQrCode;
  }

  @NonNull
  public static MyaccountFragmentViewQrcodeAndMembershipCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountFragmentViewQrcodeAndMembershipCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params; attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<MyaccountFragmentViewQrcodeAndMembershipCardsBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_fragment_view_qrcode_and_membership_cards, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountFragmentViewQrcodeAndMembershipCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentViewQrcodeAndMembershipCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result carries no parent layout params.
    return ViewDataBinding.<MyaccountFragmentViewQrcodeAndMembershipCardsBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_fragment_view_qrcode_and_membership_cards, null, false, component);
  }

  public static MyaccountFragmentViewQrcodeAndMembershipCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountFragmentViewQrcodeAndMembershipCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding of this type for this layout id.
    return (MyaccountFragmentViewQrcodeAndMembershipCardsBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_fragment_view_qrcode_and_membership_cards);
  }
}
