/*
 * Maps this module's layout ids and binding property ids to data binding objects and names, and
 * lists the mappers of the modules it depends on. getDataBinder checks INTERNAL_LAYOUT_ID_LOOKUP,
 * getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup; all three
 * tables are static and set up once when their classes load. Both layout tables are empty here, so
 * the binder methods return null and getLayoutId returns 0, while the property-name table holds 76
 * entries.
 */
package com.quarolor.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and nothing is put into it, so get returns the default 0 for every
   * layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so the test below treats 0 as not one of
    // this module's layouts; a known layout would need a positive value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires the root view to carry a tag; without one the call throws instead
      // of returning.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, avoiding an index or null-pointer
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents a NullPointerException when unboxing a missing entry; with the map
    // empty, every tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry: 8 gives chatType, 75 gives
    // viewModel, and 76 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve add calls below; each call builds a new mapper instance, and
    // the list keeps them in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.arch.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.biz.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.product.core.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 75 are contiguous, and the names are in sorted order with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activitySelected");
      sKeys.put(3, "bkgColorRes");
      sKeys.put(4, "canSyncMember");
      sKeys.put(5, "category");
      sKeys.put(6, "categoryAndLocationReady");
      sKeys.put(7, "chatRoom");
      sKeys.put(8, "chatType");
      sKeys.put(9, "checked");
      sKeys.put(10, "currentUserJId");
      sKeys.put(11, "customerGroupOperationsEnabled");
      sKeys.put(12, "data");
      sKeys.put(13, "dateFormat");
      sKeys.put(14, "errMsg");
      sKeys.put(15, "expanded");
      sKeys.put(16, "groupTitle");
      sKeys.put(17, "hideButton");
      sKeys.put(18, "isAddMember");
      sKeys.put(19, "isBlocked");
      sKeys.put(20, "isChecked");
      sKeys.put(21, "isDefault");
      sKeys.put(22, "isDismissed");
      sKeys.put(23, "isInActive");
      sKeys.put(24, "isMe");
      sKeys.put(25, "isMute");
      sKeys.put(26, "isNew");
      sKeys.put(27, "isSingleMode");
      sKeys.put(28, "itemColorRes");
      sKeys.put(29, "location");
      sKeys.put(30, "maxLength");
      sKeys.put(31, "member");
      sKeys.put(32, "membersTitle");
      sKeys.put(33, "message");
      sKeys.put(34, "nickName");
      sKeys.put(35, "noDataFoundVisible");
      sKeys.put(36, "onAddMemberClicked");
      sKeys.put(37, "onAlertClicked");
      sKeys.put(38, "onApplyClicked");
      sKeys.put(39, "onBackClicked");
      sKeys.put(40, "onBlockClicked");
      sKeys.put(41, "onCancelClicked");
      sKeys.put(42, "onChangeGroupNameClicked");
      sKeys.put(43, "onCheckClicked");
      sKeys.put(44, "onChecked");
      sKeys.put(45, "onClicked");
      sKeys.put(46, "onCloseClicked");
      sKeys.put(47, "onDeleteClicked");
      sKeys.put(48, "onDismissClicked");
      sKeys.put(49, "onEditNickNameClicked");
      sKeys.put(50, "onFilterClicked");
      sKeys.put(51, "onGoogleSignInClicked");
      sKeys.put(52, "onInviteMemberToGroupClicked");
      sKeys.put(53, "onMenuClicked");
      sKeys.put(54, "onNextClicked");
      sKeys.put(55, "onOptionClicked");
      sKeys.put(56, "onResetClicked");
      sKeys.put(57, "onRetryClicked");
      sKeys.put(58, "onSaveClicked");
      sKeys.put(59, "onSearchResultClicked");
      sKeys.put(60, "onUnblockClicked");
      sKeys.put(61, "onUnreadCountClicked");
      sKeys.put(62, "parentView");
      sKeys.put(63, "primaryColor");
      sKeys.put(64, "privateNameInitials");
      sKeys.put(65, "productsCount");
      sKeys.put(66, "retryActionVisible");
      sKeys.put(67, "showMemberFamilyRelationship");
      sKeys.put(68, "showMenu");
      sKeys.put(69, "showOption");
      sKeys.put(70, "singleMode");
      sKeys.put(71, "textColorRes");
      sKeys.put(72, "title");
      sKeys.put(73, "unreadCount");
      sKeys.put(74, "user");
      sKeys.put(75, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This map stays empty, so every lookup through getLayoutId misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
