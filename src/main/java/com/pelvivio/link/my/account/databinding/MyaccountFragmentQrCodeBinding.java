/*
 * Declares the QR-code layout binding: three named views, four bindable variables with getters,
 * and static inflate and bind factories. The factories go through the data binding library with
 * this layout's resource id, which returns the concrete subclass; the setters are abstract and
 * that subclass decides how each value reaches the views.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;
import com.google.android.material.card.MaterialCardView;

public abstract class MyaccountFragmentQrCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View bkg;

  @NonNull
  public final MaterialCardView codeContainer;

  @NonNull
  public final ImageView codeImageView;

  @Bindable
  protected MembershipActivityVM mActivityViewModel;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected OnClickListener mOnRetryClicked;

  @Bindable
  protected FamilyMemberEntity mMember;

  /**
   * _localFieldCount is the number of observer slots the subclass uses for LiveData; the three
   * views are the ones the layout gives ids.
   */
  protected MyaccountFragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bkg, MaterialCardView codeContainer, ImageView codeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.codeContainer = codeContainer;
    this.codeImageView = codeImageView;
  }

  @NonNull
  public static MyaccountFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<MyaccountFragmentQrCodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<MyaccountFragmentQrCodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_qr_code, null, false, component);
  }

  @NonNull
  public static MyaccountFragmentQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountFragmentQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (MyaccountFragmentQrCodeBinding)bind(component, view, R.layout.myaccount_fragment_qr_code);
  }

  @Nullable
  public MembershipActivityVM getActivityViewModel() {
    return mActivityViewModel;
  }

  public abstract void setActivityViewModel(@Nullable MembershipActivityVM activityViewModel);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  public abstract void setOnRetryClicked(@Nullable OnClickListener onRetryClicked);

  @Nullable
  public FamilyMemberEntity getMember() {
    return mMember;
  }

  public abstract void setMember(@Nullable FamilyMemberEntity member);
}
