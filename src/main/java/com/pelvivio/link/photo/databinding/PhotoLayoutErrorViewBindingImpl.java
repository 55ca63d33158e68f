/*
 * Shows or hides the error container and fills in its message from the view model's contentError
 * and error LiveData, and sets the retry button label from a string resource. The two LiveData
 * objects sit in observer slots 0 and 1; when either emits, onFieldChange sets bit 0x1 or 0x2.
 * setViewModel sets bit 0x4 and invalidateAll sets bit 0x8. executeBindings re-reads the model
 * when any of the four bits is set, re-registers both observers, and binds visibility and text.
 * Emissions reach the views only when the binding has a lifecycle owner to observe with.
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
public class PhotoLayoutErrorViewBindingImpl extends PhotoLayoutErrorViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is filled by looking up the view with this id; that is how the retry button passed to
    // the superclass is found.
    sViewsWithIds.put(R.id.photo_retry_button, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public PhotoLayoutErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
    // There are three slots: the container, the message text and the retry button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PhotoLayoutErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // A local field count of 2 reserves the two observer slots that updateLiveDataRegistration
    // uses.
    super(bindingComponent, root[0], 2
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x8 is set, but 0x8 also lies inside the 0xf mask, so a full invalidation
      // re-reads the model as well as the button label.
      mDirtyFlags = 0x8L;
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
      setViewModel((com.pelvivio.link.common.common.viewmodel.ContentPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelvivio.link.common.common.viewmodel.ContentPageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass fetch the LiveData from the new model and move both observers
      // to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the first argument of updateLiveDataRegistration in
    // executeBindings; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
    // Only a whole-value change (BR._all) counts; returning true tells the base class to schedule
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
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
    com.pelvivio.link.common.common.viewmodel.ContentPageViewModel viewModel = mViewModel;
    // These defaults hold when the model is null: there is no LiveData, contentError is false, and
    // the message falls back to the resource string.
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
    androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;
    boolean contentError = false;
    java.lang.String errorMessage = null;
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        // read viewModel.contentError
        viewModelContentError = viewModel.getContentError();
        // read viewModel.error
        viewModelError = viewModel.getError();
      }
      // Registering null for a slot removes its observer, so a null model leaves nothing observed.
      updateLiveDataRegistration(0, viewModelContentError);
      updateLiveDataRegistration(1, viewModelError);
      // safeUnbox turns a null value, whether from missing LiveData or one never set, into false,
      // which hides the container.
      contentError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
      // For example, an error whose getMessage() returns text shows that text; an error with a
      // null message, or no error at all, shows network_error_no_connection.
      java.lang.Throwable error = viewModelError != null ? viewModelError.getValue() : null;
      // read viewModel.error.message ?? @string/network_error_no_connection
      errorMessage = error != null && error.getMessage() != null ? error.getMessage() : mboundView1.getResources().getString(R.string.network_error_no_connection);
      // Visibility depends on contentError alone; the message is bound whether or not the
      // container is shown.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView0, contentError);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, errorMessage);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The label is a constant, so it is set only on full invalidation (bit 0x8).
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.photoRetryButton, photoRetryButton.getResources().getString(R.string.theme_reload));
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelContentError
      flag 1 (0x2L): viewModelError
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
