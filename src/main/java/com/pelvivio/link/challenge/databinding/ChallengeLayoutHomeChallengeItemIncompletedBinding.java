/*
 * Declares the binding type for the incomplete-challenge card. It holds the card container, a
 * nested binding for the included progress-info layout, and the same three bindable inputs:
 * challenge, date-time format and timezone. The abstract setters are implemented by
 * ChallengeLayoutHomeChallengeItemIncompletedBindingImpl, which also drives the nested binding.
 * The static inflate and bind factories tie the binding to the
 * challenge_layout_home_challenge_item_incompleted resource and delegate to ViewDataBinding.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeLayoutHomeChallengeItemIncompletedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcContainer;

  /**
   * A child binding for the included layout. The parent forwards invalidation and the lifecycle
   * owner to it and runs its bindings inside its own pass.
   */
  @NonNull
  public final ChallengeProgressInfoLayoutBinding progressInfo;

  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected String mDateTimeFormat;

  @Bindable
  protected String mTimezone;

  /**
   * The incomplete implementation passes 1 for _localFieldCount; that one field is progressInfo.
   */
  protected ChallengeLayoutHomeChallengeItemIncompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mcContainer,
      ChallengeProgressInfoLayoutBinding progressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
    this.progressInfo = progressInfo;
  }

  /**
   * The implementation stores the value and marks it dirty. The views update on the next binding
   * pass.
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
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout resource and returns its binding, typed through the explicit type
    // argument.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemIncompletedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_incompleted, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the view comes back unattached.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemIncompletedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_incompleted, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemIncompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from this layout.
    return (ChallengeLayoutHomeChallengeItemIncompletedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_incompleted);
  }
}
