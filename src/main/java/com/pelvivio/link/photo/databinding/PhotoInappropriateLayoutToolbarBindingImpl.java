/*
 * Puts the back listener on the icon view and sets the title text from a fixed string resource.
 * Changes are tracked as bits in mDirtyFlags: setOnBackClicked sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears those bits under the object lock before it touches any
 * view. The constructor maps the three views and then calls invalidateAll, so the first pass
 * applies both the listener and the text.
 */
package com.pelvivio.link.photo.databinding;

import com.pelvivio.link.photo.BR;
import com.pelvivio.link.photo.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class PhotoInappropriateLayoutToolbarBindingImpl extends PhotoInappropriateLayoutToolbarBinding  {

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
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.joanzapata.iconify.widget.IconTextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public PhotoInappropriateLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree from root and returns three slots; no ids are mapped, so each
    // slot is filled from a view's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PhotoInappropriateLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing each view's tag drops the marker that mapBindings used to find it; setRootTag then
    // records this binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, leaving only bit 0x2 set. Bit 0x2 matches both masks in
      // executeBindings (0x3 and 0x2), so a full pass re-applies both the listener and the text.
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
    // Any id other than onBackClicked returns false and changes nothing; a value under that id
    // that is not an OnClickListener fails the cast.
    if (BR.onBackClicked == variableId) {
      setOnBackClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
    this.mOnBackClicked = OnBackClicked;
    synchronized(this) {
      // Only bit 0x1 is set, so the next pass re-applies the listener (mask 0x3) but leaves the
      // text (mask 0x2) alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onBackClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observables are registered and there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter that runs during the pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onBackClicked = mOnBackClicked;
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(onBackClicked);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The text comes from a string resource, so it is rebound only on full invalidation and
      // never when just the listener changes.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, mboundView2.getResources().getString(R.string.photo_report_inappropriate));
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onBackClicked
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
