/*
 * Declares the typed view handle for the challenge pager page layout. It holds one final field per
 * identified view, the included progress-info binding, and six bindable variables that a concrete
 * subclass turns into view state. Callers create an instance through inflate or bind, then push
 * values through the abstract setters. Each getter returns the last stored value. The static
 * factories all resolve to the challenge_layout_pager_challenge layout id.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.ChallengeLeaderBoardView;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that only the subclass knows how variables map onto views; callers can hold this
 * type without naming the concrete class.
 */
public abstract class ChallengeLayoutPagerChallengeBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptedBy;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final MaterialCardView btnMain;

  @NonNull
  public final TextView btnMainText;

  @NonNull
  public final TextView btnNotInterested;

  @NonNull
  public final TextView des;

  @NonNull
  public final MaterialCardView detailCardView;

  @NonNull
  public final ImageView icBadge;

  @NonNull
  public final ChallengeLeaderBoardView leaderBoardCardView;

  /**
   * The included progress-info layout is reached through its own binding object rather than a
   * plain view, so its inner views are accessed through this nested binding.
   */
  @NonNull
  public final ChallengeProgressInfoLayoutBinding progressInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoalWithUnit;

  /**
   * Each bindable field below is written by its setter in the subclass and read back by the
   * matching getter; all start as null.
   */
  @Bindable
  protected View.OnClickListener mOnNotInterestedClicked;

  @Bindable
  protected String mDateTimeFormat;

  @Bindable
  protected Challenge mData;

  @Bindable
  protected String mTimeZone;

  @Bindable
  protected String mMainButtonTitle;

  @Bindable
  protected ChallengePopupPagerAdapter.PagerChallengeItem mPagerChallengeItem;

  /**
   * Stores view references that the subclass has already looked up; localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ChallengeLayoutPagerChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptedBy, TextView activityName, MaterialCardView btnMain,
      TextView btnMainText, TextView btnNotInterested, TextView des,
      MaterialCardView detailCardView, ImageView icBadge,
      ChallengeLeaderBoardView leaderBoardCardView, ChallengeProgressInfoLayoutBinding progressInfo,
      TextView title, TextView tvGoalWithUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedBy = acceptedBy;
    this.activityName = activityName;
    this.btnMain = btnMain;
    this.btnMainText = btnMainText;
    this.btnNotInterested = btnNotInterested;
    this.des = des;
    this.detailCardView = detailCardView;
    this.icBadge = icBadge;
    this.leaderBoardCardView = leaderBoardCardView;
    this.progressInfo = progressInfo;
    this.title = title;
    this.tvGoalWithUnit = tvGoalWithUnit;
  }

  /**
   * Abstract so the subclass can record which parts of the layout need refreshing when this value
   * changes.
   */
  public abstract void setOnNotInterestedClicked(@Nullable View.OnClickListener onNotInterestedClicked);

  @Nullable
  public View.OnClickListener getOnNotInterestedClicked() {
    return mOnNotInterestedClicked;
  }

  public abstract void setDateTimeFormat(@Nullable String dateTimeFormat);

  @Nullable
  public String getDateTimeFormat() {
    return mDateTimeFormat;
  }

  public abstract void setData(@Nullable Challenge data);

  @Nullable
  public Challenge getData() {
    return mData;
  }

  public abstract void setTimeZone(@Nullable String timeZone);

  @Nullable
  public String getTimeZone() {
    return mTimeZone;
  }

  public abstract void setMainButtonTitle(@Nullable String mainButtonTitle);

  @Nullable
  public String getMainButtonTitle() {
    return mMainButtonTitle;
  }

  public abstract void setPagerChallengeItem(
      @Nullable ChallengePopupPagerAdapter.PagerChallengeItem pagerChallengeItem);

  @Nullable
  public ChallengePopupPagerAdapter.PagerChallengeItem getPagerChallengeItem() {
    return mPagerChallengeItem;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument form; with
   * attachToRoot false the root only provides layout parameters.
   */
  @NonNull
  public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutPagerChallengeBinding>inflateInternal(inflater, R.layout.challenge_layout_pager_challenge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutPagerChallengeBinding>inflateInternal(inflater, R.layout.challenge_layout_pager_challenge, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ChallengeLayoutPagerChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutPagerChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind call and casts the result to this type.
    return (ChallengeLayoutPagerChallengeBinding)bind(component, view, R.layout.challenge_layout_pager_challenge);
  }
}
