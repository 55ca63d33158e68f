/*
 * Concrete row binding that turns isChecked into the checkbox drawable and singleMode into the
 * argument of the checkbox's visibility adapter. Each setter ORs its own bit (0x1 or 0x2) into
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings takes and clears the bits
 * under the lock and unboxes each changed Boolean, with null read as false. It then writes only
 * the outputs whose input bit, or the full-refresh bit 0x4, is set. The checkbox is the only view
 * this class writes.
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
public class ProductItemBindingImpl extends ProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The name and the flexbox have IDs but take no bound value here. They fill slots 2 and 3,
    // after the root at 0 and the checkbox at 1.
    sViewsWithIds.put(R.id.product_name, 2);
    sViewsWithIds.put(R.id.categories_and_locations, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the checkbox, the name and the flexbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, so the flexbox from slot 3 comes first even
    // though the checkbox sits at slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The checkbox carries a tag because it receives bound values. mapBindings has already used
    // that tag to find it, so it is cleared here.
    this.checkbox.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks 0x5 and 0x6, so a full refresh recomputes both the drawable and
      // the visibility.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown IDs return false. A non-Boolean value throws ClassCastException at the cast.
    if (BR.isChecked == variableId) {
      setIsChecked((java.lang.Boolean) variable);
    }
    else if (BR.singleMode == variableId) {
      setSingleMode((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      // Bit 0x1 is tested only by the 0x5 masks, so a change to isChecked never reapplies the
      // visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
  }

  public void setSingleMode(@Nullable java.lang.Boolean SingleMode) {
    this.mSingleMode = SingleMode;
    synchronized(this) {
      // Bit 0x2 is tested only by the 0x6 masks, so a change to singleMode never reloads the
      // drawable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.singleMode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock. A setter racing with this pass sets its bit for
    // the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isChecked = mIsChecked;
    java.lang.Boolean singleMode = mSingleMode;
    // These defaults are read only inside branches guarded by the same mask that assigns them, so
    // an untouched default never reaches a view.
    boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxSingleMode = false;
    android.graphics.drawable.Drawable isCheckedCheckboxAndroidDrawableProductItemCheckedCheckboxAndroidDrawableProductItemUncheck = null;
    // 0x5 covers the isChecked bit and the refresh bit. After setIsChecked(true) alone, dirtyFlags
    // is 0x1: 0x1 & 0x5 = 0x1, so the drawable is chosen, while 0x1 & 0x6 = 0, so visibility is
    // skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
      androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
      // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked) ? @android:drawable/product_item_checked : @android:drawable/product_item_uncheck
      isCheckedCheckboxAndroidDrawableProductItemCheckedCheckboxAndroidDrawableProductItemUncheck = ((androidxDatabindingViewDataBindingSafeUnboxIsChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.product_item_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkbox.getContext(), R.drawable.product_item_uncheck)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(singleMode)
      androidxDatabindingViewDataBindingSafeUnboxSingleMode = androidx.databinding.ViewDataBinding.safeUnbox(singleMode);
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 1
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, isCheckedCheckboxAndroidDrawableProductItemCheckedCheckboxAndroidDrawableProductItemUncheck);
    }
    // The negation is passed, so singleMode true gives false and a null or false singleMode gives
    // true.
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.checkbox, !androidxDatabindingViewDataBindingSafeUnboxSingleMode);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isChecked
      flag 1 (0x2L): singleMode
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
