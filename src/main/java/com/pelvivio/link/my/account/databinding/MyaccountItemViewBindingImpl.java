/*
 * Binds three nullable strings, icon, title and value, onto a LinearLayout root with three
 * children: an icon text view, a title text view and a value text view. Each setter stores its
 * string, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and updates only the views whose inputs changed. Bit 0x8 is
 * set by invalidateAll and means "refresh everything". It is also the only bit that tints the icon
 * with the theme's primary color. All reads and writes of mDirtyFlags are synchronized on the
 * binding.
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
public class MyaccountItemViewBindingImpl extends MyaccountItemViewBinding  {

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
  private final com.joanzapata.iconify.widget.IconTextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public MyaccountItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a four-slot array, indexes 0 to 3, one slot per bound
    // view. No included layouts or id-only views are mapped, because both static tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyaccountItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero means the binding observes none of its variables, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to locate this view, so the view keeps no
    // leftover binding tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, leaving only 0x8. Every mask in executeBindings (0x9, 0xa,
      // 0xc, 0x8) includes 0x8, so the next pass rewrites all three texts and the icon color.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means at least one view still has to be updated.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id that matches none of the three branches returns false so the caller knows the variable
    // was not taken. A value that is not a String fails the cast with ClassCastException.
    if (BR.icon == variableId) {
      setIcon((java.lang.String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.value == variableId) {
      setValue((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIcon(@Nullable java.lang.String Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      // ORing keeps bits that other setters already set, so several changes before one pass are
      // all applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.icon);
    // Only schedules executeBindings; the views do not change inside this call.
    super.requestRebind();
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setValue(@Nullable java.lang.String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
      // The snapshot and the clear happen under the same lock. A setter that runs after this point
      // sets its bit again for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String icon = mIcon;
    java.lang.String title = mTitle;
    java.lang.String value = mValue;
    // 0x9 is the icon bit plus the full-refresh bit. For example, after only setTitle the flags
    // are 0x2, so this branch is skipped and only the title view is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, icon);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Unlike the other two texts, the value goes through showTextIfNotBlank rather than
      // bindText.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.mboundView3, value);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a full refresh, so the icon color is read from the theme once per
      // invalidateAll, not on each icon change.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView1, com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimary());
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): title
      flag 2 (0x4L): value
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
