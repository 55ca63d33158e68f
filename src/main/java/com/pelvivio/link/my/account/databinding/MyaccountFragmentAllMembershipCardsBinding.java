/*
 * Ties the all-membership-cards layout to typed view references and four bindable variables.
 * Callers create the binding with inflate or bind, then pass in the back and switch-member click
 * listeners, the family member and the screen's view model through the abstract setters. The
 * getters return whatever was last stored. The view fields are fixed at construction, while the
 * protected m-prefixed fields hold the variables that the implementing subclass reads when it
 * refreshes the views.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentVM;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;

public abstract class MyaccountFragmentAllMembershipCardsBinding extends ViewDataBinding {
  /**
   * The six public view fields are final and set once by the constructor, so they point at the
   * same views for the binding's whole life.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView emptyImageview;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView membershipCardsList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Protected so the subclass setters can write them; the getters below read them back directly,
   * and each may be null.
   */
  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected FamilyMemberEntity mCurrentFamilyMember;

  @Bindable
  protected View.OnClickListener mOnSwitchFamilyMemberClicked;

  @Bindable
  protected AllMembershipCardsFragmentVM mViewModel;

  /**
   * _localFieldCount goes straight to the superclass and sets how many observable fields the
   * subclass can track.
   */
  protected MyaccountFragmentAllMembershipCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBar, ImageView emptyImageview,
      LinearLayout emptyView, TextView errorTextView, RecyclerView membershipCardsList,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyImageview = emptyImageview;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.membershipCardsList = membershipCardsList;
    this.progressBar = progressBar;
  }

  /**
   * Abstract: MyaccountFragmentAllMembershipCardsBindingImpl stores the listener and schedules a
   * rebind, while the getter only returns the stored value.
   */
  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setCurrentFamilyMember(@Nullable FamilyMemberEntity currentFamilyMember);

  @Nullable
  public FamilyMemberEntity getCurrentFamilyMember() {
    return mCurrentFamilyMember;
  }

  public abstract void setOnSwitchFamilyMemberClicked(
      @Nullable View.OnClickListener onSwitchFamilyMemberClicked);

  @Nullable
  public View.OnClickListener getOnSwitchFamilyMemberClicked() {
    return mOnSwitchFamilyMemberClicked;
  }

  public abstract void setViewModel(@Nullable AllMembershipCardsFragmentVM viewModel);

  @Nullable
  public AllMembershipCardsFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; root supplies layout parameters, and the
   * inflated view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static MyaccountFragmentAllMembershipCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentAllMembershipCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyaccountFragmentAllMembershipCardsBinding>inflateInternal(inflater, R.layout.myaccount_fragment_all_membership_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent layout parameters are not applied and
   * the caller must add the root view itself.
   */
  @NonNull
  public static MyaccountFragmentAllMembershipCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentAllMembershipCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyaccountFragmentAllMembershipCardsBinding>inflateInternal(inflater, R.layout.myaccount_fragment_all_membership_cards, null, false, component);
  }

  /**
   * The view must be the root of the all-membership-cards layout, because the result is cast to
   * this binding type.
   */
  public static MyaccountFragmentAllMembershipCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountFragmentAllMembershipCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyaccountFragmentAllMembershipCardsBinding)bind(component, view, R.layout.myaccount_fragment_all_membership_cards);
  }
}
