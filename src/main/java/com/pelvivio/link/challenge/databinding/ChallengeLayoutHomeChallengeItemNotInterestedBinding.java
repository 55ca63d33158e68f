/*
 * Declares the binding type for the not-interested challenge card. It exposes only the card
 * container as a view, plus the same bindable inputs as the other cards: challenge, date-time
 * format and timezone. The setters are abstract and the getters return the protected fields
 * directly. The static inflate and bind factories tie the binding to the
 * challenge_layout_home_challenge_item_not_interested resource and delegate to ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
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

public abstract class ChallengeLayoutHomeChallengeItemNotInterestedBinding extends
    ViewDataBinding {
  /**
   * The only view this type exposes. Any other views in the layout are not reachable through this
   * class.
   */
  @NonNull
  public final MaterialCardView mcContainer;

  /**
   * Protected so a subclass setter can store into it. getChallenge reflects a new value only if
   * the setter writes this field.
   */
  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected String mDateTimeFormat;

  @Bindable
  protected String mTimezone;

  /**
   * The container view arrives already resolved. _localFieldCount is chosen by the subclass.
   */
  protected ChallengeLayoutHomeChallengeItemNotInterestedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView mcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
  }

  /**
   * Abstract, so how and when the views update depends on the subclass. The getter below only
   * reads mChallenge.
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
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout resource and returns its binding, typed through the explicit type
    // argument.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemNotInterestedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_not_interested, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the returned view is unattached and gets no parent layout parameters.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemNotInterestedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_not_interested, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemNotInterestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from this layout.
    return (ChallengeLayoutHomeChallengeItemNotInterestedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_not_interested);
  }
}
