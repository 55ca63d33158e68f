/*
 * Implements the date-grouped album binding: it maps the six entries of the layout, records which
 * inputs changed as bits in mDirtyFlags, and on each binding pass pushes view-model state into the
 * list, swipe-refresh container, toolbar and error view. Setters and observed changes set bits and
 * request a rebind, and executeBindings then takes and clears the mask and updates only the views
 * whose input bits are set. Two LiveData values of the view model, swipeLoading and contentShow,
 * are observed under local ids 0 and 3, and onFieldChange treats ids 1 and 2 as the two included
 * bindings. The included bindings get the same invalidation, lifecycle owner and binding pass as
 * this one.
 */
package com.pelvivio.link.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

public class PhotoActivityDateGroupAlbumBindingImpl extends PhotoActivityDateGroupAlbumBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots match the six entries that mapBindings fills: the root ConstraintLayout at 0
    // includes the toolbar layout as entry 4, and the inner ConstraintLayout at 2 includes the
    // error-view layout as entry 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"photo_layout_toolbar"},
        new int[] {4},
        new int[] {R.layout.photo_layout_toolbar});
    sIncludes.setIncludes(2, 
        new String[] {"photo_layout_error_view"},
        new int[] {5},
        new int[] {R.layout.photo_layout_error_view});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  /**
   * Created once and re-pointed at the current view model on each pass that reads it, so swapping
   * view models reuses the same listener object.
   */
  private OnRefreshListenerImpl mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

  public PhotoActivityDateGroupAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings returns six entries: 0 root layout, 1 swipe-refresh container, 2 inner layout,
      // 3 list, 4 toolbar binding, 5 error-view binding; the private constructor casts each slot
      // to match.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PhotoActivityDateGroupAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local observable fields, matching ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
      , (com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView) bindings[3]
      , (com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding) bindings[5]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (com.pelvivio.link.photo.databinding.PhotoLayoutToolbarBinding) bindings[4]
      );
    this.list.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    // setContainedBinding ties each included binding to this one, which the cases for ids 1 and 2
    // in onFieldChange rely on.
    setContainedBinding(this.photoLayoutErrorView);
    this.swipeRefreshLayout.setTag(null);
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    // The first pass binds every view because bit 0x100, set here, is part of every mask tested in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x100 alone already makes every branch of executeBindings run,
        // so earlier bits add nothing.
        mDirtyFlags = 0x100L;
    }
    toolbarLayout.invalidateAll();
    photoLayoutErrorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock covers only this binding's mask; the included bindings are asked afterwards, and
    // any one of the three with work makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (photoLayoutErrorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by id; an id not handled here returns false so the caller can tell nothing was
    // set.
    boolean variableSet = true;
      if (BR.onRetryClicked == variableId) {
          setOnRetryClicked((android.view.View.OnClickListener) variable);
      }
      else if (BR.loadMoreParentView == variableId) {
          setLoadMoreParentView((com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView) variable);
      }
      else if (BR.onBackClicked == variableId) {
          setOnBackClicked((android.view.View.OnClickListener) variable);
      }
      else if (BR.viewModel == variableId) {
          setViewModel((com.pelvivio.link.photo.vm.DateGroupAlbumVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
    this.mOnRetryClicked = OnRetryClicked;
  }
  /**
   * Sets bit 0x20 under the lock, notifies property observers, then schedules a rebind;
   * executeBindings uses 0x20 only to pass the new parent to the list.
   */
  public void setLoadMoreParentView(@Nullable com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView LoadMoreParentView) {
    this.mLoadMoreParentView = LoadMoreParentView;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.loadMoreParentView);
    super.requestRebind();
  }
  public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
    this.mOnBackClicked = OnBackClicked;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.onBackClicked);
    super.requestRebind();
  }
  /**
   * Bit 0x80 lies in masks 0x181, 0x188 and 0x180, so a new view model makes the next pass re-read
   * swipeLoading, contentShow, title and the refresh listener and move both LiveData observers to
   * the new objects.
   */
  public void setViewModel(@Nullable com.pelvivio.link.photo.vm.DateGroupAlbumVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner to both included bindings so their LiveData observation follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    photoLayoutErrorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local id other than 0 to 3 returns false, so the base class schedules no rebind for it.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeToolbarLayout((com.pelvivio.link.photo.databinding.PhotoLayoutToolbarBinding) object, fieldId);
      case 2 :
        return onChangePhotoLayoutErrorView((com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding) object, fieldId);
      case 3 :
        return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
      // Only a whole-object notice, id _all, marks the bit; returning true makes the base class
      // request a rebind.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeToolbarLayout(com.pelvivio.link.photo.databinding.PhotoLayoutToolbarBinding ToolbarLayout, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangePhotoLayoutErrorView(com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBinding PhotoLayoutErrorView, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the mask under the lock means a setter that runs during this pass sets
    // bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.ILoadMoreParentView loadMoreParentView = mLoadMoreParentView;
    android.view.View.OnClickListener onBackClicked = mOnBackClicked;
    java.lang.Boolean swipeLoadingValue = null;
    com.pelvivio.link.photo.vm.DateGroupAlbumVM viewModel = mViewModel;
    java.lang.Boolean contentShowValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;
    java.lang.String title = null;
    boolean viewModelSwipeLoadingGetValue = false;
    boolean viewModelContentShowGetValue = false;
    OnRefreshListenerImpl viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;

    // 0x181 covers swipeLoading, viewModel and invalidateAll; for example, if only swipeLoading
    // changes the mask is 0x1, so this block and setRefreshing run while the 0x188 and 0x180
    // blocks are skipped.
    if ((dirtyFlags & 0x181L) != 0) {


        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeLoading
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                // Runs even when the LiveData is null, which drops the observer of the previous
                // object; registering at id 0 routes later changes to
                // onChangeViewModelSwipeLoading.
                updateLiveDataRegistration(0, viewModelSwipeLoading);

                if (viewModelSwipeLoading != null) {
                    // read viewModel.swipeLoading.getValue()
                    swipeLoadingValue = viewModelSwipeLoading.getValue();
                }
            // safeUnbox turns a null, from a missing view model or an unset LiveData, into false,
            // so the refresh spinner is turned off.
            viewModelSwipeLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(swipeLoadingValue);
        }
    }
    if ((dirtyFlags & 0x188L) != 0) {


        // Title and listener are read only when the view model changes or everything is
        // invalidated (0x180), not when contentShow fires, because they come from plain getters
        // rather than observed LiveData.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                    // read viewModel::doOnRefresh, reusing the cached listener
                    viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                }
        }

        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentShow
                    viewModelContentShow = viewModel.getContentShow();
                }
                // Id 3 routes contentShow changes to bit 0x8, which is outside 0x181, so such a
                // change does not re-read the swipe state.
                updateLiveDataRegistration(3, viewModelContentShow);

                if (viewModelContentShow != null) {
                    // read viewModel.contentShow.getValue()
                    contentShowValue = viewModelContentShow.getValue();
                }
            viewModelContentShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(contentShowValue);
        }
    }
    if ((dirtyFlags & 0x188L) != 0) {

        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.list, viewModelContentShowGetValue);
    }
    if ((dirtyFlags & 0x120L) != 0) {

        // Runs only for bit 0x20 or full invalidation, the mask 0x120.
        this.list.setParentView(loadMoreParentView);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        this.photoLayoutErrorView.setViewModel(viewModel);
        // With a null view model this passes null, because setValue returns null, so no refresh
        // listener remains attached.
        this.swipeRefreshLayout.setOnRefreshListener(viewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        this.toolbarLayout.setTitle(title);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        this.swipeRefreshLayout.setRefreshing(viewModelSwipeLoadingGetValue);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        this.toolbarLayout.setOnBackClicked(onBackClicked);
    }
    // Included bindings run after this pass has given them the view model, title and back
    // listener, so they bind the new values in the same pass.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(photoLayoutErrorView);
  }
  // Listener Stub Implementations
  public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.pelvivio.link.photo.vm.DateGroupAlbumVM value;
        @Override
        public void onRefresh() {
            // value is always non-null here, since the swipe container only receives this instance
            // when setValue was given a non-null view model.
            value.doOnRefresh();
        }

        public OnRefreshListenerImpl setValue(com.pelvivio.link.photo.vm.DateGroupAlbumVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listener while the
            // instance stays cached for reuse.
            return value == null ? null : this;
        }
    }
    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.swipeLoading
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): photoLayoutErrorView
        flag 3 (0x8L): viewModel.contentShow
        flag 5 (0x20L): loadMoreParentView
        flag 6 (0x40L): onBackClicked
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
      flag mapping end*/
}
