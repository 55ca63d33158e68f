/*
 * The button is not found by id: mapBindings reaches it by its binding tag and puts it in slot 1,
 * beside the root at 0. Two dirty bits drive the work: 0x1 for a newly set listener and 0x2 for
 * invalidate-all. executeBindings applies the stored listener to the button when either bit is
 * set.
 */
package com.pelvivio.link.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.BR;
import com.pelvivio.link.common.R;

/**
 * Hands onGoogleSignInClicked to the button (binding_1).
 */
public class LayoutAigninWithGoogleBindingImpl extends LayoutAigninWithGoogleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: no view is looked up by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutAigninWithGoogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutAigninWithGoogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both binding tags that mapBindings read are cleared once the views are held.
    this.btnGoogleSignIn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here 0x2 is the invalidate-all bit, since 0x1 belongs to the listener.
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
    // Only the listener's BR id is accepted, returning true; any other id returns false. A value
    // that is not an OnClickListener fails the cast.
    if (BR.onGoogleSignInClicked == variableId) {
      setOnGoogleSignInClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnGoogleSignInClicked(@Nullable android.view.View.OnClickListener onGoogleSignInClicked) {
    // Null is stored like any listener, and it clears the button's click handler at the next pass.
    this.mOnGoogleSignInClicked = onGoogleSignInClicked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onGoogleSignInClicked);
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
    android.view.View.OnClickListener onGoogleSignInClicked = mOnGoogleSignInClicked;

    // 0x3 covers both bits. For example, just after construction the flags are 0x2, so the
    // listener, still null, is written to the button.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnGoogleSignIn.setOnClickListener(onGoogleSignInClicked);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onGoogleSignInClicked
      flag 1 (0x2L): null
  flag mapping end*/
}
