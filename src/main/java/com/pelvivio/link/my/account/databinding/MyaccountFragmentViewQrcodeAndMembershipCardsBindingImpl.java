/*
 * Concrete binding for the QR code and membership cards layout. It maps seven ids to slots 1
 * through 7 of an eight-slot array, with slot 0 as the root LinearLayout, and passes the seven
 * views to the base constructor. The layout declares no variables, so setVariable rejects every id
 * and executeBindings only takes and clears the dirty flags. The flag word starts as all ones,
 * invalidateAll resets it to 0x1, and hasPendingBindings reports whether any bit is still set.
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
public class MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl extends MyaccountFragmentViewQrcodeAndMembershipCardsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this listing, from 1 to 7; with the root at slot 0 that gives the 8
    // slots passed to mapBindings.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_previous_member, 2);
    sViewsWithIds.put(R.id.member_name, 3);
    sViewsWithIds.put(R.id.btn_next_member, 4);
    sViewsWithIds.put(R.id.tab_qr_code, 5);
    sViewsWithIds.put(R.id.tab_membership_cards, 6);
    sViewsWithIds.put(R.id.membership_content, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base constructor; for example btnNextMember is slot 4 but
    // the second view argument, and tabQrCode is slot 5 but the last.
    super(bindingComponent, root, 0
        , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, standing for a full rebind.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it inline.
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
    // No variables exist, so every id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under one lock so a concurrently set flag is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
