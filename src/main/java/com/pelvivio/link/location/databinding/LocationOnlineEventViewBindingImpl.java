/*
 * Binds a LocationDetailEntity and three click listeners to a root LinearLayout holding two
 * MaterialButtons and a TextView. The entity decides visibility: each view is shown according to
 * whether one of the entity's strings is non-empty. Each listener is attached to one of those same
 * three views. Every setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock and runs only the blocks whose masks they meet.
 * No observables are registered, so onFieldChange always returns false.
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
public class LocationOnlineEventViewBindingImpl extends LocationOnlineEventViewBinding  {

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
  private final com.google.android.material.button.MaterialButton mboundView1;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public LocationOnlineEventViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, one per tagged view: 0 is the root, 1 and 2 are the buttons, and 3 is the
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LocationOnlineEventViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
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
      // 0x10 is the full-invalidate bit, and it is present in all four masks in executeBindings.
      mDirtyFlags = 0x10L;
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
    // Any unlisted id returns false without touching the stored values.
    if (BR.entity == variableId) {
      setEntity((com.pelvivio.link.location.repo.domain.LocationDetailEntity) variable);
    }
    else if (BR.onJoinByOnlineClicked == variableId) {
      setOnJoinByOnlineClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onJoinByPhoneClicked == variableId) {
      setOnJoinByPhoneClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onMoreDetailsClicked == variableId) {
      setOnMoreDetailsClicked((android.view.View.OnClickListener) variable);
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
  public void setOnJoinByOnlineClicked(@Nullable android.view.View.OnClickListener OnJoinByOnlineClicked) {
    this.mOnJoinByOnlineClicked = OnJoinByOnlineClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onJoinByOnlineClicked);
    super.requestRebind();
  }

  @Override
  public void setOnJoinByPhoneClicked(@Nullable android.view.View.OnClickListener OnJoinByPhoneClicked) {
    this.mOnJoinByPhoneClicked = OnJoinByPhoneClicked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onJoinByPhoneClicked);
    super.requestRebind();
  }

  @Override
  public void setOnMoreDetailsClicked(@Nullable android.view.View.OnClickListener OnMoreDetailsClicked) {
    this.mOnMoreDetailsClicked = OnMoreDetailsClicked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onMoreDetailsClicked);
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
    android.view.View.OnClickListener onJoinByOnlineClicked = mOnJoinByOnlineClicked;
    android.view.View.OnClickListener onJoinByPhoneClicked = mOnJoinByPhoneClicked;
    android.view.View.OnClickListener onMoreDetailsClicked = mOnMoreDetailsClicked;
    // 0x11 is entity (0x1) plus full invalidate (0x10). TextUtils.isEmpty treats both null and an
    // empty string as empty. For example, a null entity, or an entity whose dial-in number is
    // null, passes false for the matching button.
    if ((dirtyFlags & 0x11L) != 0) {
      // read !TextUtils.isEmpty(entity.getOnlineUrl()), getDialInNumber(), getAdditionalInfo()
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView1, entity != null && !android.text.TextUtils.isEmpty(entity.getOnlineUrl()));
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, entity != null && !android.text.TextUtils.isEmpty(entity.getDialInNumber()));
      // The TextView's visibility depends on additionalInfo, while its click goes to
      // onMoreDetailsClicked in the last block.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, entity != null && !android.text.TextUtils.isEmpty(entity.getAdditionalInfo()));
    }
    // 0x12 is onJoinByOnlineClicked (0x2) plus full invalidate (0x10). The listener is bound
    // whether or not the button is visible.
    if ((dirtyFlags & 0x12L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.mboundView1, onJoinByOnlineClicked);
    }
    // 0x14 is onJoinByPhoneClicked (0x4) plus full invalidate (0x10).
    if ((dirtyFlags & 0x14L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.mboundView2, onJoinByPhoneClicked);
    }
    // 0x18 is onMoreDetailsClicked (0x8) plus full invalidate (0x10). For example, calling only
    // setOnMoreDetailsClicked sets 0x8, which leaves the three visibility calls and the other
    // listeners untouched.
    if ((dirtyFlags & 0x18L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.mboundView3, onMoreDetailsClicked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): onJoinByOnlineClicked
      flag 2 (0x4L): onJoinByPhoneClicked
      flag 3 (0x8L): onMoreDetailsClicked
      flag 4 (0x10L): null
  flag mapping end*/
}
