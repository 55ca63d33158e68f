/*
 * Concrete binding for the album list fragment that pushes view-model state into the swipe-refresh
 * layout, the list and the included views. Setters and the two observed LiveData fields each set
 * one dirty bit and schedule a rebind. executeBindings consumes the bits, runs only the blocks
 * whose masks they hit, and then executes the four child bindings. Invalidation, the pending check
 * and the lifecycle owner all fan out to those children, so callers manage only this object.
 */
package com.pelvivio.link.photo.databinding;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class PhotoFragmentDateGroupListAlbumBindingImpl extends PhotoFragmentDateGroupListAlbumBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The eight slots are root 0, swipeRefreshLayout 1, FrameLayout 2, list 3, tabToolbar 4,
    // loading 5, empty 6 and error 7. The toolbar is included under the root and the three state
    // views under the FrameLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"photo_layout_tab_toolbar"},
        new int[] {4},
        new int[] {R.layout.photo_layout_tab_toolbar});
    sIncludes.setIncludes(2, 
        new String[] {"photo_layout_loading_view", "photo_layout_empty_view", "photo_layout_error_view"},
        new int[] {5, 6, 7},
        new int[] {R.layout.photo_layout_loading_view, R.layout.photo_layout_empty_view, R.layout.photo_layout_error_view});
    // No views are found by id alone; each slot comes from an include or a tagged view.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public PhotoFragmentDateGroupListAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PhotoFragmentDateGroupListAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two observed fields: 0 for swipeLoading and 1 for contentShow, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (com.pelvivio.link.photo.databinding.PhotoLayoutEmptyViewBinding) bindings[6]
        , (com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding) bindings[7]
        , (com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView) bindings[3]
        , (com.pelvivio.link.photo.databinding.PhotoLayoutLoadingViewBinding) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (com.pelvivio.link.photo.databinding.PhotoLayoutTabToolbarBinding) bindings[4]
        );
    // Tags on the tagged views are cleared once their slots have been captured.
    this.list.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Registers each included binding as a child so it follows this binding's rebind flow.
    setContainedBinding(this.emptyView);
    setContainedBinding(this.errorView);
    setContainedBinding(this.loadingView);
    setContainedBinding(this.tabToolbar);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 appears in all four masks in executeBindings, so a full invalidation reruns every
      // block, including the toolbar title.
      mDirtyFlags = 0x10L;
    }
    // Each child keeps separate dirty flags and is invalidated explicitly.
    emptyView.invalidateAll();
    errorView.invalidateAll();
    loadingView.invalidateAll();
    tabToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in turn, and the first one with pending work makes this binding
    // pending.
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    if (errorView.hasPendingBindings()) {
      return true;
    }
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    if (tabToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
    tabToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong type for viewModel or loadMoreParentView
    // throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.link.photo.vm.DateGroupListAlbumVM) variable);
    }
    else if (BR.loadMoreParentView == variableId) {
      setLoadMoreParentView((com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelvivio.link.photo.vm.DateGroupListAlbumVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: with only this setter called since the last pass, the flags are 0x4. That hits
      // masks 0x17 and 0x14 but not 0x18 or 0x10, so the LiveData, the refresh listener and the
      // error view model are reset while the parent view and the title stay put.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setLoadMoreParentView(@Nullable com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView LoadMoreParentView) {
    this.mLoadMoreParentView = LoadMoreParentView;
    synchronized(this) {
      // 0x8 is only in mask 0x18, so this rebinds just list.setParentView.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.loadMoreParentView);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // These ids must match the updateLiveDataRegistration slots in executeBindings: 0 for
        // swipeLoading and 1 for contentShow.
        return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
    // A value change on either LiveData sets its bit, and both bits are in mask 0x17, so either
    // one reruns the same block.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.photo.vm.DateGroupListAlbumVM viewModel = mViewModel;
    com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView loadMoreParentView = mLoadMoreParentView;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
    // Both LiveData are read and registered together, because any of their bits, a new view model
    // or full invalidation calls for this block.
    if ((dirtyFlags & 0x17L) != 0) {
      if (viewModel != null) {
        // read viewModel.swipeLoading
        viewModelSwipeLoading = viewModel.getSwipeLoading();
        // read viewModel.contentShow
        viewModelContentShow = viewModel.getContentShow();
      }
      // With a null view model, both slots are registered with null, which drops observation of
      // any earlier LiveData.
      updateLiveDataRegistration(0, viewModelSwipeLoading);
      updateLiveDataRegistration(1, viewModelContentShow);
      // A missing LiveData or null value unboxes to false, so setRefreshing and bindVisibility
      // both receive false.
      this.swipeRefreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null));
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.list, androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null));
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // A null view model clears the refresh listener. Otherwise the method reference captures
      // this instance, and the 0x4 bit on setViewModel makes sure it is rebuilt.
      final com.pelvivio.link.photo.vm.DateGroupListAlbumVM refreshTarget = viewModel;
      // read viewModel::doOnRefresh
      this.swipeRefreshLayout.setOnRefreshListener(refreshTarget == null ? null : refreshTarget::doOnRefresh);
      // The error view gets the same view model as its variable; it is applied when
      // executeBindingsOn(errorView) runs below.
      this.errorView.setViewModel(viewModel);
    }
    // Only changes to loadMoreParentView (0x8) or full invalidation (0x10) reach this block.
    if ((dirtyFlags & 0x18L) != 0) {
      this.list.setParentView(loadMoreParentView);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The title comes from a string resource and is set only on full invalidation (0x10), never
      // on a variable change.
      this.tabToolbar.setTitle(getRoot().getResources().getString(R.string.photo_photos));
    }
    // Children run after their variables were set in this pass, so errorView and tabToolbar see
    // the new values immediately.
    executeBindingsOn(emptyView);
    executeBindingsOn(errorView);
    executeBindingsOn(loadingView);
    executeBindingsOn(tabToolbar);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelSwipeLoading
      flag 1 (0x2L): viewModelContentShow
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): loadMoreParentView
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
