/*
 * Declares the leaderboard item binding for challenge_layout_leader_board_iterm. It exposes six
 * mapped views as final fields: arrow, avatar card, avatar layout, union icon, progress layout and
 * rank card. It also holds eleven bindable variables, each with a getter and an abstract setter,
 * plus static inflate and bind factories. The variables carry one ChallengeAttendee together with
 * its display settings: an index, goal type and unit, three colors, a time zone, and flags for
 * current customer, top entry and last-name display. The concrete subclass turns each setter into
 * a dirty bit and a view update.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee;

public abstract class ChallengeLayoutLeaderBoardItermBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CircularRevealCardView avatar;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView icUnion;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final CircularRevealCardView rank;

  /**
   * Every variable uses a boxed or reference type, so null is a valid value for a setter; each
   * getter returns whatever was last stored.
   */
  @Bindable
  protected String mChallengeTimeZone;

  /**
   * The dark, light and normal colors are held as three separate nullable Integers.
   */
  @Bindable
  protected Integer mDarkColor;

  @Bindable
  protected ChallengeAttendee mData;

  @Bindable
  protected Integer mGoalType;

  @Bindable
  protected Integer mGoalTypeUnite;

  /**
   * The index is held as a String rather than a number.
   */
  @Bindable
  protected String mIndex;

  @Bindable
  protected Boolean mIsCurrentCustomer;

  @Bindable
  protected Boolean mIsTopOne;

  @Bindable
  protected Integer mLightColor;

  @Bindable
  protected Integer mNormalColor;

  @Bindable
  protected Boolean mShowLastName;

  /**
   * The six view references are supplied by the subclass after the layout has been mapped into its
   * bindings array.
   */
  protected ChallengeLayoutLeaderBoardItermBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, CircularRevealCardView avatar, ConstraintLayout avatarLayout, ImageView icUnion, LinearLayout layoutProgress, CircularRevealCardView rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.icUnion = icUnion;
    this.layoutProgress = layoutProgress;
    this.rank = rank;
  }

  @Nullable
  public String getChallengeTimeZone() {
    return mChallengeTimeZone;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the field and schedules the
   * rebind.
   */
  public abstract void setChallengeTimeZone(@Nullable String challengeTimeZone);

  @Nullable
  public Integer getDarkColor() {
    return mDarkColor;
  }

  public abstract void setDarkColor(@Nullable Integer darkColor);

  @Nullable
  public ChallengeAttendee getData() {
    return mData;
  }

  public abstract void setData(@Nullable ChallengeAttendee data);

  @Nullable
  public Integer getGoalType() {
    return mGoalType;
  }

  public abstract void setGoalType(@Nullable Integer goalType);

  @Nullable
  public Integer getGoalTypeUnite() {
    return mGoalTypeUnite;
  }

  public abstract void setGoalTypeUnite(@Nullable Integer goalTypeUnite);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public Boolean getIsCurrentCustomer() {
    return mIsCurrentCustomer;
  }

  public abstract void setIsCurrentCustomer(@Nullable Boolean isCurrentCustomer);

  @Nullable
  public Boolean getIsTopOne() {
    return mIsTopOne;
  }

  public abstract void setIsTopOne(@Nullable Boolean isTopOne);

  @Nullable
  public Integer getLightColor() {
    return mLightColor;
  }

  public abstract void setLightColor(@Nullable Integer lightColor);

  @Nullable
  public Integer getNormalColor() {
    return mNormalColor;
  }

  public abstract void setNormalColor(@Nullable Integer normalColor);

  @Nullable
  public Boolean getShowLastName() {
    return mShowLastName;
  }

  public abstract void setShowLastName(@Nullable Boolean showLastName);

  @NonNull
  public static ChallengeLayoutLeaderBoardItermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardItermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates challenge_layout_leader_board_iterm through the base class, which returns the
    // binding created for that layout.
    return ViewDataBinding.<ChallengeLayoutLeaderBoardItermBinding>inflateInternal(inflater, R.layout.challenge_layout_leader_board_iterm, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutLeaderBoardItermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardItermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached form: no parent, and attachToRoot is false.
    return ViewDataBinding.<ChallengeLayoutLeaderBoardItermBinding>inflateInternal(inflater, R.layout.challenge_layout_leader_board_iterm, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ChallengeLayoutLeaderBoardItermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutLeaderBoardItermBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeLayoutLeaderBoardItermBinding)bind(component, view, R.layout.challenge_layout_leader_board_iterm);
  }
}
