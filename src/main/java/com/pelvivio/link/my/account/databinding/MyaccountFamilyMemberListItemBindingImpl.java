/*
 * Concrete row binding that pushes member and checked into three views: a TextView shows the
 * member's display name, and an icon view shows or hides with checked and takes its text colour
 * from the theme's primary colour. Each setter stores its value, ORs in its dirty bit, notifies
 * the property change and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and updates only the views whose inputs are dirty. Bit 0x1 is member, 0x2 is checked
 * and 0x4 is the full-invalidate bit.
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
public class MyaccountFamilyMemberListItemBindingImpl extends MyaccountFamilyMemberListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id; all three slots of the views array are filled without an id map.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.joanzapata.iconify.widget.IconTextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public MyaccountFamilyMemberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MyaccountFamilyMemberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.joanzapata.iconify.widget.IconTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone drives a full pass: it is inside masks 0x5 and 0x6 and is tested on its own, so
      // all three update blocks run.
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
    // Routes a BR id to its typed setter; a value of the wrong type fails the cast with a
    // ClassCastException.
    if (BR.member == variableId) {
      setMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
    }
    else if (BR.checked == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else {
      // An unknown id leaves nothing changed and returns false so the caller can tell it was not
      // handled.
      variableSet = false;
    }
    return variableSet;
  }

  public void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity Member) {
    this.mMember = Member;
    synchronized(this) {
      // The bit is ORed in, so several setter calls before the next pass merge into one
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding, which is Observable, react to the new member.
    notifyPropertyChanged(BR.member);
    super.requestRebind();
  }

  public void setChecked(@Nullable java.lang.Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checked);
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
    com.pelvivio.link.user.repo.domain.FamilyMemberEntity member = mMember;
    java.lang.Boolean checked = mChecked;
    java.lang.String memberDisplayName = null;
    boolean checkedUnbox = false;
    // Mask 0x5 is member or full invalidate; for example, flags 0x2 from setChecked alone give 0x2
    // & 0x5 = 0, so the name is not rebound.
    if ((dirtyFlags & 0x5L) != 0) {
      if (member != null) {
        // read member.displayName()
        memberDisplayName = member.displayName();
      }
      // With a null member the adapter receives null rather than being skipped.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, memberDisplayName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
      checkedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checked);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, checkedUnbox);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The theme colour is read only on a full invalidate, so a theme change after the first bind
      // needs invalidateAll to show.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView2, com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimary());
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): member
      flag 1 (0x2L): checked
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
