/*
 * Gives typed access to the membership-barcode layout's empty image, empty container, error text,
 * page view and progress bar, plus four bindable variables. These variables are the retry and
 * view-all click listeners, a view model from the parent screen, and a flag for showing view-all.
 * Callers create the binding with inflate or bind, then set the variables through the abstract
 * setters, which a concrete subclass implements. The getters only return the last stored value.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM;

public abstract class MyaccountFragmentMembershipBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImageview;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Read by the concrete subclass when it refreshes views; each may be null.
   */
  @Bindable
  protected View.OnClickListener mOnRetryClicked;

  @Bindable
  protected View.OnClickListener mOnViewAllClicked;

  @Bindable
  protected ViewQrcodeAndMembershipCardsFragmentVM mParentFragmentViewModel;

  /**
   * A boxed Boolean, so it can hold null as well as true and false, and any reader that unboxes it
   * must handle null.
   */
  @Bindable
  protected Boolean mShowViewAllMembership;

  /**
   * Stores the five views once; _localFieldCount goes to the superclass and sets how many
   * observable fields it can track.
   */
  protected MyaccountFragmentMembershipBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImageview, LinearLayout emptyView, TextView errorTextView,
      ViewPager2 pager, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageview = emptyImageview;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  public abstract void setOnRetryClicked(@Nullable View.OnClickListener onRetryClicked);

  @Nullable
  public View.OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  public abstract void setOnViewAllClicked(@Nullable View.OnClickListener onViewAllClicked);

  @Nullable
  public View.OnClickListener getOnViewAllClicked() {
    return mOnViewAllClicked;
  }

  public abstract void setParentFragmentViewModel(
      @Nullable ViewQrcodeAndMembershipCardsFragmentVM parentFragmentViewModel);

  @Nullable
  public ViewQrcodeAndMembershipCardsFragmentVM getParentFragmentViewModel() {
    return mParentFragmentViewModel;
  }

  /**
   * Takes a nullable Boolean; getShowViewAllMembership returns exactly what was passed, null
   * included.
   */
  public abstract void setShowViewAllMembership(@Nullable Boolean showViewAllMembership);

  @Nullable
  public Boolean getShowViewAllMembership() {
    return mShowViewAllMembership;
  }

  /**
   * root supplies layout parameters, and the inflated view is attached to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static MyaccountFragmentMembershipBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountFragmentMembershipBarcodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_membership_barcode, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static MyaccountFragmentMembershipBarcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyaccountFragmentMembershipBarcodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_membership_barcode, null, false, component);
  }

  /**
   * view must be the root of the membership-barcode layout for the cast to this type to hold.
   */
  public static MyaccountFragmentMembershipBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyaccountFragmentMembershipBarcodeBinding)bind(component, view, R.layout.myaccount_fragment_membership_barcode);
  }
}
