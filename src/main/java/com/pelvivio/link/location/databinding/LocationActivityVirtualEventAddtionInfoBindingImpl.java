/*
 * Pushes a LocationDetailEntity and two click listeners into a five-view layout. The entity's name
 * and additional info go to two TextViews, and its additional link goes to a third. The back
 * listener is attached to the ImageView, and the link listener is attached to that third TextView.
 * Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then runs only the groups whose masks they meet. Nothing is
 * observed, so only setter calls or invalidateAll cause a rebind.
 */
package com.pelvivio.link.location.databinding;

import com.pelvivio.link.location.BR;
import com.pelvivio.link.location.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LocationActivityVirtualEventAddtionInfoBindingImpl extends LocationActivityVirtualEventAddtionInfoBinding  {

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
  @NonNull
  private final android.widget.TextView mboundView4;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public LocationActivityVirtualEventAddtionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, one per tagged view, with slot 0 the root LinearLayout. sViewsWithIds is null,
    // so there are no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LocationActivityVirtualEventAddtionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidate bit, and it is present in all three masks in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any unlisted id makes the method return false and leaves every field as it was.
    if (BR.entity == variableId) {
      setEntity((com.pelvivio.link.location.repo.domain.LocationDetailEntity) variable);
    }
    else if (BR.onBackBtnClicked == variableId) {
      setOnBackBtnClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onAdditionLinkClicked == variableId) {
      setOnAdditionLinkClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable com.pelvivio.link.location.repo.domain.LocationDetailEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  public void setOnBackBtnClicked(@Nullable android.view.View.OnClickListener OnBackBtnClicked) {
    this.mOnBackBtnClicked = OnBackBtnClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onBackBtnClicked);
    super.requestRebind();
  }

  @Override
  public void setOnAdditionLinkClicked(@Nullable android.view.View.OnClickListener OnAdditionLinkClicked) {
    this.mOnAdditionLinkClicked = OnAdditionLinkClicked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onAdditionLinkClicked);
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
    com.pelvivio.link.location.repo.domain.LocationDetailEntity entity = mEntity;
    android.view.View.OnClickListener onBackBtnClicked = mOnBackBtnClicked;
    android.view.View.OnClickListener onAdditionLinkClicked = mOnAdditionLinkClicked;
    // 0xa is onBackBtnClicked (0x2) plus full invalidate (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.mboundView1, onBackBtnClicked);
    }
    // 0x9 is entity (0x1) plus full invalidate (0x8). A null entity passes null to all three
    // adapters instead of skipping them.
    if ((dirtyFlags & 0x9L) != 0) {
      // read entity.getName(), entity.getAdditionalInfo(), entity.getAdditionalLink()
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, entity != null ? entity.getName() : null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, entity != null ? entity.getAdditionalInfo() : null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.mboundView4, entity != null ? entity.getAdditionalLink() : null);
    }
    // 0xc is onAdditionLinkClicked (0x4) plus full invalidate (0x8). mboundView4 receives both the
    // link text from the entity group and this listener, and each is updated on its own. For
    // example, a new entity alone sets 0x1, so the listener stays as it was bound.
    if ((dirtyFlags & 0xcL) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.mboundView4, onAdditionLinkClicked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): onBackBtnClicked
      flag 2 (0x4L): onAdditionLinkClicked
      flag 3 (0x8L): null
  flag mapping end*/
}
