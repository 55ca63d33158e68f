/*
 * Declares the binding type for the completed-challenge card layout. It exposes three views (the
 * card container, a status text and a claim-award text) and three bindable inputs: the challenge,
 * a date-time format and a timezone. The setters are abstract;
 * ChallengeLayoutHomeChallengeItemCompletedBindingImpl stores each value and schedules a rebind,
 * while the getters only return the stored field. The static inflate and bind factories tie the
 * binding to the challenge_layout_home_challenge_item_completed resource and hand the work to
 * ViewDataBinding. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeLayoutHomeChallengeItemCompletedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcContainer;

  @NonNull
  public final TextView tvChallengeStatus;

  @NonNull
  public final TextView tvClaimYourAward;

  /**
   * Protected so the subclass setter can write it directly. Reading it through getChallenge never
   * triggers a binding pass.
   */
  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected String mDateTimeFormat;

  @Bindable
  protected String mTimezone;

  /**
   * Views arrive already resolved from the layout. _localFieldCount is the number of observable
   * local fields; the completed implementation passes 0.
   */
  protected ChallengeLayoutHomeChallengeItemCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mcContainer, TextView tvChallengeStatus,
      TextView tvClaimYourAward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
    this.tvChallengeStatus = tvChallengeStatus;
    this.tvClaimYourAward = tvClaimYourAward;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setDateTimeFormat(@Nullable String dateTimeFormat);

  @Nullable
  public String getDateTimeFormat() {
    return mDateTimeFormat;
  }

  public abstract void setTimezone(@Nullable String timezone);

  @Nullable
  public String getTimezone() {
    return mTimezone;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static ChallengeLayoutHomeChallengeItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeLayoutHomeChallengeItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemCompletedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_completed, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeLayoutHomeChallengeItemCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemCompletedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_completed, null, false, component);
  }

  /**
   * For a view already inflated from this layout: wraps it in a binding instead of inflating
   * again.
   */
  public static ChallengeLayoutHomeChallengeItemCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding class to build; the cast depends on the
    // view really coming from this layout.
    return (ChallengeLayoutHomeChallengeItemCompletedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_completed);
  }
}
