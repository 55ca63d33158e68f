/*
 * Binds an opening-hours row: the entity's day and hours go into two TextViews. With no ids in the
 * layout, the root LinearLayout and the two TextViews are found by position in a three-slot array.
 * A two-bit mask under this object's lock tracks pending work: 0x1 after setEntity and 0x2 from
 * invalidateAll. executeBindings takes and clears the mask and, when either bit is set, writes
 * both texts, passing null for both while the entity is null.
 */
package com.pelvivio.link.location.api.databinding;

import com.pelvivio.link.location.api.BR;
import com.pelvivio.link.location.api.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LocationDetailOpenhoursItemBindingImpl extends LocationDetailOpenhoursItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views have ids, so every slot comes from a view the layout marks as bound.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public LocationDetailOpenhoursItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: root, day text and hours text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LocationDetailOpenhoursItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Records this binding on the root so that a later bind on the same view returns it.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit. It passes the 0x3 test, so the row is written once even
      // before an entity is set, with null texts.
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
    // Any other variable id leaves state untouched and returns false.
    if (BR.entity == variableId) {
      // A value of another type throws ClassCastException here.
      setEntity((com.pelvivio.link.location.api.domain.OpenHoursEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable com.pelvivio.link.location.api.domain.OpenHoursEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // OR keeps a pending 0x2 bit from being dropped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    // The rebind is deferred, so several setEntity calls before the pass end in one write of the
    // last entity.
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
      // Reading and clearing together means a setEntity that races this pass sets a bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local snapshot, so both texts come from the same entity in one pass.
    com.pelvivio.link.location.api.domain.OpenHoursEntity entity = mEntity;
    // Example: after setEntity(e) the mask is 0x1, and 0x1 & 0x3 is nonzero, so both texts are
    // rewritten. A pass whose mask is 0 writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // read entity.getDay(), entity.getHours()
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, entity != null ? entity.getDay() : null);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, entity != null ? entity.getHours() : null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
  flag mapping end*/
}
