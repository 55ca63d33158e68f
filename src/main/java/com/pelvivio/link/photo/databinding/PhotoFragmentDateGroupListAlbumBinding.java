/*
 * Abstract binding for the date-grouped album list fragment. It exposes a load-more list inside a
 * swipe-refresh layout, a tab toolbar, and three included state views (loading, empty, error). The
 * toolbar and the three state views are held as child bindings rather than Views. Two bindable
 * variables, the album view model and the load-more parent view, live in protected fields that the
 * getters read and the subclass setters write. The static inflate and bind overloads resolve this
 * layout's id and use the default component unless one is given.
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

public abstract class PhotoFragmentDateGroupListAlbumBinding extends ViewDataBinding {
  /**
   * emptyView, errorView, loadingView and tabToolbar are bindings of included layouts; their views
   * are reached through those bindings.
   */
  @NonNull
  public final com.pelvivio.link.photo.databinding.PhotoLayoutEmptyViewBinding emptyView;

  @NonNull
  public final com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding errorView;

  /**
   * The subclass ties its visibility to the view model's contentShow LiveData and passes it the
   * load-more parent view.
   */
  @NonNull
  public final com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView list;

  @NonNull
  public final com.pelvivio.link.photo.databinding.PhotoLayoutLoadingViewBinding loadingView;

  /**
   * The subclass sets both its refreshing state and its refresh listener from the view model.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.pelvivio.link.photo.databinding.PhotoLayoutTabToolbarBinding tabToolbar;

  /**
   * In the subclass this drives swipe loading, list visibility and the refresh callback, and it is
   * also passed on as the error view's own view model.
   */
  @Bindable
  protected com.pelvivio.link.photo.vm.DateGroupListAlbumVM mViewModel;

  /**
   * Handed to list.setParentView whenever it or the whole binding is invalidated.
   */
  @Bindable
  protected com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView mLoadMoreParentView;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; it passes 2.
   */
  protected PhotoFragmentDateGroupListAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvivio.link.photo.databinding.PhotoLayoutEmptyViewBinding emptyView,
      com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding errorView,
      com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView list,
      com.pelvivio.link.photo.databinding.PhotoLayoutLoadingViewBinding loadingView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      com.pelvivio.link.photo.databinding.PhotoLayoutTabToolbarBinding tabToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
    this.loadingView = loadingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabToolbar = tabToolbar;
  }

  /**
   * Implemented by the subclass, which also sets the matching dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelvivio.link.photo.vm.DateGroupListAlbumVM viewModel);

  @Nullable
  public com.pelvivio.link.photo.vm.DateGroupListAlbumVM getViewModel() {
    return mViewModel;
  }

  /**
   * Set this through the setter; writing the field directly would not schedule a rebind.
   */
  public abstract void setLoadMoreParentView(@Nullable com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView loadMoreParentView);

  @Nullable
  public com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView getLoadMoreParentView() {
    return mLoadMoreParentView;
  }

  @NonNull
  public static PhotoFragmentDateGroupListAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PhotoFragmentDateGroupListAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves to inflateInternal with photo_fragment_date_group_list_album; attachToRoot follows
    // LayoutInflater rules.
    return ViewDataBinding.<PhotoFragmentDateGroupListAlbumBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_fragment_date_group_list_album, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoFragmentDateGroupListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentDateGroupListAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<PhotoFragmentDateGroupListAlbumBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_fragment_date_group_list_album, null, false, component);
  }

  public static PhotoFragmentDateGroupListAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoFragmentDateGroupListAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast, so the view must be the root of
    // photo_fragment_date_group_list_album.
    return (PhotoFragmentDateGroupListAlbumBinding)bind(component, view, com.pelvivio.link.photo.R.layout.photo_fragment_date_group_list_album);
  }
}
