/*
 * Declares the binding for a leaderboard attendee list cell. It exposes three layout views as
 * fields and holds six bindable inputs: attendee data, challenge time zone, goalType,
 * goalTypeUnite, a current-customer flag and a last-name flag. Static inflate and bind methods
 * create an instance from challenge_list_cell_leader_board_attendee.
 * ChallengeListCellLeaderBoardAttendeeBindingImpl implements the abstract setters and turns these
 * inputs into text, visibility and colors.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeListCellLeaderBoardAttendeeBinding extends ViewDataBinding {
  /**
   * The implementation makes this visible only when the attendee's status equals
   * ChallengeStatus.COMPLETED.
   */
  @NonNull
  public final LinearLayout completeDateLayout;

  /**
   * This gets the opposite visibility: it is visible for any status other than completed.
   */
  @NonNull
  public final LinearLayout progressLayout;

  /**
   * A card whose background is colorPrimary for the current customer and
   * colorPrimaryLightness90Tran10 otherwise.
   */
  @NonNull
  public final MaterialCardView unreadCountLayout;

  /**
   * Each bindable field holds the last value passed to its setter. The getters return it as is,
   * and it is null until set.
   */
  @Bindable
  protected String mChallengeTimeZone;

  @Bindable
  protected ChallengeAttendee mData;

  @Bindable
  protected Integer mGoalType;

  @Bindable
  protected Integer mGoalTypeUnite;

  @Bindable
  protected Boolean mIsCurrentCustomer;

  @Bindable
  protected Boolean mShowLastName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ChallengeListCellLeaderBoardAttendeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout completeDateLayout, LinearLayout progressLayout,
      MaterialCardView unreadCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeDateLayout = completeDateLayout;
    this.progressLayout = progressLayout;
    this.unreadCountLayout = unreadCountLayout;
  }

  @NonNull
  public static ChallengeListCellLeaderBoardAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeListCellLeaderBoardAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object overloads take the component untyped and pass it straight to inflateInternal with
    // this cell's layout id.
    return ViewDataBinding.<ChallengeListCellLeaderBoardAttendeeBinding>inflateInternal(inflater, R.layout.challenge_list_cell_leader_board_attendee, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeListCellLeaderBoardAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeListCellLeaderBoardAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ChallengeListCellLeaderBoardAttendeeBinding>inflateInternal(inflater, R.layout.challenge_list_cell_leader_board_attendee, null, false, component);
  }

  public static ChallengeListCellLeaderBoardAttendeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChallengeListCellLeaderBoardAttendeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ChallengeListCellLeaderBoardAttendeeBinding)bind(component, view, R.layout.challenge_list_cell_leader_board_attendee);
  }

  /**
   * Setters are abstract so that the implementation can also mark each input's dirty bit and
   * request a rebind.
   */
  public abstract void setChallengeTimeZone(@Nullable String challengeTimeZone);

  @Nullable
  public String getChallengeTimeZone() {
    return mChallengeTimeZone;
  }

  public abstract void setData(@Nullable ChallengeAttendee data);

  @Nullable
  public ChallengeAttendee getData() {
    return mData;
  }

  public abstract void setGoalType(@Nullable Integer goalType);

  @Nullable
  public Integer getGoalType() {
    return mGoalType;
  }

  public abstract void setGoalTypeUnite(@Nullable Integer goalTypeUnite);

  @Nullable
  public Integer getGoalTypeUnite() {
    return mGoalTypeUnite;
  }

  public abstract void setIsCurrentCustomer(@Nullable Boolean isCurrentCustomer);

  @Nullable
  public Boolean getIsCurrentCustomer() {
    return mIsCurrentCustomer;
  }

  public abstract void setShowLastName(@Nullable Boolean showLastName);

  @Nullable
  public Boolean getShowLastName() {
    return mShowLastName;
  }
}
