/*
 * Binds the view-all tab layout to a ChallengeViewAllTabViewModel and observes five LiveData
 * values it exposes: four Boolean state flags and one Throwable. The constructor maps seven slots,
 * passes five typed views to the parent and marks everything dirty. A LiveData change enters
 * through onFieldChange, whose slot number picks a handler that sets one bit, while setting the
 * view model sets bit 0x20. executeBindings then re-reads every LiveData, re-registers observers
 * on the current ones, and pushes the four flags into visibility calls and the error into the
 * error text.
 */
package com.pelvivio.link.challenge.databinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ChallengeFragmentViewAllTabBindingImpl extends ChallengeFragmentViewAllTabBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the retry button is looked up by id, into slot 5. The other slots are the root (0),
    // list (1), loading container (2), empty view (3), error text (4) and the unnamed LinearLayout
    // (6).
    sViewsWithIds.put(R.id.retry_button, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChallengeFragmentViewAllTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers slot indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChallengeFragmentViewAllTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observed LiveData slots, 0 to 4, shared by updateLiveDataRegistration and
    // onFieldChange. The view arguments follow the parent constructor's order, so slot 3, the
    // empty view, comes first.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Clears each bound view's mapping tag; the retry button gets no binding expression here.
    this.emptyView.setTag(null);
    this.errorTextView.setTag(null);
    this.listView.setTag(null);
    this.loadingContainer.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x40 is set; the pass tests mask 0x7f, which includes it, so all five values are
      // re-read.
      mDirtyFlags = 0x40L;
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
    // The view model is the only variable; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 lies inside 0x7f, so swapping the view model triggers a full re-read and moves
      // the LiveData observers to the new model's values.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
    // loading, 1 empty, 2 the error flag, 3 show and 4 the error value. Each cast must match the
    // type registered in that slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
    // LiveData changes arrive as BR._all, so only that id marks the slot dirty; returning true
    // lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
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
  private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
    // Bit 0x10 is for the error value; like the other bits it lies inside 0x7f, so an error change
    // also recomputes every visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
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
    // Read once outside the lock. A null view model makes every LiveData null, so all four flags
    // come out false and error comes out null.
    com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel viewModel = mViewModel;
    boolean contentLoading = false;
    boolean contentEmpty = false;
    boolean contentError = false;
    boolean contentShow = false;
    java.lang.Throwable error = null;
    // 0x7f covers all seven bits, so any single change recomputes and reapplies everything. For
    // example, a loading update sets 0x1; 0x1 & 0x7f is 1, so all five values are re-read.
    if ((dirtyFlags & 0x7fL) != 0) {
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = viewModel != null ? viewModel.getContentLoading() : null;
      // Registers slot 0 on the current LiveData, replacing any earlier registration, which
      // matters when the view model changes. LiveData updates only reach onFieldChange once a
      // lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, viewModelContentLoading);
      // getValue may return null before the first value is posted; safeUnbox maps that to false.
      contentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = viewModel != null ? viewModel.getContentEmpty() : null;
      updateLiveDataRegistration(1, viewModelContentEmpty);
      contentEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : null);
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = viewModel != null ? viewModel.getContentError() : null;
      updateLiveDataRegistration(2, viewModelContentError);
      contentError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = viewModel != null ? viewModel.getContentShow() : null;
      updateLiveDataRegistration(3, viewModelContentShow);
      contentShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
      androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = viewModel != null ? viewModel.getError() : null;
      updateLiveDataRegistration(4, viewModelError);
      // The error stays as an object and may be null; it is not unboxed.
      error = viewModelError != null ? viewModelError.getValue() : null;
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.loadingContainer, contentLoading);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, contentEmpty);
      // The error container's visibility follows the contentError flag, not whether error is
      // non-null.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView6, contentError);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.listView, contentShow);
      // Passes the error together with a string resource id; the text shown when error is null is
      // decided inside errorText.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.errorText(this.errorTextView, error, R.string.challenge_no_challenges);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelContentLoading
      flag 1 (0x2L): viewModelContentEmpty
      flag 2 (0x4L): viewModelContentError
      flag 3 (0x8L): viewModelContentShow
      flag 4 (0x10L): viewModelError
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
  flag mapping end*/
}
