/*
 * Binds the account screen layout. Six variables (the agency, four click listeners and the view
 * model) fill the texts, visibility, click handlers and theme colours of its views. Each setter
 * stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags under the lock and updates only the views whose inputs have a set bit. Bit
 * 0x40 means a full refresh: invalidateAll sets it alone and every branch also tests it, so the
 * first pass after construction writes every view.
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
public class MyaccountActivityAccountBindingImpl extends MyaccountActivityAccountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to their slots in the bindings array, so mapBindings can find these views by
    // id. Slots 0 to 6 hold the root and the six views whose tags are cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_content, 7);
    sViewsWithIds.put(R.id.layout_profile, 8);
    sViewsWithIds.put(R.id.user_avatar_bg, 9);
    sViewsWithIds.put(R.id.ll_user_bg, 10);
    sViewsWithIds.put(R.id.user_avatar, 11);
    sViewsWithIds.put(R.id.line_membership_cards, 12);
    sViewsWithIds.put(R.id.line_activity_check_in, 13);
    sViewsWithIds.put(R.id.activity_wish_list, 14);
    sViewsWithIds.put(R.id.line_favorit_facility, 15);
    sViewsWithIds.put(R.id.line_my_transactions, 16);
    sViewsWithIds.put(R.id.line_change_language, 17);
    sViewsWithIds.put(R.id.bottom_content, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public MyaccountActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the slot count: the root and six tagged views in slots 0 to 6, plus the twelve ids
    // above in slots 7 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private MyaccountActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: this layout observes no LiveData or observable field, so
    // only the setters can mark it dirty.
    super(bindingComponent, root, 0
        , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[8]
        , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[13]
        , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[4]
        , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[17]
        , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[15]
        , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[12]
        , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // The tags of the mapped views are reset to null, and setRootTag marks the root with this
    // binding.
    this.appVersion.setTag(null);
    this.lineBadges.setTag(null);
    this.myAccountBtnBack.setTag(null);
    this.signOut.setTag(null);
    this.tvSwitchAgency.setTag(null);
    this.username.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only the full-refresh bit. Every branch of
      // executeBindings tests that bit, so the next pass rewrites every view.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that the setters and executeBindings use, so a flag set from
    // another thread is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout has no variable for, telling the caller the value was
    // not applied. A value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.agency == variableId) {
      setAgency((com.pelvivio.link.agency.api.domain.AgencyEntity) variable);
    }
    else if (BR.onBackClicked == variableId) {
      setOnBackClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onBadgesClicked == variableId) {
      setOnBadgesClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onDeleteMyAccountClicked == variableId) {
      setOnDeleteMyAccountClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onLogoutClicked == variableId) {
      setOnLogoutClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.link.my.account.view.MyAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAgency(@Nullable com.pelvivio.link.agency.api.domain.AgencyEntity Agency) {
    this.mAgency = Agency;
    synchronized(this) {
      // Bit 0x1 makes the next pass redo the agency name and the switch-agency visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.agency);
    super.requestRebind();
  }

  public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
    this.mOnBackClicked = OnBackClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onBackClicked);
    super.requestRebind();
  }

  public void setOnBadgesClicked(@Nullable android.view.View.OnClickListener OnBadgesClicked) {
    this.mOnBadgesClicked = OnBadgesClicked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onBadgesClicked);
    super.requestRebind();
  }

  public void setOnDeleteMyAccountClicked(@Nullable android.view.View.OnClickListener OnDeleteMyAccountClicked) {
    this.mOnDeleteMyAccountClicked = OnDeleteMyAccountClicked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onDeleteMyAccountClicked);
    super.requestRebind();
  }

  public void setOnLogoutClicked(@Nullable android.view.View.OnClickListener OnLogoutClicked) {
    this.mOnLogoutClicked = OnLogoutClicked;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onLogoutClicked);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.pelvivio.link.my.account.view.MyAccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No variable here is observable, so a change inside the agency or the view model never marks
    // this binding dirty. Only calling a setter again refreshes what the views show.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared in one locked step, so a setter running during this pass
      // marks a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.agency.api.domain.AgencyEntity agency = mAgency;
    android.view.View.OnClickListener onBackClicked = mOnBackClicked;
    android.view.View.OnClickListener onBadgesClicked = mOnBadgesClicked;
    android.view.View.OnClickListener onDeleteMyAccountClicked = mOnDeleteMyAccountClicked;
    android.view.View.OnClickListener onLogoutClicked = mOnLogoutClicked;
    com.pelvivio.link.my.account.view.MyAccountViewModel viewModel = mViewModel;
    java.lang.String agencyDisplayName = null;
    // Starts as true, so with a null agency the switch-agency line is hidden and its text is bound
    // to null.
    boolean agencyParentCodeIsEmpty = true;
    java.lang.String viewModelUserName = null;
    java.lang.String viewModelAppVersion = null;
    int colorPrimary = 0;
    // 0x41 means the agency changed or a full refresh is due. Example: setAgency alone sets 0x1,
    // so this branch runs and no other. A parent code of "X" shows the switch-agency line, while
    // an empty or null one hides it.
    if ((dirtyFlags & 0x41L) != 0) {
      if (agency != null) {
        // read agency.displayName
        agencyDisplayName = agency.getDisplayName();
        // read agency.parentCode.isEmpty()
        agencyParentCodeIsEmpty = agency.getParentCode() == null || agency.getParentCode().isEmpty();
      }
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvSwitchAgency, agencyDisplayName);
      // read agency.parentCode.isEmpty() ? GONE : VISIBLE
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.tvSwitchAgency, !agencyParentCodeIsEmpty);
    }
    // 0x60 means the view model changed or a full refresh is due. With a null view model, both the
    // user name and the version text are bound to null.
    if ((dirtyFlags & 0x60L) != 0) {
      if (viewModel != null) {
        // read viewModel.userName
        viewModelUserName = viewModel.getUserName();
        // read viewModel.appVersion
        viewModelAppVersion = viewModel.getAppVersion();
      }
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.username, viewModelUserName);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.appVersion, viewModelAppVersion);
    }
    // Each listener branch pairs the listener's own bit with 0x40. Passing a null listener removes
    // the click handler from its view.
    if ((dirtyFlags & 0x42L) != 0) {
      this.myAccountBtnBack.setOnClickListener(onBackClicked);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.lineBadges.setOnClickListener(onBadgesClicked);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.signOut.setOnClickListener(onLogoutClicked);
    }
    // The theme's primary colour is read only on a full refresh. A theme change after that reaches
    // these two views only after invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {
      // read Theme.INSTANCE.getColorTheme().getColorPrimary()
      colorPrimary = com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimary();
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.llUserBg, colorPrimary);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.signOut, colorPrimary);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): agency
      flag 1 (0x2L): onBackClicked
      flag 2 (0x4L): onBadgesClicked
      flag 3 (0x8L): onDeleteMyAccountClicked
      flag 4 (0x10L): onLogoutClicked
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
  flag mapping end*/
  //end
}
