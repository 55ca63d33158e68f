/*
 * Declares the typed binding for the account screen layout myaccount_activity_account. It has
 * eighteen final view fields, plus six bindable variables: the agency, a view model and four click
 * listeners. Callers get an instance from an inflate overload, which creates the view tree, or
 * from bind, which wraps a view that already exists; every path passes the same layout id to
 * ViewDataBinding. The setters are abstract, so a concrete subclass must apply each value to the
 * views, while the getters only read back the protected fields.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.api.domain.AgencyEntity;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.MyAccountItemView;
import com.pelvivio.link.my.account.view.MyAccountViewModel;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * The class is abstract because the setters are left to a subclass; instances come from the static
 * inflate and bind factories rather than from the protected constructor.
 */
public abstract class MyaccountActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final MyAccountItemView activityWishList;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final FrameLayout layoutProfile;

  @NonNull
  public final MyAccountItemView lineActivityCheckIn;

  @NonNull
  public final MyAccountItemView lineBadges;

  @NonNull
  public final MyAccountItemView lineChangeLanguage;

  @NonNull
  public final MyAccountItemView lineFavoritFacility;

  @NonNull
  public final MyAccountItemView lineMembershipCards;

  @NonNull
  public final MyAccountItemView lineMyTransactions;

  @NonNull
  public final LinearLayout llUserBg;

  @NonNull
  public final IconTextView myAccountBtnBack;

  @NonNull
  public final MaterialButton signOut;

  @NonNull
  public final NestedScrollView topContent;

  @NonNull
  public final TextView tvSwitchAgency;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userAvatarBg;

  @NonNull
  public final TextView username;

  /**
   * These are the backing fields for the six bindable variables. Each starts as null, and the
   * getters below return them as they are, so a null result means nothing has been stored.
   */
  @Bindable
  protected AgencyEntity mAgency;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnBadgesClicked;

  @Bindable
  protected View.OnClickListener mOnDeleteMyAccountClicked;

  @Bindable
  protected View.OnClickListener mOnLogoutClicked;

  @Bindable
  protected MyAccountViewModel mViewModel;

  /**
   * Stores each view passed in exactly once in its final field, while _bindingComponent and
   * _localFieldCount go unchanged to ViewDataBinding's constructor.
   */
  protected MyaccountActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAccountItemView activityWishList, TextView appVersion, LinearLayout bottomContent,
      FrameLayout layoutProfile, MyAccountItemView lineActivityCheckIn, MyAccountItemView lineBadges,
      MyAccountItemView lineChangeLanguage, MyAccountItemView lineFavoritFacility,
      MyAccountItemView lineMembershipCards, MyAccountItemView lineMyTransactions,
      LinearLayout llUserBg, IconTextView myAccountBtnBack, MaterialButton signOut,
      NestedScrollView topContent, TextView tvSwitchAgency, ImageView userAvatar,
      ImageView userAvatarBg, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWishList = activityWishList;
    this.appVersion = appVersion;
    this.bottomContent = bottomContent;
    this.layoutProfile = layoutProfile;
    this.lineActivityCheckIn = lineActivityCheckIn;
    this.lineBadges = lineBadges;
    this.lineChangeLanguage = lineChangeLanguage;
    this.lineFavoritFacility = lineFavoritFacility;
    this.lineMembershipCards = lineMembershipCards;
    this.lineMyTransactions = lineMyTransactions;
    this.llUserBg = llUserBg;
    this.myAccountBtnBack = myAccountBtnBack;
    this.signOut = signOut;
    this.topContent = topContent;
    this.tvSwitchAgency = tvSwitchAgency;
    this.userAvatar = userAvatar;
    this.userAvatarBg = userAvatarBg;
    this.username = username;
  }

  /**
   * Applying the agency to the views is left to the subclass; the annotation allows null.
   */
  public abstract void setAgency(@Nullable AgencyEntity agency);

  @Nullable
  public AgencyEntity getAgency() {
    return mAgency;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnBadgesClicked(@Nullable View.OnClickListener onBadgesClicked);

  @Nullable
  public View.OnClickListener getOnBadgesClicked() {
    return mOnBadgesClicked;
  }

  public abstract void setOnDeleteMyAccountClicked(
      @Nullable View.OnClickListener onDeleteMyAccountClicked);

  @Nullable
  public View.OnClickListener getOnDeleteMyAccountClicked() {
    return mOnDeleteMyAccountClicked;
  }

  public abstract void setOnLogoutClicked(@Nullable View.OnClickListener onLogoutClicked);

  @Nullable
  public View.OnClickListener getOnLogoutClicked() {
    return mOnLogoutClicked;
  }

  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

  @Nullable
  public MyAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When root is given and attachToRoot is false, the
   * standard inflater uses root only to build layout params for the new tree, and the caller still
   * has to add the tree to a parent.
   */
  @NonNull
  public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up in inflateInternal with this layout id; the component arrives
    // as Object and is handed on unchanged.
    return ViewDataBinding.<MyaccountActivityAccountBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and the layout attributes on the XML root
   * are not applied to any container; the caller must add the view itself.
   */
  @NonNull
  public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyaccountActivityAccountBinding>inflateInternal(inflater, com.pelvivio.link.my.account.R.layout.myaccount_activity_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  @NonNull
  public static MyaccountActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MyaccountActivityAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, hence the cast; the view is expected to
    // come from myaccount_activity_account.
    return (MyaccountActivityAccountBinding)bind(component, view, com.pelvivio.link.my.account.R.layout.myaccount_activity_account);
  }
}
