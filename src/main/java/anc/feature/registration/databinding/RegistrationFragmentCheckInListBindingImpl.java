/*
 * Binds a CheckInListVM to the check-in button and the progress bar. Two LiveData values from the
 * view model are watched in slots 0 and 1, and a change to either sets bit 0x1 or 0x2.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings enables the button from
 * hasSelection and not checking, and passes checking alone to the progress bar.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class RegistrationFragmentCheckInListBindingImpl extends RegistrationFragmentCheckInListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The title, list and not-now button are placed by id. btnCheckIn and the progress bar are
    // found through their binding tags, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_title, 1);
    sViewsWithIds.put(R.id.registrations_list, 2);
    sViewsWithIds.put(R.id.btn_not_now, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public RegistrationFragmentCheckInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 the title, 2 the list, 3 btnCheckIn, 4 the not-now button and 5
    // the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RegistrationFragmentCheckInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two LiveData slots, ids 0 and 1, registered in
    // executeBindings.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.btnCheckIn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x8, which both masks include, so both views refresh.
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
    // Any other id returns false, and a value of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((anc.feature.registration.vm.CheckInListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable anc.feature.registration.vm.CheckInListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both masks 0xf and 0xd, so a new view model refreshes both the button and
      // the progress bar.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the checking LiveData and slot 1 holds hasSelection, matching the ids used
        // in executeBindings.
        return onChangeViewModelChecking((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHasSelection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChecking(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChecking, int fieldId) {
    // Only the catch-all field id marks the value dirty. Any other id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasSelection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelection, int fieldId) {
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
      // Copies and clears the flags under the lock, so a change that arrives mid-pass is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    anc.feature.registration.vm.CheckInListVM viewModel = mViewModel;
    // read viewModel.getChecking()
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecking = viewModel != null ? viewModel.getChecking() : null;
    updateLiveDataRegistration(0, viewModelChecking);
    java.lang.Boolean viewModelCheckingValue = viewModelChecking != null ? viewModelChecking.getValue() : null;
    // read viewModel.getHasSelection()
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelection = viewModel != null ? viewModel.getHasSelection() : null;
    updateLiveDataRegistration(1, viewModelHasSelection);
    java.lang.Boolean viewModelHasSelectionValue = viewModelHasSelection != null ? viewModelHasSelection.getValue() : null;
    // safeUnbox turns a null value into false, so a missing view model or an unset LiveData reads
    // as not checking.
    boolean checking = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckingValue);
    // 0xf covers all four bits because the result depends on both values. For example,
    // hasSelection true with checking true gives false, and hasSelection null gives false.
    if ((dirtyFlags & 0xfL) != 0) {
      // read viewModel.hasSelection && !viewModel.checking
      com.pelvivio.link.common.common.extentions.MaterialButtonExtKt.setButtonColorEnabled(this.btnCheckIn, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectionValue) && !checking);
    }
    // 0xd is 0x1, 0x4 and 0x8 without 0x2. A hasSelection change sets only 0x2, and 0x2 & 0xd is
    // zero, so the progress bar is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, checking);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelChecking
      flag 1 (0x2L): viewModelHasSelection
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
