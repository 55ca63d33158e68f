/*
 * Declares the binding for the challenge progress info layout. It exposes six views from
 * challenge_progress_info_layout as fields and holds one bindable Challenge input. Static inflate
 * and bind methods build an instance with the default DataBindingComponent unless one is passed
 * in. setData is abstract, so a subclass decides how the challenge reaches the views.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;

public abstract class ChallengeProgressInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvGoal;

  /**
   * Holds the last Challenge passed to setData. getData returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected Challenge mData;

  /**
   * Each view field is final and is assigned once here from the views found in the inflated
   * layout.
   */
  protected ChallengeProgressInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, Guideline guideline8, ProgressBar progressBar,
      ConstraintLayout textContainer, TextView tvCurrentProgress, TextView tvGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.guideline8 = guideline8;
    this.progressBar = progressBar;
    this.textContainer = textContainer;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvGoal = tvGoal;
  }

  @NonNull
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the default component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object overload passes the component untyped to inflateInternal with this layout's id.
    return ViewDataBinding.<ChallengeProgressInfoLayoutBinding>inflateInternal(inflater, R.layout.challenge_progress_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ChallengeProgressInfoLayoutBinding>inflateInternal(inflater, R.layout.challenge_progress_info_layout, null, false, component);
  }

  public static ChallengeProgressInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChallengeProgressInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ChallengeProgressInfoLayoutBinding)bind(component, view, R.layout.challenge_progress_info_layout);
  }

  public abstract void setData(@Nullable Challenge data);

  @Nullable
  public Challenge getData() {
    return mData;
  }
}
