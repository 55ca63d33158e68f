/*
 * Holds the five views of the challenge_fragment_view_all_tab layout: an empty-state container, an
 * error text, a RecyclerView list, a loading container and a retry button. It also holds one
 * bindable ChallengeViewAllTabViewModel. The static inflate and bind overloads create the binding
 * through ViewDataBinding for that single fixed layout id. getViewModel returns the last stored
 * model, or null before any set, and setViewModel is abstract, so a concrete subclass decides how
 * a new model reaches the views.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ChallengeFragmentViewAllTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Null until a view model is set. Read back through getViewModel.
   */
  @Bindable
  protected ChallengeViewAllTabViewModel mViewModel;

  /**
   * Stores each view once. _localFieldCount tells the base class how many observable slots the
   * concrete subclass may register.
   */
  protected ChallengeFragmentViewAllTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, TextView errorTextView,
      RecyclerView listView, LinearLayout loadingContainer, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.listView = listView;
    this.loadingContainer = loadingContainer;
    this.retryButton = retryButton;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeFragmentViewAllTabBinding>inflateInternal(inflater, R.layout.challenge_fragment_view_all_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout is inflated without the parent's
    // layout params.
    return ViewDataBinding.<ChallengeFragmentViewAllTabBinding>inflateInternal(inflater, R.layout.challenge_fragment_view_all_tab, null, false, component);
  }

  public static ChallengeFragmentViewAllTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeFragmentViewAllTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout's binding.
    return (ChallengeFragmentViewAllTabBinding) bind(component, view, R.layout.challenge_fragment_view_all_tab);
  }

  @Nullable
  public ChallengeViewAllTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Assigning mViewModel directly bypasses this setter, so views bound from the model would not be
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ChallengeViewAllTabViewModel viewModel);
}
