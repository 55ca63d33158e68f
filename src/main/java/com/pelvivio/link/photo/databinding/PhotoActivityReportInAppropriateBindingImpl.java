/*
 * Concrete binding for the report screen that turns its variables and the view model's sending
 * LiveData into view state. Each setter stores its value, ORs in one dirty bit and requests a
 * rebind, and LiveData changes arrive through onFieldChange as bit 0x1. executeBindings takes the
 * bits under the lock and updates only the views whose inputs changed: progress visibility, the
 * send button's enabled state and listener, and the toolbar's back listener. It then runs the
 * toolbar's own binding. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade into
 * that toolbar.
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
public class PhotoActivityReportInAppropriateBindingImpl extends PhotoActivityReportInAppropriateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The six slots are root 0, btnSend 1, progressBar 2, toolbar 3, reason group 4 and comment 5.
    // The included toolbar layout hangs off the root (slot 0) and takes slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"photo_inappropriate_layout_toolbar"},
        new int[] {3},
        new int[] {R.layout.photo_inappropriate_layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Only reason group and comment are found by id. btnSend and progressBar take slots 1 and 2
    // from tags, which the constructor then clears.
    sViewsWithIds.put(R.id.reason_group, 4);
    sViewsWithIds.put(R.id.comment, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public PhotoActivityReportInAppropriateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PhotoActivityReportInAppropriateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one observed field, local field 0, for the sending LiveData; onFieldChange and
    // updateLiveDataRegistration use the same index.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.RadioGroup) bindings[4]
        , (com.pelvivio.link.photo.databinding.PhotoInappropriateLayoutToolbarBinding) bindings[3]
        );
    this.btnSend.setTag(null);
    this.progressBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding so it takes part in this binding's rebind flow.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-invalidation bit. Each of the three masks in executeBindings includes it,
      // so every block runs on the next pass.
      mDirtyFlags = 0x20L;
    }
    // The toolbar keeps its own dirty flags, so it must be invalidated separately.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the toolbar binding observes with the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The casts assume the right type for each BR id; a mismatched value throws
    // ClassCastException. Unknown ids return false and change nothing.
    if (BR.submitEnabled == variableId) {
      setSubmitEnabled((java.lang.Boolean) variable);
    }
    else if (BR.onSendClicked == variableId) {
      setOnSendClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onBackClicked == variableId) {
      setOnBackClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.link.photo.vm.ReportInAppropriateVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubmitEnabled(@Nullable java.lang.Boolean SubmitEnabled) {
    this.mSubmitEnabled = SubmitEnabled;
    synchronized(this) {
      // Example: from idle, this sets the flags to 0x2. Since 0x2 & 0x33 is nonzero, the next pass
      // recomputes the button's enabled state. Since 0x2 & 0x24 and 0x2 & 0x28 are 0, the
      // listeners are left alone.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this bindable property; requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.submitEnabled);
    super.requestRebind();
  }

  public void setOnSendClicked(@Nullable android.view.View.OnClickListener OnSendClicked) {
    this.mOnSendClicked = OnSendClicked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onSendClicked);
    super.requestRebind();
  }

  public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
    this.mOnBackClicked = OnBackClicked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onBackClicked);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.pelvivio.link.photo.vm.ReportInAppropriateVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is registered in executeBindings as the sending LiveData, which is what
        // makes this unchecked cast hold.
        return onChangeViewModelSending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
    // Any value change marks bit 0x1. Returning true tells the framework a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    // Variables are copied to locals after the flags are taken, so one pass works from a single
    // snapshot of each.
    java.lang.Boolean submitEnabled = mSubmitEnabled;
    android.view.View.OnClickListener onSendClicked = mOnSendClicked;
    android.view.View.OnClickListener onBackClicked = mOnBackClicked;
    com.pelvivio.link.photo.vm.ReportInAppropriateVM viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSending = null;
    boolean sending = false;
    // 0x33 covers the sending LiveData, submitEnabled, viewModel and full invalidation. Both
    // outputs below depend on sending, so they are recomputed together.
    if ((dirtyFlags & 0x33L) != 0) {
      if (viewModel != null) {
        // read viewModel.sending
        viewModelSending = viewModel.getSending();
      }
      // Re-registers slot 0 with the current LiveData, or with null when there is no view model,
      // so a replaced view model's LiveData stops being observed.
      updateLiveDataRegistration(0, viewModelSending);
      // A missing LiveData or a null value unboxes to false. Example: submitEnabled true with
      // sending true disables the button, and a null submitEnabled disables it whatever sending
      // is.
      sending = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSending != null ? viewModelSending.getValue() : null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, sending);
      // read submitEnabled && !viewModel.sending
      this.btnSend.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(submitEnabled) && !sending);
    }
    // The listener is reset only when onSendClicked changed (0x4) or on full invalidation (0x20);
    // a null value clears it.
    if ((dirtyFlags & 0x24L) != 0) {
      this.btnSend.setOnClickListener(onSendClicked);
    }
    // Back handling belongs to the toolbar binding, so the listener is set as that binding's
    // variable.
    if ((dirtyFlags & 0x28L) != 0) {
      this.toolbar.setOnBackClicked(onBackClicked);
    }
    // Runs after the toolbar variable is set above, so a new back listener takes effect in this
    // same pass.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelSending
      flag 1 (0x2L): submitEnabled
      flag 2 (0x4L): onSendClicked
      flag 3 (0x8L): onBackClicked
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
  //end
}
