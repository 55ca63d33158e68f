/*
 * Concrete binding for the mock fitness layout. Through binding tags it finds the root
 * LinearLayout in slot 0 and the sign-in button in slot 1, then moves the click listener variable
 * onto the button. Setting the listener marks flag 0 and invalidateAll marks flag 1;
 * executeBindings calls setOnClickListener when either bit is set. There are no observed fields,
 * so only these two calls give a pass any work.
 */
package com.beltarix.basic.fitness.databinding;

import com.beltarix.basic.fitness.BR;
import com.beltarix.basic.fitness.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityMockFitnessBindingImpl extends ActivityMockFitnessBinding  {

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
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityMockFitnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root and 1 is the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMockFitnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    // Both found views have their tags cleared, since tags were how mapBindings located them.
    this.btnSignIn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks only flag 1, but the 0x3 mask in executeBindings still covers it, so the first pass
      // puts whatever listener is stored, even null, on the button.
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
    // Only BR.onGoogleSignInClicked is accepted. A value that isn't an OnClickListener throws
    // ClassCastException (null passes), and any other id returns false.
    if (BR.onGoogleSignInClicked == variableId) {
      setOnGoogleSignInClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnGoogleSignInClicked(@Nullable android.view.View.OnClickListener OnGoogleSignInClicked) {
    this.mOnGoogleSignInClicked = OnGoogleSignInClicked;
    synchronized(this) {
      // Sets the bit under the lock so it isn't lost while executeBindings takes and clears the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onGoogleSignInClicked);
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
    // Read into a local once, so the pass uses a single value even if the setter runs again
    // meanwhile; that call sets the flag for the next pass.
    android.view.View.OnClickListener onGoogleSignInClicked = mOnGoogleSignInClicked;
    // Example: after setOnGoogleSignInClicked alone the flags are 0x1, and 0x1 & 0x3 is nonzero,
    // so the listener is set. With no bit set, the button keeps the listener it had.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnSignIn.setOnClickListener(onGoogleSignInClicked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onGoogleSignInClicked
      flag 1 (0x2L): null
  flag mapping end*/
}
