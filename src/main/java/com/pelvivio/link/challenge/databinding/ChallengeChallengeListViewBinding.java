/*
 * Binding for challenge_challenge_list_view. It holds a view-all button and a RecyclerView, plus
 * two bindable values: a click listener for the button and a nullable Boolean flag for the
 * no-challenge state. Instances come from the inflate or bind factories. The concrete subclass
 * implements the two setters, stores the values in the protected fields and applies them on its
 * next binding pass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pelvivio.link.challenge.R;

public abstract class ChallengeChallengeListViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewAllChallenges;

  @NonNull
  public final RecyclerView rvChallengeList;

  @Bindable
  protected OnClickListener mViewAllClicked;

  /**
   * Boxed and nullable; the binding pass unboxes it with safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mNoChallenge;

  /**
   * Receives views already located by the subclass and stores them in the public final fields.
   */
  protected ChallengeChallengeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnViewAllChallenges, RecyclerView rvChallengeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAllChallenges = btnViewAllChallenges;
    this.rvChallengeList = rvChallengeList;
  }

  @Nullable
  public OnClickListener getViewAllClicked() {
    return mViewAllClicked;
  }

  /**
   * Implemented by the subclass, which records the change and schedules a rebind.
   */
  public abstract void setViewAllClicked(@Nullable OnClickListener viewAllClicked);

  @Nullable
  public Boolean getNoChallenge() {
    return mNoChallenge;
  }

  /**
   * Null is allowed and behaves the same as false when the layout is bound.
   */
  public abstract void setNoChallenge(@Nullable Boolean noChallenge);

  @NonNull
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeChallengeListViewBinding>inflateInternal(inflater, R.layout.challenge_challenge_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent: the view is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChallengeChallengeListViewBinding>inflateInternal(inflater, R.layout.challenge_challenge_list_view, null, false, component);
  }

  public static ChallengeChallengeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeChallengeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from challenge_challenge_list_view; the cast
    // assumes that layout.
    return (ChallengeChallengeListViewBinding)bind(component, view, R.layout.challenge_challenge_list_view);
  }
}
