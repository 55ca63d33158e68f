/*
 * Binding for challenge_layout_home_challenge_item_accepted. It holds a card container and a goal
 * text view, plus three bindable inputs: a Challenge and two strings for the timezone and the
 * date-time format. Callers create it with inflate or bind and then call the three setters, which
 * a concrete subclass implements to store the values and update the views. The getters only return
 * what was last stored.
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
import com.google.android.material.card.MaterialCardView;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;

public abstract class ChallengeLayoutHomeChallengeItemAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcContainer;

  @NonNull
  public final TextView tvGoalWithUnit;

  /**
   * Null until setChallenge is called.
   */
  @Bindable
  protected Challenge mChallenge;

  /**
   * A plain string; how it is combined with the challenge is decided by the subclass's binding
   * pass.
   */
  @Bindable
  protected String mTimezone;

  @Bindable
  protected String mDateTimeFormat;

  /**
   * Views arrive already located; only the container and the goal text are exposed.
   */
  protected ChallengeLayoutHomeChallengeItemAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView mcContainer, TextView tvGoalWithUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcContainer = mcContainer;
    this.tvGoalWithUnit = tvGoalWithUnit;
  }

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  /**
   * Abstract; the subclass decides how the value reaches the views.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public String getTimezone() {
    return mTimezone;
  }

  /**
   * Accepts null.
   */
  public abstract void setTimezone(@Nullable String timezone);

  @Nullable
  public String getDateTimeFormat() {
    return mDateTimeFormat;
  }

  /**
   * Accepts null; it is used alongside the timezone above.
   */
  public abstract void setDateTimeFormat(@Nullable String dateTimeFormat);

  @NonNull
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemAcceptedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemAcceptedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_accepted, null, false, component);
  }

  public static ChallengeLayoutHomeChallengeItemAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout; the cast assumes that layout.
    return (ChallengeLayoutHomeChallengeItemAcceptedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_accepted);
  }
}
