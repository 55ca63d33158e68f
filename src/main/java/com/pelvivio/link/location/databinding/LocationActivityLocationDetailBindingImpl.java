/*
 * Drives the location detail screen from a LocationDetailVM and a back-click listener.
 * executeBindings reads two LiveData values from the view model, location and contentLoading, and
 * registers them in local slots 0 and 1. Each later emission then reaches onFieldChange, which
 * sets that slot's dirty bit so the next rebind runs. Each group of views is refreshed only when
 * one of its inputs is dirty. The back ImageView follows the listener. The four TextViews follow
 * the location or the view model. The progress bar follows the loading flag or the view model.
 * openHoursContainer is mapped by id, but this class never writes to it.
 */
package com.pelvivio.link.location.databinding;

import com.pelvivio.link.location.BR;
import com.pelvivio.link.location.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LocationActivityLocationDetailBindingImpl extends LocationActivityLocationDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // open_hours_container has no binding expression, so it is found by id. Index 7 puts it after
    // slots 0 to 6, which are used by the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.open_hours_container, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public LocationActivityLocationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 to 5 are the bound root, image and text views, 6 is the progress bar and 7 is
    // the open hours container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LocationActivityLocationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields match the two LiveData registrations made in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-invalidate bit. It is part of every mask in executeBindings, so the next
      // pass refreshes every view.
      mDirtyFlags = 0x10L;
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
      setViewModel((com.pelvivio.link.location.view.LocationDetailVM) variable);
    }
    else if (BR.onBackBtnClicked == variableId) {
      setOnBackBtnClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvivio.link.location.view.LocationDetailVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setOnBackBtnClicked(@Nullable android.view.View.OnClickListener OnBackBtnClicked) {
    this.mOnBackBtnClicked = OnBackBtnClicked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onBackBtnClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The case numbers match the slot ids passed to updateLiveDataRegistration: 0 for location
        // and 1 for contentLoading.
        return onChangeViewModelLocation((androidx.lifecycle.LiveData<com.pelvivio.link.location.repo.domain.LocationDetailEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<com.pelvivio.link.location.repo.domain.LocationDetailEntity> ViewModelLocation, int fieldId) {
    // Only BR._all marks the location dirty. Returning true tells the base class that a rebind is
    // needed.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.location.view.LocationDetailVM viewModel = mViewModel;
    android.view.View.OnClickListener onBackBtnClicked = mOnBackBtnClicked;
    // read viewModel.getLocation()
    androidx.lifecycle.LiveData<com.pelvivio.link.location.repo.domain.LocationDetailEntity> viewModelLocation = viewModel != null ? viewModel.getLocation() : null;
    // Registration runs on every pass, even when only the listener changed. As a result, a new
    // view model moves the observers onto its LiveData, and a null view model registers null,
    // which drops the old observer.
    updateLiveDataRegistration(0, viewModelLocation);
    com.pelvivio.link.location.repo.domain.LocationDetailEntity viewModelLocationValue = viewModelLocation != null ? viewModelLocation.getValue() : null;
    // read viewModel.getContentLoading()
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = viewModel != null ? viewModel.getContentLoading() : null;
    updateLiveDataRegistration(1, viewModelContentLoading);
    java.lang.Boolean viewModelContentLoadingValue = viewModelContentLoading != null ? viewModelContentLoading.getValue() : null;
    // 0x18 is onBackBtnClicked (0x8) plus full invalidate (0x10).
    if ((dirtyFlags & 0x18L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.mboundView1, onBackBtnClicked);
    }
    // 0x15 is location (0x1), viewModel (0x4) and full invalidate (0x10). For example, a new
    // location emission sets 0x1, and 0x1 & 0x15 is nonzero, so the four texts are rewritten while
    // the progress bar is left alone.
    if ((dirtyFlags & 0x15L) != 0) {
      // read viewModel.location.getValue().getName(), getAddress(), getPhone(), getDescription()
      com.pelvivio.link.location.repo.domain.LocationDetailEntity location = viewModelLocationValue;
      // When the location is null, null is passed to each adapter here; the calls are not skipped.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, location != null ? location.getName() : null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.mboundView3, location != null ? location.getAddress() : null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.mboundView4, location != null ? location.getPhone() : null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.mboundView5, location != null ? location.getDescription() : null);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // 0x16 is contentLoading (0x2), viewModel (0x4) and full invalidate (0x10). safeUnbox turns
      // a null loading value into false, so before the LiveData emits, the progress bar is bound
      // with false.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingValue));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelLocation
      flag 1 (0x2L): viewModelContentLoading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): onBackBtnClicked
      flag 4 (0x10L): null
  flag mapping end*/
}
