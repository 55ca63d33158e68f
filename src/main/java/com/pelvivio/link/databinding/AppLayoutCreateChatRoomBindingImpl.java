/*
 * Implements the create-chat-room binding; the constructor takes the root FrameLayout, a
 * MaterialCardView and two TextViews from slots 0 to 3. Each listener setter stores its value,
 * sets a dirty bit (0x1 for people, 0x2 for activity), notifies its property id and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the bits under the
 * lock. It then updates only the views whose bits are set, and reads the theme color only when 0x4
 * is set.
 */
package com.pelvivio.link.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.google.android.material.card.MaterialCardView;

public class AppLayoutCreateChatRoomBindingImpl extends AppLayoutCreateChatRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final MaterialCardView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * -1 sets every bit, so the binding reports pending work even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AppLayoutCreateChatRoomBindingImpl(
    @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AppLayoutCreateChatRoomBindingImpl(DataBindingComponent bindingComponent,View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone still refreshes everything because it falls inside every mask executeBindings
      // uses: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // 115: onCreatePeopleChatClicked, 113: onCreateActivityChatClicked
    if (115 == variableId) {
      setOnCreatePeopleChatClicked((View.OnClickListener) variable);
    } else if (113 == variableId) {
      setOnCreateActivityChatClicked((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
          return variableSet;
  }

  public void setOnCreatePeopleChatClicked(@Nullable View.OnClickListener OnCreatePeopleChatClicked) {
    this.mOnCreatePeopleChatClicked = OnCreatePeopleChatClicked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  public void setOnCreateActivityChatClicked(
      @Nullable View.OnClickListener OnCreateActivityChatClicked) {
    this.mOnCreateActivityChatClicked = OnCreateActivityChatClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter that runs during the pass sets a
      // fresh bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onCreatePeopleChatClicked = mOnCreatePeopleChatClicked;
    View.OnClickListener onCreateActivityChatClicked = mOnCreateActivityChatClicked;
    int colorPrimaryLightness80 = 0;
    // Example: after only setOnCreatePeopleChatClicked the flags are 0x1, so 0x1 & 0x5 is nonzero
    // while 0x1 & 0x6 and 0x1 & 0x4 are zero; only mboundView3 gets a new listener.
    long dirtyFlagsAnd5 = dirtyFlags & 0x5L;
    long dirtyFlagsAnd4 = dirtyFlags & 0x4L;
    if (dirtyFlagsAnd4 != 0) {
      IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
      // A null color theme gives color 0.
      colorPrimaryLightness80 = (colorTheme != null) ? colorTheme.getColorPrimaryLightness80() : 0;
    }
    long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
    if (dirtyFlagsAnd4 != 0) {
      // The card color is reapplied only on full invalidation, so listener changes alone leave it
      // untouched.
      BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, colorPrimaryLightness80);
    }
    if (dirtyFlagsAnd6 != 0) {
      this.mboundView2.setOnClickListener(onCreateActivityChatClicked);
    }
    if (dirtyFlagsAnd5 != 0) {
      this.mboundView3.setOnClickListener(onCreatePeopleChatClicked);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
