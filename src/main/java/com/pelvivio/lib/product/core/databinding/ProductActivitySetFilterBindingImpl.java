/*
 * Binds the set-filter screen layout to four variables: a SetFilterActivity and three click
 * listeners for cancel, reset and save. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock. It reattaches only the listeners whose own bit, or the
 * full-refresh bit 0x10, is set. The constructor finds views once through mapBindings into a
 * nine-slot array. It passes most of them to the base class and keeps the root and the reset view
 * here.
 */
package com.pelvivio.lib.product.core.databinding;

import com.pelvivio.lib.product.core.BR;
import com.pelvivio.lib.product.core.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ProductActivitySetFilterBindingImpl extends ProductActivitySetFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These five IDs map to slots 4–8 of the bindings array, after the root and the tagged views
    // in slots 0–3. None of them is written in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bkg, 4);
    sViewsWithIds.put(R.id.item_filter_category, 5);
    sViewsWithIds.put(R.id.filter_all_categories, 6);
    sViewsWithIds.put(R.id.item_filter_location, 7);
    sViewsWithIds.put(R.id.filter_all_locations, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ProductActivitySetFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's hierarchy and fills an array of 9 slots. The count must be at
    // least the highest slot used (8) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ProductActivitySetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parameter order of the base constructor. The 0 is the number of
    // observed local fields, which is why onFieldChange can simply return false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // mapBindings located these views by their layout tags. Clearing each tag once the reference
    // is held leaves the view's tag free.
    this.mboundView0.setTag(null);
    this.btnCancel.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.btnApply.setTag(null);
    // Stores this binding on the root view so that later lookups for that view return this same
    // object.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 belongs to no variable, but every mask in executeBindings includes it. For example,
      // 0x10 & 0x18 = 0x10, so all three listeners are set on the next pass.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from any setter or invalidateAll call until executeBindings resets the flags
      // to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown IDs fall through to false, so callers can tell the layout does not declare that
    // variable. A value of the wrong type throws ClassCastException at the cast.
    if (BR.activity == variableId) {
      setActivity((com.pelvivio.lib.product.selectactivity.view.SetFilterActivity) variable);
    }
    else if (BR.onCancelClicked == variableId) {
      setOnCancelClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onResetClicked == variableId) {
      setOnResetClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onSaveClicked == variableId) {
      setOnSaveClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.pelvivio.lib.product.selectactivity.view.SetFilterActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // No mask in executeBindings includes 0x1, so a change to activity alone schedules a pass
      // that reattaches no listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
    // executeBindings rather than running it now.
    super.requestRebind();
  }

  public void setOnCancelClicked(@Nullable android.view.View.OnClickListener OnCancelClicked) {
    this.mOnCancelClicked = OnCancelClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onCancelClicked);
    super.requestRebind();
  }

  public void setOnResetClicked(@Nullable android.view.View.OnClickListener OnResetClicked) {
    this.mOnResetClicked = OnResetClicked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onResetClicked);
    super.requestRebind();
  }

  public void setOnSaveClicked(@Nullable android.view.View.OnClickListener OnSaveClicked) {
    this.mOnSaveClicked = OnSaveClicked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onSaveClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step. A setter that runs after this point sets
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read into locals once, so every view in this pass gets a value from the same
    // snapshot.
    com.pelvivio.lib.product.selectactivity.view.SetFilterActivity activity = mActivity;
    android.view.View.OnClickListener onCancelClicked = mOnCancelClicked;
    android.view.View.OnClickListener onResetClicked = mOnResetClicked;
    android.view.View.OnClickListener onSaveClicked = mOnSaveClicked;
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {
      // api target 1
      this.btnApply.setOnClickListener(onSaveClicked);
    }
    // 0x12 covers the cancel bit 0x2 and the refresh bit 0x10. After setOnResetClicked alone,
    // dirtyFlags is 0x4: 0x4 & 0x12 = 0, so cancel is untouched, while 0x4 & 0x14 = 0x4, so the
    // reset view gets the new listener.
    if ((dirtyFlags & 0x12L) != 0) {
      // api target 1
      this.btnCancel.setOnClickListener(onCancelClicked);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // api target 1
      this.mboundView2.setOnClickListener(onResetClicked);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): onCancelClicked
      flag 2 (0x4L): onResetClicked
      flag 3 (0x8L): onSaveClicked
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
