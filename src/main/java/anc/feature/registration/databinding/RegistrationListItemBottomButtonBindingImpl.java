/*
 * Binds the bottom button row using two mask bits: 0x1 for a new click listener and 0x2 for a full
 * refresh. setOnClicked marks 0x1 and schedules a pass. executeBindings takes and clears the mask
 * under the lock, rebinds the listener when either bit is set, and writes the button label from a
 * string resource only on a full refresh.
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
public class RegistrationListItemBottomButtonBindingImpl extends RegistrationListItemBottomButtonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views, mapBindings fills two slots: 0 for the root
    // frame and 1 for the button.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public RegistrationListItemBottomButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RegistrationListItemBottomButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    // Clears the marker tags used to find the two views, then ties the root to this binding and
    // schedules the first full pass.
    this.findInterestsBtn.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resetting the mask to 0x2 alone forces both the listener and the label to be written on the
   * next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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

  /**
   * Only onClicked is recognised; any other id returns false, and a value that is not a listener
   * fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClicked == variableId) {
      setOnClicked((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClicked(@Nullable View.OnClickListener OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset share one locked block, so a listener set during the pass sets a new
    // bit and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClicked = mOnClicked;

    // Guard 0x3: a listener change alone rebinds the listener but leaves the label untouched.
    if ((dirtyFlags & 0x3L) != 0) {

      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.findInterestsBtn, onClicked);
    }
    // The label comes from a fixed string resource, so only a full refresh rewrites it.
    if ((dirtyFlags & 0x2L) != 0) {

      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.findInterestsBtn, this.findInterestsBtn.getResources().getString(R.string.registration_find_activities_of_interest));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClicked
      flag 1 (0x2L): null
    flag mapping end*/
}
