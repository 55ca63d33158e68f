/*
 * Implements the group settings binding with a dirty-flag bitmask. Each variable setter stores its
 * value, sets its own bit and requests a rebind; executeBindings later snapshots and clears the
 * mask and reapplies only the view properties whose inputs changed. The constructor maps 29 views
 * from the root, clears their binding tags and calls invalidateAll, whose 0x100 bit makes the
 * first pass also apply the fixed colors, tints, icons and texts. Room state controls the
 * category, location and actions areas, the subject text and the bottom margin, while the two
 * Boolean flags toggle the sync row and the customer-operation views.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvivio.lib.arch.weidgets.BindingAdaptersKt;
import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.BaseGroupSettingsFragmentKt;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom;
import com.pelvivio.lib.biz.chat.repo.model.RoomCategory;
import com.pelvivio.lib.biz.chat.repo.model.RoomLocation;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import java.util.List;

public class ChatBizFragmentGroupSettingsBindingImpl extends ChatBizFragmentGroupSettingsBinding {

  /**
   * Null because the layout has no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Reserves slots 27 and 28 for views that have ids but no binding expressions, so mapBindings
    // places list and toast_view there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 27);
    sViewsWithIds.put(R.id.toast_view, 28);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LinearLayout groupActionsContainer;

  @NonNull
  private final View dividerTop;

  @NonNull
  private final CircularRevealCardView muteIconCard;

  @NonNull
  private final TextView muteLabel;

  @NonNull
  private final View dividerBottom;

  @NonNull
  private final LinearLayout optionsContainer;

  @NonNull
  private final FrameLayout addMemberButton;

  @NonNull
  private final TextView addMemberLabel;

  @NonNull
  private final FrameLayout dismissButton;

  @NonNull
  private final TextView dismissLabel;

  @NonNull
  private final ImageView avatarIcon;

  @NonNull
  private final TextView subjectText;

  /**
   * Bits 0x1 to 0x40 mark the seven listed setters, and 0x100 marks a full invalidation. The
   * initial -1 is replaced by invalidateAll in the constructor, and higher bits are set only on
   * the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ChatBizFragmentGroupSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 29-slot array; slots 0 to 26 come from the layout's
    // binding tags and 27 to 28 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ChatBizFragmentGroupSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot the layout assigned, for example title at 1 and progressBar
    // at 26; a wrong index fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
        , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[26]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (com.pelvivio.lib.arch.weidgets.ToastView) bindings[28]
        );
    // Removes the binding tags the layout used to mark these views, leaving getTag free for other
    // uses.
    this.categories.setTag(null);
    this.layoutChangeGroupName.setTag(null);
    this.locations.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.groupActionsContainer = (android.widget.LinearLayout) bindings[10];
    this.groupActionsContainer.setTag(null);
    this.dividerTop = (android.view.View) bindings[11];
    this.dividerTop.setTag(null);
    this.muteIconCard = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[12];
    this.muteIconCard.setTag(null);
    this.muteLabel = (android.widget.TextView) bindings[14];
    this.muteLabel.setTag(null);
    this.dividerBottom = (android.view.View) bindings[16];
    this.dividerBottom.setTag(null);
    this.optionsContainer = (android.widget.LinearLayout) bindings[21];
    this.optionsContainer.setTag(null);
    this.addMemberButton = (android.widget.FrameLayout) bindings[22];
    this.addMemberButton.setTag(null);
    this.addMemberLabel = (android.widget.TextView) bindings[23];
    this.addMemberLabel.setTag(null);
    this.dismissButton = (android.widget.FrameLayout) bindings[24];
    this.dismissButton.setTag(null);
    this.dismissLabel = (android.widget.TextView) bindings[25];
    this.dismissLabel.setTag(null);
    this.avatarIcon = (android.widget.ImageView) bindings[7];
    this.avatarIcon.setTag(null);
    this.subjectText = (android.widget.TextView) bindings[9];
    this.subjectText.setTag(null);
    this.muteImageView.setTag(null);
    this.muteSwitch.setTag(null);
    this.nameIcon.setTag(null);
    this.nameIconArrow.setTag(null);
    this.progressBar.setTag(null);
    this.scrollContent.setTag(null);
    this.syncContainer.setTag(null);
    this.syncIv.setTag(null);
    this.syncLoading.setTag(null);
    this.syncTv.setTag(null);
    this.title.setTag(null);
    // Links the root view back to this binding so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing: every mask tested in executeBindings includes 0x100, so this
        // single bit makes the next pass update all views.
        mDirtyFlags = 0x100L;
    }
    // Schedules executeBindings instead of running it here, so several setter calls in a row share
    // one pass.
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
    // Maps generic BR ids to the typed setters and returns false for ids this layout does not
    // declare. A value of the wrong type fails on the cast.
    boolean variableSet = true;
    if (BR.currentUserJId == variableId) {
      setCurrentUserJId((java.lang.String) variable);
    }
    else if (BR.onDismissClicked == variableId) {
      setOnDismissClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.onChangeGroupNameClicked == variableId) {
      setOnChangeGroupNameClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.chatRoom == variableId) {
      setChatRoom((com.pelvivio.lib.biz.chat.repo.model.ChatRoom) variable);
    }
    else if (BR.canSyncMember == variableId) {
      setCanSyncMember((java.lang.Boolean) variable);
    }
    else if (BR.customerGroupOperationsEnabled == variableId) {
      setCustomerGroupOperationsEnabled((java.lang.Boolean) variable);
    }
    else if (BR.onAddMemberClicked == variableId) {
      setOnAddMemberClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.lib.biz.chat.vm.GroupSettingsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentUserJId(@Nullable java.lang.String CurrentUserJId) {
    this.mCurrentUserJId = CurrentUserJId;
    synchronized(this) {
      // Bit 0x1 affects only the title, through the 0x109 mask.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding first, then queues the view update.
    notifyPropertyChanged(BR.currentUserJId);
    super.requestRebind();
  }
  @Override
  public void setOnDismissClicked(@Nullable android.view.View.OnClickListener OnDismissClicked) {
    this.mOnDismissClicked = OnDismissClicked;
    synchronized(this) {
      // Bit 0x2 re-attaches only the dismiss listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onDismissClicked);
    super.requestRebind();
  }
  @Override
  public void setOnChangeGroupNameClicked(@Nullable android.view.View.OnClickListener OnChangeGroupNameClicked) {
    this.mOnChangeGroupNameClicked = OnChangeGroupNameClicked;
    synchronized(this) {
      // Bit 0x4 re-attaches only the change-name listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onChangeGroupNameClicked);
    super.requestRebind();
  }
  @Override
  public void setChatRoom(@Nullable com.pelvivio.lib.biz.chat.repo.model.ChatRoom chatRoom) {
    this.mChatRoom = chatRoom;
    synchronized(this) {
      // Bit 0x8 recomputes every room-derived value as well as the title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.chatRoom);
    super.requestRebind();
  }
  @Override
  public void setCanSyncMember(@Nullable java.lang.Boolean canSyncMember) {
    this.mCanSyncMember = canSyncMember;
    synchronized(this) {
      // Bit 0x10 affects only the sync container visibility.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.canSyncMember);
    super.requestRebind();
  }
  @Override
  public void setCustomerGroupOperationsEnabled(@Nullable java.lang.Boolean customerGroupOperationsEnabled) {
    this.mCustomerGroupOperationsEnabled = customerGroupOperationsEnabled;
    synchronized(this) {
      // Bit 0x20 toggles the change-name row, the options container and the title.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.customerGroupOperationsEnabled);
    super.requestRebind();
  }
  @Override
  public void setOnAddMemberClicked(@Nullable android.view.View.OnClickListener OnAddMemberClicked) {
    this.mOnAddMemberClicked = OnAddMemberClicked;
    synchronized(this) {
      // Bit 0x40 re-attaches only the add-member listener.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.onAddMemberClicked);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.pelvivio.lib.biz.chat.vm.GroupSettingsVM ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observable ever reports here, so there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock, so a setter called during this pass sets bits for
    // the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the fields to locals so one pass works on a consistent set of values.
    String currentUserJId = mCurrentUserJId;
    View.OnClickListener onDismissClicked = mOnDismissClicked;
    View.OnClickListener onChangeGroupNameClicked = mOnChangeGroupNameClicked;
    ChatRoom chatRoom = mChatRoom;
    Boolean canSyncMember = mCanSyncMember;
    Boolean customerGroupOperationsEnabled = mCustomerGroupOperationsEnabled;
    View.OnClickListener onAddMemberClicked = mOnAddMemberClicked;
    String chatRoomSubject = null;
    boolean chatRoomNotDismissed = false;
    float scrollContentMarginBottom = 0f;
    boolean chatRoomSubjectEmpty = false;
    boolean chatRoomHasLocations = false;
    boolean chatRoomHasCategories = false;
    List<RoomLocation> chatRoomLocations = null;
    List<RoomCategory> chatRoomCategories = null;
    String chatRoomTitle = null;

    // Mask 0x109 covers invalidation, room and user id, because the title depends on both the room
    // and the user id.
    if ((dirtyFlags & 0x109L) != 0) {

        // Room-derived values are recomputed only when the room changed or on full invalidation.
        if ((dirtyFlags & 0x108L) != 0) {
            boolean chatRoomDismissed = false;
            // For a null room, dismissed stays false and subject, locations and categories stay
            // null. The actions area then shows, the subject falls back to the default string, and
            // both lists are hidden.
            if (chatRoom != null) {
                // read chatRoom.dismissed
                chatRoomDismissed = chatRoom.getDismissed();
                // read chatRoom.subject
                chatRoomSubject = chatRoom.getSubject();
                // read chatRoom.locations
                chatRoomLocations = chatRoom.getLocations();
                // read chatRoom.categories
                chatRoomCategories = chatRoom.getCategories();
            }
            // Records branch results in the local mask; of these bits, only 0x400 and 0x10000 are
            // read again, to gate the size checks below.
            if ((dirtyFlags & 0x108L) != 0) {
                if (chatRoomDismissed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read !chatRoom.dismissed
            chatRoomNotDismissed = !chatRoomDismissed;
            // read chatRoom.dismissed ? @dimen/chat_group_settings_list_bottom_zero : @dimen/chat_group_settings_list_bottom
            scrollContentMarginBottom = chatRoomDismissed ? scrollContent.getResources().getDimension(R.dimen.chat_group_settings_list_bottom_zero) : scrollContent.getResources().getDimension(R.dimen.chat_group_settings_list_bottom);
            // read TextUtils.isEmpty(chatRoom.subject)
            chatRoomSubjectEmpty = TextUtils.isEmpty(chatRoomSubject);
            // read chatRoom.locations != null
            chatRoomHasLocations = chatRoomLocations != null;
            // read chatRoom.categories != null
            chatRoomHasCategories = chatRoomCategories != null;
            if ((dirtyFlags & 0x108L) != 0) {
                if (chatRoomSubjectEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Bit 0x10000 is set only for a non-null locations list, so size() is called only
            // after that check passes.
            if ((dirtyFlags & 0x108L) != 0) {
                if (chatRoomHasLocations) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Bit 0x400 gates the categories size check in the same way.
            if ((dirtyFlags & 0x108L) != 0) {
                if (chatRoomHasCategories) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // read (chatRoom != null) ? (chatRoom.title(currentUserJId)) : (null)
        chatRoomTitle = (chatRoom != null) ? (chatRoom.title(currentUserJId)) : (null);
    }
    // Icons resolve only on full invalidation; they stay 0 otherwise, but they are used only in
    // the 0x100 block.
    int dismissIcon = 0;
    int addMembersIcon = 0;
    if ((dirtyFlags & 0x100L) != 0) {
            dismissIcon = R.drawable.chat_ic_dismiss;
            addMembersIcon = R.drawable.chat_ic_add_members;
    }
    boolean canSyncMemberBoolean = false;
    // safeUnbox turns a null flag into false, which hides the sync container.
    if ((dirtyFlags & 0x110L) != 0) {
            // read canSyncMember
            canSyncMemberBoolean = ViewDataBinding.safeUnbox(canSyncMember);
    }
    boolean customerGroupOperationsEnabledBoolean = false;
    boolean customerGroupOperationsDisabledBoolean = false;
    // Both values come from the same unboxed flag, so the title's visibility is always the
    // opposite of the change-name row and options visibility. A null flag counts as disabled and
    // shows the title.
    if ((dirtyFlags & 0x120L) != 0) {
            // read customerGroupOperationsEnabled
            customerGroupOperationsEnabledBoolean = ViewDataBinding.safeUnbox(customerGroupOperationsEnabled);
            // read !customerGroupOperationsEnabled
            customerGroupOperationsDisabledBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(!customerGroupOperationsEnabledBoolean));
    }
    // read (chatRoom.categories != null) && (chatRoom.categories.size() > 0)
    boolean chatRoomCategoriesNotEmpty = ((dirtyFlags & 0x400L) != 0) && (chatRoomCategories != null) && (chatRoomCategories.size() > 0);
    // Example: a subject of null or "" shows the chat_biz_set_group_name string, while "Team" is
    // shown as is.
    String subjectTextValue = null;
    if ((dirtyFlags & 0x108L) != 0) {
            // read TextUtils.isEmpty(chatRoom.subject) ? @string/chat_biz_set_group_name : chatRoom.subject
            subjectTextValue = chatRoomSubjectEmpty ? subjectText.getResources().getString(R.string.chat_biz_set_group_name) : chatRoomSubject;
    }
    // read (chatRoom.locations != null) && (chatRoom.locations.size() > 0)
    boolean chatRoomLocationsNotEmpty = ((dirtyFlags & 0x10000L) != 0) && (chatRoomLocations != null) && (chatRoomLocations.size() > 0);
    // A list is visible only when it is non-null and has at least one item. Example: an empty
    // categories list gives hasCategories true and categoriesNotEmpty false, so it is hidden.
    boolean locationsVisible = false;
    boolean categoriesVisible = false;
    if ((dirtyFlags & 0x108L) != 0) {
            locationsVisible = chatRoomHasLocations ? chatRoomLocationsNotEmpty : false;
            categoriesVisible = chatRoomHasCategories ? chatRoomCategoriesNotEmpty : false;
    }
    // batch finished
    if ((dirtyFlags & 0x108L) != 0) {
            // Visibility is set first. The category and location helpers still receive their list
            // even when hidden, and that list may be null.
            BindingAdaptersKt.bindVisibility(this.categories, categoriesVisible);
            BaseGroupSettingsFragmentKt.bindGroupCategories(this.categories, chatRoomCategories);
            BindingAdaptersKt.bindVisibility(this.locations, locationsVisible);
            BaseGroupSettingsFragmentKt.bindGroupLocations(this.locations, chatRoomLocations);
            BindingAdaptersKt.bindVisibility(this.groupActionsContainer, chatRoomNotDismissed);
            TextViewBindingAdapter.setText(this.subjectText, subjectTextValue);
            // A dismissed room uses the zero bottom dimension, matching the hidden actions
            // container set just above.
            BindingAdaptersKt.layoutMarginBottom(this.scrollContent, scrollContentMarginBottom);
    }
    // A null listener removes the click handler from the change-name row.
    if ((dirtyFlags & 0x104L) != 0) {
            this.layoutChangeGroupName.setOnClickListener(onChangeGroupNameClicked);
    }
    if ((dirtyFlags & 0x120L) != 0) {
            BindingAdaptersKt.bindVisibility(this.layoutChangeGroupName, customerGroupOperationsEnabledBoolean);
            BindingAdaptersKt.bindVisibility(this.optionsContainer, customerGroupOperationsEnabledBoolean);
            BindingAdaptersKt.bindVisibility(this.title, customerGroupOperationsDisabledBoolean);
    }
    // Fixed styling is applied only on full invalidation, with each color resolved through the
    // resources of the view it is applied to.
    if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(getColorFromResource(this.dividerTop, R.color.chat_biz_search_view_divider_color)));
            this.muteIconCard.setCardBackgroundColor(getColorFromResource(this.muteIconCard, R.color.chat_biz_search_view_conversation_list_avatar_bg));
            TextViewBindingAdapter.setText(this.muteLabel, this.muteLabel.getResources().getString(R.string.chat_mute_chat));
            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(getColorFromResource(this.dividerBottom, R.color.chat_biz_search_view_divider_color)));
            this.addMemberLabel.setTextColor(getColorFromResource(this.addMemberLabel, R.color.chat_biz_standard_primary));
            BindingAdaptersKt.bindDrawableTintValue(this.addMemberLabel, getColorFromResource(this.addMemberLabel, R.color.chat_biz_standard_primary), addMembersIcon, true);
            this.dismissLabel.setTextColor(getColorFromResource(this.dismissLabel, R.color.chat_biz_standard_primary));
            BindingAdaptersKt.bindDrawableTintValue(this.dismissLabel, getColorFromResource(this.dismissLabel, R.color.chat_biz_standard_primary), dismissIcon, true);
            BindingAdaptersKt.bindTintValue(this.avatarIcon, getColorFromResource(this.avatarIcon, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
            BindingAdaptersKt.bindTintValue(this.muteImageView, getColorFromResource(this.muteImageView, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
            BindingAdaptersKt.overrideCheckColor(this.muteSwitch, getColorFromResource(this.muteSwitch, R.color.chat_biz_standard_primary));
            this.nameIcon.setCardBackgroundColor(getColorFromResource(this.nameIcon, R.color.chat_biz_search_view_conversation_list_avatar_bg));
            BindingAdaptersKt.bindTintValue(this.nameIconArrow, getColorFromResource(this.nameIconArrow, R.color.chat_biz_standard_primary));
            BindingAdaptersKt.bindTintValue(this.syncIv, getColorFromResource(this.syncIv, R.color.chat_biz_standard_primary));
            this.syncTv.setTextColor(getColorFromResource(this.syncTv, R.color.chat_biz_standard_primary));
            // indeterminate tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(getColorFromResource(this.progressBar, R.color.chat_biz_primary_progress_color)));
                this.syncLoading.setIndeterminateTintList(Converters.convertColorToColorStateList(getColorFromResource(this.syncLoading, R.color.chat_biz_standard_primary)));
            }
    }
    // The add-member listener is reapplied on its own bit or on invalidation; null clears it.
    if ((dirtyFlags & 0x140L) != 0) {
            this.addMemberButton.setOnClickListener(onAddMemberClicked);
    }
    if ((dirtyFlags & 0x102L) != 0) {
            this.dismissButton.setOnClickListener(onDismissClicked);
    }
    // The sync row follows canSyncMember alone.
    if ((dirtyFlags & 0x110L) != 0) {
            BindingAdaptersKt.bindVisibility(this.syncContainer, canSyncMemberBoolean);
    }
    // A null room gives a null title text; otherwise ChatRoom.title receives the current user id,
    // which may itself be null.
    if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.title, chatRoomTitle);
    }
  }
}
