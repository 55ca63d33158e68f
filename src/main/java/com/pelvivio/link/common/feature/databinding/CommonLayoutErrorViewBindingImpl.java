/*
 * Applies hideButton to the retry button's visibility and textColorRes to the error text. Each
 * setter stores its value, ORs its bit into mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings takes and clears the flags under the lock and updates only the views whose bit,
 * or the invalidate bit 0x4, is set. The top-level views arrive as an array and are found by
 * binding tags.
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
 * Colours the error text (binding_1) with textColorRes and hides the retry button (binding_2) when hideButton.
 */
public class CommonLayoutErrorViewBindingImpl extends CommonLayoutErrorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonLayoutErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 3 slots: root LinearLayout at 0, text at 1, button at 2.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private CommonLayoutErrorViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.errorText.setTag(null);
    this.retryButton.setTag(null);
    // Each top-level view records this binding, so later bind calls find it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Invalidate bit; both masks below include 0x4, so a full rebind refreshes both views.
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
    if (BR.hideButton == variableId) {
      setHideButton((java.lang.Boolean) variable);
    }
    else if (BR.textColorRes == variableId) {
      setTextColorRes((java.lang.Integer) variable);
    }
    else {
      // Unknown ids return false, so the caller knows the variable is not on this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHideButton(@Nullable java.lang.Boolean hideButton) {
    this.mHideButton = hideButton;
    synchronized(this) {
      // ORed under the lock so a concurrent executeBindings cannot drop the bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hideButton);
    super.requestRebind();
  }

  @Override
  public void setTextColorRes(@Nullable java.lang.Integer textColorRes) {
    this.mTextColorRes = textColorRes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.textColorRes);
    // Schedules the pass; nothing changes on screen inside this call.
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
    java.lang.Boolean hideButton = mHideButton;
    java.lang.Integer textColorRes = mTextColorRes;

    // 0x5 is hideButton or invalidate. For example, setHideButton(true) gives 0x1, so the button
    // goes GONE, while 0x1 & 0x6 is 0 and the text colour is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      // Unlike the colour, visibility is always written when flagged: null unboxes to false and
      // shows the button.
      this.retryButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hideButton) ? View.GONE : View.VISIBLE);
    }
    int textColorResValue = androidx.databinding.ViewDataBinding.safeUnbox(textColorRes);
    // 0 or null skips the write, keeping any colour set earlier.
    if ((dirtyFlags & 0x6L) != 0 && textColorResValue != 0) {
      this.errorText.setTextColor(getColorFromResource(this.errorText, textColorResValue));
    }
  }

  /**
   * Starts fully set, so the first pass applies both variables.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hideButton
      flag 1 (0x2L): textColorRes
      flag 2 (0x4L): null
  flag mapping end*/
}
