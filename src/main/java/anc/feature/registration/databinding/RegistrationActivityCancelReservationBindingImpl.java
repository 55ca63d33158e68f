/*
 * Concrete binding that turns each input change into a dirty bit and refreshes only the views that
 * depend on that bit. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings then copies and clears the bits under the lock
 * and runs only the view updates whose mask matches. The view model's loading LiveData is watched
 * in slot 0, so a change to it sets bit 0x1 through onFieldChange. invalidateAll sets bit 0x80,
 * which every mask in executeBindings contains, and this forces a full refresh.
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
public class RegistrationActivityCancelReservationBindingImpl extends RegistrationActivityCancelReservationBinding  {

  /**
   * Both tables are null: there are no included layouts and no views found only by id, so
   * mapBindings reaches all eight views through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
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
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public RegistrationActivityCancelReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-slot array. Slots 0 to 4 become the private views, and slots 5 to 7
    // become the public list view, button and progress bar that are passed to the parent
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RegistrationActivityCancelReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single LiveData slot, id 0, that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (anc.feature.registration.view.cancel.CancelReservationFeeListView) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        );
    // Clears the marker tags that mapBindings used to find each view, so the views' tags are free
    // for other use.
    this.btnSubmit.setTag(null);
    this.cancelRegistrationListView.setTag(null);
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
    this.progressBar.setTag(null);
    // Links the root view to this binding so the binding can later be looked up from that view.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any pending bits are replaced. Because 0x80 is in every
      // mask, all views still rebind on the next pass.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags start with all bits set and are cleared only in executeBindings. Checking them
      // under the same lock as the writers gives a consistent answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for a variable id this layout does not declare. A value of the wrong type for a
   * known id fails at the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((anc.feature.registration.vm.CancelReservationVM) variable);
    }
    else if (BR.data == variableId) {
      setData((anc.feature.registration.repo.domain.RegistrationEntity) variable);
    }
    else if (BR.time == variableId) {
      setTime((java.lang.String) variable);
    }
    else if (BR.cancelDetail == variableId) {
      setCancelDetail((anc.feature.registration.repo.domain.CancellationInfoEntity) variable);
    }
    else if (BR.onBackClicked == variableId) {
      setOnBackClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onSubmitClicked == variableId) {
      setOnSubmitClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable anc.feature.registration.vm.CancelReservationVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 appears only in mask 0x83. For example, a new view model sets 0x2, and 0x2 & 0x83
      // is not zero, so only the progress bar is recomputed.
      mDirtyFlags |= 0x2L;
    }
    // Property observers are notified right away, but requestRebind only schedules
    // executeBindings, so the views change later.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable anc.feature.registration.repo.domain.RegistrationEntity Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 matches only mask 0x84, which refreshes the name and location text views together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setTime(@Nullable java.lang.String Time) {
    this.mTime = Time;
    synchronized(this) {
      // Bit 0x8 matches only mask 0x88, so a new time string refreshes mboundView3 alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.time);
    super.requestRebind();
  }

  @Override
  public void setCancelDetail(@Nullable anc.feature.registration.repo.domain.CancellationInfoEntity CancelDetail) {
    this.mCancelDetail = CancelDetail;
    synchronized(this) {
      // Bit 0x10 drives both the list view's visibility and the submit button's enabled state,
      // because both depend on the same condition.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.cancelDetail);
    super.requestRebind();
  }

  @Override
  public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
    this.mOnBackClicked = OnBackClicked;
    synchronized(this) {
      // Bit 0x20 matches only mask 0xa0, which rebinds the back listener on mboundView1.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.onBackClicked);
    super.requestRebind();
  }

  @Override
  public void setOnSubmitClicked(@Nullable android.view.View.OnClickListener OnSubmitClicked) {
    this.mOnSubmitClicked = OnSubmitClicked;
    synchronized(this) {
      // Bit 0x40 targets the same btnSubmit as 0x10, but through a separate mask 0xc0. Replacing
      // the listener therefore does not re-evaluate the button's enabled state.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.onSubmitClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field. Any other slot returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
    // LiveData changes arrive with the catch-all field id. Any other id returns false and leaves
    // the flags unchanged.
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
    // Copying and clearing the flags inside the lock means a setter that runs during this pass
    // sets fresh bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    anc.feature.registration.vm.CancelReservationVM viewModel = mViewModel;
    anc.feature.registration.repo.domain.RegistrationEntity data = mData;
    java.lang.String time = mTime;
    anc.feature.registration.repo.domain.CancellationInfoEntity cancelDetail = mCancelDetail;
    android.view.View.OnClickListener onBackClicked = mOnBackClicked;
    android.view.View.OnClickListener onSubmitClicked = mOnSubmitClicked;
    // read viewModel.getContentLoading()
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = viewModel != null ? viewModel.getContentLoading() : null;
    updateLiveDataRegistration(0, viewModelContentLoading);
    // The value is null when there is no view model, no LiveData or no value yet. safeUnbox turns
    // that null into false.
    java.lang.Boolean viewModelContentLoadingValue = viewModelContentLoading != null ? viewModelContentLoading.getValue() : null;
    if ((dirtyFlags & 0x83L) != 0) {
      // For example, if setViewModel(null) was called, the value is null, safeUnbox gives false,
      // and false is passed for the progress bar.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingValue));
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.mboundView1, onBackClicked);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      // read data.getName(), data.locationName()
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, data != null ? data.getName() : null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.mboundView4, data != null ? data.locationName() : null);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, time);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      // read cancelDetail != null
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.cancelRegistrationListView, cancelDetail != null);
      com.pelvivio.link.common.common.extentions.MaterialButtonExtKt.setButtonColorEnabled(this.btnSubmit, cancelDetail != null);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.btnSubmit, onSubmitClicked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelContentLoading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): data
      flag 3 (0x8L): time
      flag 4 (0x10L): cancelDetail
      flag 5 (0x20L): onBackClicked
      flag 6 (0x40L): onSubmitClicked
      flag 7 (0x80L): null
  flag mapping end*/
}
