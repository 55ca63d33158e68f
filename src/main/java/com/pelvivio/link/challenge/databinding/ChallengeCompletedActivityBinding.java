/*
 * Holds the views of the challenge_completed_activity layout and six bindable variables
 * (background colour, challenge, time zone, retry listener, view model and date format) that drive
 * them. The static inflate and bind methods create the binding through ViewDataBinding, and the
 * generic type argument in their return type makes the binding cast the concrete object to this
 * type. Each getter returns the protected field as last stored, or null before any set. Setters
 * are abstract: ChallengeCompletedActivityBindingImpl stores each value, flags it dirty and
 * schedules a rebind that pushes it into the views.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.ChallengeLeaderBoardView;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.pelvivio.link.challenge.vm.ChallengeVM;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * The public final view fields are assigned once in the constructor and never change. Callers can
 * touch these views directly, while bound values flow through the setters.
 */
public abstract class ChallengeCompletedActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnGot;

  @NonNull
  public final TextView des;

  @NonNull
  public final FrameLayout detailCardView;

  @NonNull
  public final ImageView icBadge;

  @NonNull
  public final ConstraintLayout leaderBoardCardLayout;

  @NonNull
  public final ChallengeLeaderBoardView leaderBoardCardView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView tvGoalWithUnit;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView viewLeaderBoard;

  /**
   * Nullable box of a colour int. The rebind unboxes it with safeUnbox, so null becomes 0 for the
   * button text colour and the detail card background.
   */
  @Bindable
  protected Integer mBgColor;

  /**
   * Challenge shown on the screen. When null, the rebind leaves every text derived from it null
   * and hides the completed card.
   */
  @Bindable
  protected Challenge mData;

  @Bindable
  protected String mTimeZone;

  @Bindable
  protected View.OnClickListener mOnRetryClicked;

  @Bindable
  protected ChallengeVM mViewModel;

  @Bindable
  protected String mDateFormat;

  /**
   * _localFieldCount is the number of observable slots the subclass can register.
   * ChallengeCompletedActivityBindingImpl passes 3, one for each LiveData flag it reads from the
   * view model.
   */
  protected ChallengeCompletedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityName, LottieAnimationView animationView,
      MaterialButton btnGot, TextView des, FrameLayout detailCardView, ImageView icBadge,
      ConstraintLayout leaderBoardCardLayout, ChallengeLeaderBoardView leaderBoardCardView,
      ContentLoadingProgressBar progressBar, MaterialButton retryButton, TextView tvGoalWithUnit,
      TextView viewDetails, TextView viewLeaderBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.animationView = animationView;
    this.btnGot = btnGot;
    this.des = des;
    this.detailCardView = detailCardView;
    this.icBadge = icBadge;
    this.leaderBoardCardLayout = leaderBoardCardLayout;
    this.leaderBoardCardView = leaderBoardCardView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.tvGoalWithUnit = tvGoalWithUnit;
    this.viewDetails = viewDetails;
    this.viewLeaderBoard = viewLeaderBoard;
  }

  /**
   * Delegates with the default DataBindingComponent. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload, with the layout id fixed to
    // challenge_completed_activity.
    return ViewDataBinding.<ChallengeCompletedActivityBinding>inflateInternal(inflater, R.layout.challenge_completed_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated with a null root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeCompletedActivityBinding>inflateInternal(inflater, R.layout.challenge_completed_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from challenge_completed_activity. The cast in the
   * other overload fails if the view belongs to another layout's binding.
   */
  public static ChallengeCompletedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeCompletedActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChallengeCompletedActivityBinding)bind(component, view, R.layout.challenge_completed_activity);
  }

  @Nullable
  public Integer getBgColor() {
    return mBgColor;
  }

  /**
   * The concrete setter also marks bit 0x8 dirty and requests a rebind. Assigning mBgColor
   * directly would not update the views.
   */
  public abstract void setBgColor(@Nullable Integer bgColor);

  @Nullable
  public Challenge getData() {
    return mData;
  }

  public abstract void setData(@Nullable Challenge data);

  @Nullable
  public String getTimeZone() {
    return mTimeZone;
  }

  /**
   * Time zone, date format and data together feed the card description. A change to any one of
   * them redraws it.
   */
  public abstract void setTimeZone(@Nullable String timeZone);

  @Nullable
  public View.OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  /**
   * A null listener is passed straight to setOnClickListener on the retry button.
   */
  public abstract void setOnRetryClicked(@Nullable View.OnClickListener onRetryClicked);

  @Nullable
  public ChallengeVM getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the contentLoading, contentError and contentShow LiveData objects that the rebind
   * observes.
   */
  public abstract void setViewModel(@Nullable ChallengeVM viewModel);

  @Nullable
  public String getDateFormat() {
    return mDateFormat;
  }

  public abstract void setDateFormat(@Nullable String dateFormat);
}
