/*
 * Applies the two colour variables to the loading placeholder: bkgColorRes to the container and
 * itemColorRes to the three placeholder views. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and clears
 * the flags under the lock and repaints only what a set bit touches. A zero or null id is skipped,
 * so the views keep whatever colour they last had.
 */
package com.pelvivio.link.common.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.BR;
import com.pelvivio.link.common.feature.R;

/**
 * Colours the container (bkgColorRes) and its three placeholder rows (itemColorRes, binding_1 to 3); 0 or null keeps the layout colour.
 */
public class CommonContentLoadingViewBindingImpl extends CommonContentLoadingViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.view.View mboundView1;
  @NonNull
  private final android.view.View mboundView2;
  @NonNull
  private final android.view.View mboundView3;

  public CommonContentLoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the container at 0 and the three placeholder views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonContentLoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView3 = (android.view.View) bindings[3];
    this.loadingContainer.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    // Layout tags on all four views are cleared once mapped, then this binding is recorded on the
    // root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; both masks in executeBindings include it, so a full rebind
      // repaints both colours.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids fall through to false, so a caller can tell the variable does not belong to this
    // layout.
    if (BR.bkgColorRes == variableId) {
      setBkgColorRes((java.lang.Integer) variable);
    }
    else if (BR.itemColorRes == variableId) {
      setItemColorRes((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBkgColorRes(@Nullable java.lang.Integer bkgColorRes) {
    this.mBkgColorRes = bkgColorRes;
    synchronized(this) {
      // Set under the lock so a concurrent executeBindings cannot lose the bit between its read
      // and clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bkgColorRes);
    // Only schedules executeBindings; the views change on a later pass, not inside this call.
    super.requestRebind();
  }

  @Override
  public void setItemColorRes(@Nullable java.lang.Integer itemColorRes) {
    this.mItemColorRes = itemColorRes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemColorRes);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    java.lang.Integer bkgColorRes = mBkgColorRes;
    java.lang.Integer itemColorRes = mItemColorRes;

    // safeUnbox turns null into 0, which the checks below treat as no colour.
    int bkgColorResValue = androidx.databinding.ViewDataBinding.safeUnbox(bkgColorRes);
    int itemColorResValue = androidx.databinding.ViewDataBinding.safeUnbox(itemColorRes);
    // 0x5 is the bkgColorRes bit or the invalidate bit. For example, setItemColorRes alone leaves
    // flags 0x2, 0x2 & 0x5 is 0, and the background is not touched.
    if ((dirtyFlags & 0x5L) != 0 && bkgColorResValue != 0) {
      this.loadingContainer.setBackgroundColor(getColorFromResource(this.loadingContainer, bkgColorResValue));
    }
    if ((dirtyFlags & 0x6L) != 0 && itemColorResValue != 0) {
      // The colour is resolved once, through the first placeholder's context, and reused for all
      // three views.
      int itemColor = getColorFromResource(this.mboundView1, itemColorResValue);
      this.mboundView1.setBackgroundColor(itemColor);
      this.mboundView2.setBackgroundColor(itemColor);
      this.mboundView3.setBackgroundColor(itemColor);
    }
  }

  /**
   * All bits are set before the constructor runs, so the first pass repaints everything that has a
   * non-zero id.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bkgColorRes
      flag 1 (0x2L): itemColorRes
      flag 2 (0x4L): null
  flag mapping end*/
}
