/*
 * Concrete binding for facility_activity_center_list that locates three views once and colours the
 * back button. The constructor has mapBindings fill a three-slot array from the hierarchy: the
 * root ConstraintLayout at 0, the back button at 1 and the fragment container at 2. It then clears
 * the tags used in that lookup and calls invalidateAll, which sets the single dirty bit and
 * schedules a rebind. executeBindings later takes and clears the flags under the lock. When the
 * bit is set, it passes the theme's primary colour to the back button's text-colour adapter.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public class FacilityActivityCenterListBindingImpl extends FacilityActivityCenterListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the fragment container is found by its R.id, and it lands in slot 2. The back button
    // reaches slot 1 through its binding tag, which the constructor then clears.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FacilityActivityCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of slots in the array that mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FacilityActivityCenterListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
    this.btnBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This first invalidation is what gets the colour applied. No variable setter exists here that
    // could mark the binding dirty instead.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x1 is the only flag this binding defines.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means an invalidateAll that runs during this
    // pass sets the bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int btnBackTV = 0;
      if ((dirtyFlags & 0x1L) != 0) {
            // The theme is read fresh on every pass. If getColorTheme returns null, btnBackTV
            // keeps 0, and 0 is the value the adapter receives.
            com.pelvivio.theme.IColorTheme btnBackColorThemeVar = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            // read Theme.colorTheme.colorPrimary
            if (btnBackColorThemeVar != null) {
                btnBackTV = btnBackColorThemeVar.getColorPrimary();
            }
        }
      if ((dirtyFlags & 0x1L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.btnBack, btnBackTV);
        }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1 before the
   * first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
