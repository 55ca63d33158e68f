/*
 * Declares the abstract binding for the date-grouped album screen: it exposes the layout's list,
 * swipe-refresh container and two included sub-bindings as final fields and keeps four bindable
 * variables. Instances come from static inflate and bind methods that all end in ViewDataBinding
 * helpers keyed on R.layout.photo_activity_date_group_album. The setters are abstract, so the
 * concrete subclass decides how a new value marks work and schedules a rebind, while the getters
 * here just return the stored fields.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView;
import com.pelvivio.link.photo.R;
import com.pelvivio.link.photo.vm.DateGroupAlbumVM;

/**
 * Subclasses must implement the four setters; the getters read the protected fields directly, so a
 * value is visible through them only after a subclass setter has stored it.
 */
public abstract class PhotoActivityDateGroupAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LoadMoreRecyclerView list;

  /**
   * Holds the binding of the included error-view layout rather than a plain View, so its variables
   * are set through that binding.
   */
  @NonNull
  public final PhotoLayoutErrorViewBinding photoLayoutErrorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final PhotoLayoutToolbarBinding toolbarLayout;

  /**
   * These fields stay null until a subclass setter writes them.
   */
  @Bindable
  protected LoadMoreRecyclerView.ILoadMoreParentView mLoadMoreParentView;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnRetryClicked;

  @Bindable
  protected DateGroupAlbumVM mViewModel;

  /**
   * Only stores the views that the subclass located; _localFieldCount tells the base class how
   * many observable fields it may register.
   */
  protected PhotoActivityDateGroupAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadMoreRecyclerView list,
      PhotoLayoutErrorViewBinding photoLayoutErrorView, SwipeRefreshLayout swipeRefreshLayout,
      PhotoLayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.photoLayoutErrorView = photoLayoutErrorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Uses the default binding component by routing to the deprecated overload that takes one
   * explicitly.
   */
  public static PhotoActivityDateGroupAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityDateGroupAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoActivityDateGroupAlbumBinding>inflateInternal(inflater, R.layout.photo_activity_date_group_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  public static PhotoActivityDateGroupAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityDateGroupAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoActivityDateGroupAlbumBinding>inflateInternal(inflater, R.layout.photo_activity_date_group_album, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload assumes the view came from
   * photo_activity_date_group_album.
   */
  public static PhotoActivityDateGroupAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityDateGroupAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PhotoActivityDateGroupAlbumBinding)bind(component, view, R.layout.photo_activity_date_group_album);
  }

  public abstract void setLoadMoreParentView(
      @Nullable LoadMoreRecyclerView.ILoadMoreParentView loadMoreParentView);

  @Nullable
  public LoadMoreRecyclerView.ILoadMoreParentView getLoadMoreParentView() {
    return mLoadMoreParentView;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnRetryClicked(@Nullable View.OnClickListener onRetryClicked);

  @Nullable
  public View.OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  public abstract void setViewModel(@Nullable DateGroupAlbumVM viewModel);

  @Nullable
  public DateGroupAlbumVM getViewModel() {
    return mViewModel;
  }
}
