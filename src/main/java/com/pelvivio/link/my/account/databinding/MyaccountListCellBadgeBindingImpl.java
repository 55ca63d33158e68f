/*
 * Fills a badge list cell from a Badge and a value string. The Badge's URL is loaded into an
 * ImageView and its name into one text view, while the value goes into another text view. Setters
 * set one dirty bit each: item 0x1 and value 0x2. invalidateAll sets 0x4, which refreshes both
 * groups. executeBindings snapshots and clears the bits under the lock, then rewrites only the
 * groups whose bits match.
 */
package com.pelvivio.link.my.account.databinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class MyaccountListCellBadgeBindingImpl extends MyaccountListCellBadgeBinding  {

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
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public MyaccountListCellBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the four bound views, indexes 0 to 3, from the root. No included layouts or id-only
    // views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyaccountListCellBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both masks below (0x5 and 0x6), so a full refresh rewrites the image, the name
      // and the value.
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
    // An unknown id returns false. A value of the wrong type throws on the cast.
    if (BR.item == variableId) {
      setItem((com.pelvivio.link.my.account.repo.domain.Badge) variable);
    }
    else if (BR.value == variableId) {
      setValue((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.pelvivio.link.my.account.repo.domain.Badge Item) {
    this.mItem = Item;
    synchronized(this) {
      // Because this is ORed, a value change made before the pending pass runs is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setValue(@Nullable java.lang.String Value) {
    this.mValue = Value;
    synchronized(this) {
      // The value bit, 0x2, triggers only the third text view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.value);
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
      // The bits are taken and cleared together under the lock, so a concurrent setter's bit waits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.my.account.repo.domain.Badge item = mItem;
    java.lang.String value = mValue;
    // These stay null when the item is null, so the image and name are bound with null in that
    // case.
    java.lang.String itemBadgeUrl = null;
    java.lang.String itemName = null;
    // For example, flags of 0x1 from setItem alone enter this branch but skip the value branch,
    // because 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        // read item.badgeUrl
        itemBadgeUrl = item.getBadgeUrl();
        // read item.name
        itemName = item.getName();
      }
      // The drawable resource and a null last argument go along with the URL, which may be null
      // when there is no item.
      com.pelvivio.link.common.common.extentions.ImageViewExtKt.loadImageWithFullUrl(this.mboundView1, itemBadgeUrl, R.drawable.myaccount_ic_badge, null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, itemName);
    }
    // 0x6 is the value bit plus the full-refresh bit.
    if ((dirtyFlags & 0x6L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, value);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): value
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
