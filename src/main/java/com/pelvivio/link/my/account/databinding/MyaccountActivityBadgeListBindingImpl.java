/*
 * Binds the badge list screen to four Boolean LiveData of BadgeListViewModel: list shown, loading,
 * empty and error. executeBindings reads these LiveData and registers each in local field slot 0
 * to 3, so that a change comes back through onFieldChange. It then sets the visibility of the
 * list, the loading container and the error text, and picks the error text's message. A LiveData
 * change sets its own dirty bit and setViewModel sets 0x10. The only branch tests the whole mask
 * 0x3f, so any change rebinds all four views.
 */
package com.pelvivio.link.my.account.databinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class MyaccountActivityBadgeListBindingImpl extends MyaccountActivityBadgeListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id, keyed to their bindings slot. The root (slot 0) and the error text (slot
    // 3) are found by tag instead, and their tags are cleared after mapping.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.badge_list, 2);
    sViewsWithIds.put(R.id.loading_container, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public MyaccountActivityBadgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MyaccountActivityBadgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots that onFieldChange handles.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.errorTextView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit 0x20. executeBindings tests the whole 0x3f mask, so any
      // single bit leads to the same full pass.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.link.my.account.view.badge.BadgeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelvivio.link.my.account.view.badge.BadgeListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number tells which LiveData changed. Each handler marks its bit only for BR._all,
    // the id a LiveData change is reported with. Returning true makes the binding schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.my.account.view.badge.BadgeListViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
    if ((dirtyFlags & 0x3fL) != 0) {
      if (viewModel != null) {
        // read viewModel.contentShow, contentLoading, contentEmpty, contentError
        viewModelContentShow = viewModel.getContentShow();
        viewModelContentLoading = viewModel.getContentLoading();
        viewModelContentEmpty = viewModel.getContentEmpty();
        viewModelContentError = viewModel.getContentError();
      }
      // Registering again on every pass moves the observers to the LiveData read just now, so they
      // follow the current view model's LiveData rather than an earlier one's.
      updateLiveDataRegistration(0, viewModelContentShow);
      updateLiveDataRegistration(1, viewModelContentLoading);
      updateLiveDataRegistration(2, viewModelContentEmpty);
      updateLiveDataRegistration(3, viewModelContentError);
      // safeUnbox turns a null value, from an unset LiveData or a missing view model, into false.
      // With no view model, the list, the loading container and the error text are all hidden.
      boolean show = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
      boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
      boolean empty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : null);
      boolean error = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
      // Each flag drives one view on its own. The error text shows for an empty load or a failed
      // one, and its message depends on error alone, so with both set it shows the failure
      // message. Example: empty true and error false shows myaccount_no_badges.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.badgeList, show);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.loadingContainer, loading);
      // read viewModel.contentEmpty || viewModel.contentError
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.errorTextView, empty || error);
      // read viewModel.contentError ? @string/myaccount_failed_to_load_badges : @string/myaccount_no_badges
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, errorTextView.getResources().getString(error ? R.string.myaccount_failed_to_load_badges : R.string.myaccount_no_badges));
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelContentShow
      flag 1 (0x2L): viewModelContentLoading
      flag 2 (0x4L): viewModelContentEmpty
      flag 3 (0x8L): viewModelContentError
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
  //end
}
