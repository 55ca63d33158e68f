/*
 * Pushes a row's three variables into its views: the Env's name() into the label, isChecked into
 * the radio button and onChecked onto the row root. Each setter stores the value, ORs its own bit
 * into mDirtyFlags, notifies listeners and requests a rebind. executeBindings takes and clears the
 * flags under the lock and updates only the views whose bit, or the invalidate bit 0x8, is set.
 * Views are located by binding tags.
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
 * Writes data.name() into binding_1, isChecked into the radio button (binding_2) and onChecked onto the row.
 */
public class CommonListCellEnvBindingImpl extends CommonListCellEnvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonListCellEnvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: row root at 0, label at 1, radio button at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommonListCellEnvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 comes first to match the parent's field-name order.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.envName.setTag(null);
    this.envChecked.setTag(null);
    // Records this binding on the root, so bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Invalidate bit, included in all three masks so a full rebind refreshes every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.pelvivio.networkmodule.network.Env) variable);
    }
    else if (BR.isChecked == variableId) {
      setIsChecked((java.lang.Boolean) variable);
    }
    else if (BR.onChecked == variableId) {
      setOnChecked((android.view.View.OnClickListener) variable);
    }
    else {
      // Other ids are refused, so the caller learns the variable is not on this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pelvivio.networkmodule.network.Env data) {
    this.mData = data;
    synchronized(this) {
      // Set under the lock so the bit cannot be lost to a concurrent executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    // Schedules the pass; the label changes later, not inside this call.
    super.requestRebind();
  }

  @Override
  public void setIsChecked(@Nullable java.lang.Boolean isChecked) {
    this.mIsChecked = isChecked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
  }

  @Override
  public void setOnChecked(@Nullable android.view.View.OnClickListener onChecked) {
    this.mOnChecked = onChecked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onChecked);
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
    com.pelvivio.networkmodule.network.Env data = mData;
    java.lang.Boolean isChecked = mIsChecked;
    android.view.View.OnClickListener onChecked = mOnChecked;

    // 0x9 is data or invalidate. For example, setIsChecked(true) alone gives 0x2, which passes
    // only the 0xa test, so only the radio button is touched.
    if ((dirtyFlags & 0x9L) != 0) {
      // A null Env writes null text, clearing the label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.envName, data != null ? data.name() : null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Null unboxes to false, so the button is unchecked.
      this.envChecked.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(isChecked));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The listener sits on the row root, not on the radio button; a null value removes it.
      this.mboundView0.setOnClickListener(onChecked);
    }
  }

  /**
   * Starts fully set, so the first pass binds all three variables.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): isChecked
      flag 2 (0x4L): onChecked
      flag 3 (0x8L): null
  flag mapping end*/
}
