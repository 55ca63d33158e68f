/*
 * Describes the binding for the challenge_activity_view_all_challenges layout: it holds the back
 * button, tab strip and pager views, plus one bindable click listener for the back button. Callers
 * get an instance through the static inflate or bind factories, which pass the layout id to the
 * base class, and then give a listener to setOnBackClicked. The concrete subclass stores that
 * listener in mOnBackClicked and applies it to btnBack on its next binding pass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pelvivio.link.challenge.R;

public abstract class ChallengeActivityViewAllChallengesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by the subclass during its binding pass; null is allowed and leaves btnBack without a
   * click listener.
   */
  @Bindable
  protected OnClickListener mOnBackClicked;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount goes to the base
   * class as the number of observed field slots.
   */
  protected ChallengeActivityViewAllChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind rather than
   * touching btnBack directly.
   */
  public abstract void setOnBackClicked(@Nullable OnClickListener onBackClicked);

  @NonNull
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeActivityViewAllChallengesBinding>inflateInternal(inflater, R.layout.challenge_activity_view_all_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ChallengeActivityViewAllChallengesBinding>inflateInternal(inflater, R.layout.challenge_activity_view_all_challenges, null, false, component);
  }

  public static ChallengeActivityViewAllChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from challenge_activity_view_all_challenges.
    return (ChallengeActivityViewAllChallengesBinding)bind(component, view, R.layout.challenge_activity_view_all_challenges);
  }
}
