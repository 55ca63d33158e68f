/*
 * Applies maxLength to the EditText's maximum length. The setter marks a dirty bit and schedules a
 * rebind. executeBindings later takes the bits under the lock and applies the value once, so
 * several setter calls before the next pass collapse into one update. No observable fields are
 * tracked, so a rebind comes only from the setter or invalidateAll.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.BR;

public class ChatBizLayoutChangeNickNameBindingImpl extends ChatBizLayoutChangeNickNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means maxLength changed and 0x2 means everything must be rebound; the constructor's
   * invalidateAll replaces the all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChatBizLayoutChangeNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are mapped: index 0 is the root LinearLayout and index 1 the EditText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChatBizLayoutChangeNickNameBindingImpl(DataBindingComponent bindingComponent, View root0,
      Object[] bindings) {
    super(bindingComponent, root0, 0
        , (android.widget.EditText) bindings[1]
        );
    this.input.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root0);
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so callers can tell that the variable does not belong
    // to this layout.
    if (BR.maxLength == variableId) {
      setMaxLength((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMaxLength(@Nullable Integer MaxLength) {
    this.mMaxLength = MaxLength;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.maxLength);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer maxLength = mMaxLength;
    int maxLengthJavaLangObjectNull = 0;

    // Either bit triggers the update. A null maxLength unboxes to 0, so after invalidateAll with
    // no value set, the adapter receives 0.
    if ((dirtyFlags & 0x3L) != 0) {
        // read safeUnbox(maxLength)
        maxLengthJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(maxLength);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.input, maxLengthJavaLangObjectNull);
    }
  }
}
