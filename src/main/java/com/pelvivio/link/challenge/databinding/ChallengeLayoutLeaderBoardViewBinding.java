/*
 * Declares the binding for the leaderboard screen layout. It exposes seven of the layout's views
 * as public final fields, holds nine bindable variables with getters (time zone, title, current
 * attendee id, three attendees, goal type and unit, and a ChallengeLeaderBoardVM), and offers
 * static factories. The setters are abstract, so a subclass decides how a new value reaches the
 * views; each getter returns whatever was last stored, or null before that. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * challenge_layout_leader_board_view, using the default binding component unless one is passed.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee;
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: the concrete subclass supplies the setters and the code that updates the views.
 */
public abstract class ChallengeLayoutLeaderBoardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout leaderBoard;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mChallengeTimeZone;

  @Bindable
  protected String mChallengeTitle;

  /**
   * Boxed, so it is null when no attendee id has been set.
   */
  @Bindable
  protected Long mCurrentAttendeeId;

  /**
   * Three attendees are kept in their own fields, separate from the rows shown in the RecyclerView
   * list.
   */
  @Bindable
  protected ChallengeAttendee mFirstAttendee;

  @Bindable
  protected Integer mGoalType;

  @Bindable
  protected Integer mGoalTypeUnite;

  @Bindable
  protected ChallengeAttendee mSecondAttendee;

  @Bindable
  protected ChallengeAttendee mThirdAttendee;

  @Bindable
  protected ChallengeLeaderBoardVM mViewModel;

  protected ChallengeLayoutLeaderBoardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTextView, LinearLayout leaderBoard, RecyclerView list,
      ProgressBar progressBar, MaterialButton retryButton, SwipeRefreshLayout swipeRefreshLayout,
      TextView title) {
    // The local field count tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.leaderBoard = leaderBoard;
    this.list = list;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @NonNull
  public static ChallengeLayoutLeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root and attachToRoot false, no parent layout params are applied. The generic
    // call returns the binding already typed as this class.
    return ViewDataBinding.<ChallengeLayoutLeaderBoardViewBinding>inflateInternal(inflater, R.layout.challenge_layout_leader_board_view, null, false, _bindingComponent);
  }

  @NonNull
  public static ChallengeLayoutLeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the root-less form, but passes a parent so its layout params apply, and attaches
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Even when the view is attached to root, the returned binding is for this layout's own root
    // view.
    return ViewDataBinding.<ChallengeLayoutLeaderBoardViewBinding>inflateInternal(inflater, R.layout.challenge_layout_leader_board_view, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ChallengeLayoutLeaderBoardViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the binding produced for the view belongs to this class, which holds only
    // when the view came from challenge_layout_leader_board_view.
    return (ChallengeLayoutLeaderBoardViewBinding)bind(_bindingComponent, view, R.layout.challenge_layout_leader_board_view);
  }

  @Nullable
  public String getChallengeTimeZone() {
    // Returns null until setChallengeTimeZone has been called.
    return mChallengeTimeZone;
  }

  @Nullable
  public String getChallengeTitle() {
    return mChallengeTitle;
  }

  @Nullable
  public Long getCurrentAttendeeId() {
    return mCurrentAttendeeId;
  }

  @Nullable
  public ChallengeAttendee getFirstAttendee() {
    // The three attendee getters return null until their setters have been called.
    return mFirstAttendee;
  }

  @Nullable
  public Integer getGoalType() {
    return mGoalType;
  }

  @Nullable
  public Integer getGoalTypeUnite() {
    return mGoalTypeUnite;
  }

  @Nullable
  public ChallengeAttendee getSecondAttendee() {
    return mSecondAttendee;
  }

  @Nullable
  public ChallengeAttendee getThirdAttendee() {
    return mThirdAttendee;
  }

  @Nullable
  public ChallengeLeaderBoardVM getViewModel() {
    return mViewModel;
  }

  public abstract void setChallengeTimeZone(@Nullable String challengeTimeZone);

  public abstract void setChallengeTitle(@Nullable String challengeTitle);

  public abstract void setCurrentAttendeeId(@Nullable Long currentAttendeeId);

  public abstract void setFirstAttendee(@Nullable ChallengeAttendee firstAttendee);

  public abstract void setGoalType(@Nullable Integer goalType);

  public abstract void setGoalTypeUnite(@Nullable Integer goalTypeUnite);

  public abstract void setSecondAttendee(@Nullable ChallengeAttendee secondAttendee);

  public abstract void setThirdAttendee(@Nullable ChallengeAttendee thirdAttendee);

  public abstract void setViewModel(@Nullable ChallengeLeaderBoardVM viewModel);
}
