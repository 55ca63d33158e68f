/*
 * Declares the abstract binding for a membership barcode pager item. It exposes the barcode
 * ImageView and the pass number TextView as public fields, and holds six bindable inputs:
 * timezone, activity view model, renew click listener, Context, membership and page info. Each
 * input has an abstract setter for the implementing subclass and a getter that returns the last
 * value set. The inflate and bind overloads all use the barcode pager item layout id.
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

public abstract class MyaccountMembershipBarcodePagerItemBinding extends ViewDataBinding {
  /**
   * Given by the subclass constructor and never reassigned, so code outside the binding can draw
   * the barcode into it directly.
   */
  @NonNull
  public final android.widget.ImageView membershipBarcode;

  /**
   * Also final and public, so callers can reach the pass number view without a lookup.
   */
  @NonNull
  public final android.widget.TextView passNoTv;

  /**
   * A string input for the layout, like the one the membership card cell uses with its card.
   */
  @Bindable
  protected java.lang.String mTimezone;

  /**
   * Gives the layout access to a MembershipActivityVM; it is null until it is set.
   */
  @Bindable
  protected com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM mActivityViewModel;

  /**
   * The click listener the layout uses for its renew action. It stays null until setOnRenewClicked
   * is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnRenewClicked;

  /**
   * A Context kept as a bindable variable separate from the root view's own context.
   */
  @Bindable
  protected android.content.Context mContext;

  /**
   * The membership card this pager page shows.
   */
  @Bindable
  protected com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard mMembership;

  /**
   * A string describing this page's position in the pager.
   */
  @Bindable
  protected java.lang.String mPageInfo;

  /**
   * The two id-bearing views are passed in after the base arguments and stored before any binding
   * pass can run.
   */
  protected MyaccountMembershipBarcodePagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView membershipBarcode,
      android.widget.TextView passNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipBarcode = membershipBarcode;
    this.passNoTv = passNoTv;
  }

  /**
   * Each abstract setter below is implemented by the subclass, which records the change and
   * schedules a rebind.
   */
  public abstract void setTimezone(@Nullable java.lang.String timezone);

  @Nullable
  public java.lang.String getTimezone() {
    return mTimezone;
  }

  /**
   * The activity view model is stored for the layout's expressions to read.
   */
  public abstract void setActivityViewModel(@Nullable com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM activityViewModel);

  @Nullable
  public com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Replacing the listener takes effect only when the next binding pass runs.
   */
  public abstract void setOnRenewClicked(@Nullable android.view.View.OnClickListener onRenewClicked);

  @Nullable
  public android.view.View.OnClickListener getOnRenewClicked() {
    return mOnRenewClicked;
  }

  /**
   * The Context passed here is what the layout's expressions read through getContext.
   */
  public abstract void setContext(@Nullable android.content.Context context);

  @Nullable
  public android.content.Context getContext() {
    return mContext;
  }

  /**
   * A null membership is allowed by the annotation.
   */
  public abstract void setMembership(@Nullable com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard membership);

  @Nullable
  public com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard getMembership() {
    return mMembership;
  }

  /**
   * The page info string is nullable like the other inputs.
   */
  public abstract void setPageInfo(@Nullable java.lang.String pageInfo);

  @Nullable
  public java.lang.String getPageInfo() {
    return mPageInfo;
  }

  @NonNull
  public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the page is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The myaccount_membership_barcode_pager_item layout id fixes which view tree and binding
    // class are built.
    return ViewDataBinding.<MyaccountMembershipBarcodePagerItemBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_membership_barcode_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag give a detached page view.
    return ViewDataBinding.<MyaccountMembershipBarcodePagerItemBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_membership_barcode_pager_item, null, false, component);
  }

  public static MyaccountMembershipBarcodePagerItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountMembershipBarcodePagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides the binding class the library returns.
    return (MyaccountMembershipBarcodePagerItemBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_membership_barcode_pager_item);
  }
}
