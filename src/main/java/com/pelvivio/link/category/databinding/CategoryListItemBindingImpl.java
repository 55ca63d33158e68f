/*
 * Implements the category row binding by recording which inputs changed in a bit mask and applying
 * only those to the views on the next rebind. Each setter stores its value, sets its flag bit,
 * notifies observers and requests a rebind. executeBindings then takes and clears the flags under
 * a lock. It reads the category's name and description when bit 0x1 or 0x4 is set, and sets the
 * card's click listener when bit 0x2 or 0x4 is set. invalidateAll sets only 0x4, which both masks
 * include, so a full refresh reapplies every view.
 */
package com.pelvivio.link.category.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.BR;
import com.pelvivio.link.category.api.domain.CategoryEntity;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

public class CategoryListItemBindingImpl extends CategoryListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CategoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Locates three views in root. No included layouts and no id-only views are declared, so both
    // lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // bindings: 0 = card, 1 = title, 2 = description
  private CategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the comment above, so description comes from slot 2 and title from slot 1, in
    // the superclass parameter order of content, description, title.
    super(bindingComponent, root, 0,
        (MaterialCardView) bindings[0],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.content.setTag(null);
    this.description.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with the 0x4 refresh bit and requests the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them. 0x4 alone still passes both masks in
        // executeBindings, so no view is skipped.
        mDirtyFlags = 4L;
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
    // Routes the id-based setter to the typed setters. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.category == variableId) {
      setCategory((CategoryEntity) variable);
    }
    else if (BR.onClicked == variableId) {
      setOnClicked((View.OnClickListener) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell that the variable does not belong to
      // this layout.
      variableSet = false;
    }
      return variableSet;
  }

  public void setCategory(@Nullable CategoryEntity Category) {
    this.mCategory = Category;
    synchronized(this) {
        // Synchronized because executeBindings reads and clears the same field under the same
        // lock.
        mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change at once. The views update only when the requested rebind runs
    // executeBindings.
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }
  public void setOnClicked(@Nullable View.OnClickListener OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a setter that runs during the bind sets fresh
    // bits for the next pass, and those bits are not wiped by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryEntity category = mCategory;
    android.view.View.OnClickListener onClicked = mOnClicked;
    java.lang.String categoryName = null;
    java.lang.String categoryCategoryDescription = null;

    // Example: after only setOnClicked, the flags are 0x2, and 0x2 & 0x5 is 0. The entity is not
    // read and the text views are left alone.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null category leaves both strings null, and they are passed on to the adapters as
        // null.
        if (category != null) {
          // read category.name
          categoryName = category.getName();
          // read category.description
          categoryCategoryDescription = category.getDescription();
        }
    }
    // A null listener is applied too, which replaces any earlier listener on the card.
    if ((dirtyFlags & 0x6L) != 0) {

      this.content.setOnClickListener(onClicked);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdaptersKt.showTextIfNotBlank(this.description, categoryCategoryDescription);
      BindingAdaptersKt.bindText(this.title, categoryName);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any bind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): onClicked
      flag 2 (0x4L): null
    flag mapping end*/
}
