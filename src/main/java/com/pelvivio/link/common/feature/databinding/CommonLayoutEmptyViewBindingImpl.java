/*
 * Applies textColorRes to the empty-state text, with views found by their binding tags rather than
 * by id. setTextColorRes stores the id, sets bit 0x1, notifies listeners and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock. It recolours the text when bit 0x1
 * or the invalidate bit 0x2 is set and the id is non-zero.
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
 * Colours the empty text (binding_1) with textColorRes; 0 or null keeps the layout colour.
 */
public class CommonLayoutEmptyViewBindingImpl extends CommonLayoutEmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The layout's top-level views arrive as an array; mapBindings collects them and their children
   * into 2 slots.
   */
  public CommonLayoutEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private CommonLayoutEmptyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding root that getRoot returns.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyText.setTag(null);
    // This binding is recorded on each top-level view, so bind on any of them finds it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, covered by the 0x3 mask below.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.textColorRes == variableId) {
      setTextColorRes((java.lang.Integer) variable);
    }
    else {
      // Ids other than textColorRes are refused with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextColorRes(@Nullable java.lang.Integer textColorRes) {
    this.mTextColorRes = textColorRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.textColorRes);
    // Only schedules the rebind; the text colour changes on a later pass.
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
    java.lang.Integer textColorRes = mTextColorRes;

    // Null becomes 0 here, which skips the colour write.
    int textColorResValue = androidx.databinding.ViewDataBinding.safeUnbox(textColorRes);
    // 0x3 covers the variable bit and the invalidate bit. For example, setTextColorRes(0) sets
    // 0x1, but the value check stops the write, so a colour applied earlier stays.
    if ((dirtyFlags & 0x3L) != 0 && textColorResValue != 0) {
      this.emptyText.setTextColor(getColorFromResource(this.emptyText, textColorResValue));
    }
  }

  /**
   * Starts fully set, so the binding is pending from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textColorRes
      flag 1 (0x2L): null
  flag mapping end*/
}
