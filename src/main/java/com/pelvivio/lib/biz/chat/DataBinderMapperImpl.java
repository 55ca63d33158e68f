/*
 * Connects this module's layout resources to their data-binding classes, for the AndroidX data
 * binding library. A layout resource id is first turned into a small local number from 1 to 23
 * through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch case. The case checks that the
 * root view's tag matches the expected "layout/<name>_0" string before it builds the matching
 * binding class. getLayoutId runs the other way, from tag to resource id, and convertBrIdToString
 * turns a binding variable id back into its name. collectDependencies returns the mappers of other
 * modules, which the library can consult as well. All tables are static, filled once when their
 * class initializes, and only read afterwards.
 */
package com.pelvivio.lib.biz.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.databinding.ChatActivityChatBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatActivityCreateChatBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizFragmentConversationsListBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizFragmentGroupSettingsBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutChangeNickNameBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutChatSearchViewBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutOptionDialogBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutPrivacyPolicyBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutPrivateChatMenuBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellCategoryBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellChatRoomBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellChatSingleBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellChatUserBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellInactiveSectionHeaderBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellLocationBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellMemberBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellMemberChildBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellMentionMemberBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchGroupChatBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchGroupTitleBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSearchPrivateUserBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizListCellSelectedChatUserBindingImpl;
import com.pelvivio.lib.biz.chat.databinding.ChatBizViewCreateChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps one table per lookup direction: resource id to local number, tag to resource id, and
 * variable id to name. Adding a layout means adding a constant, a put in the static block, a
 * switch case in getDataBinder and an entry in InnerLayoutIdLookup, with the same tag string in
 * both places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * getDataBinder methods treat 0 as "not one of this module's layouts", so no layout may ever be
   * given 0.
   */
  private static final int LAYOUT_CHATACTIVITYCHAT = 1;

  private static final int LAYOUT_CHATACTIVITYCREATECHAT = 2;

  private static final int LAYOUT_CHATBIZFRAGMENTCONVERSATIONSLIST = 3;

  private static final int LAYOUT_CHATBIZFRAGMENTGROUPSETTINGS = 4;

  private static final int LAYOUT_CHATBIZLAYOUTCHANGENICKNAME = 5;

  private static final int LAYOUT_CHATBIZLAYOUTCHATSEARCHVIEW = 6;

  private static final int LAYOUT_CHATBIZLAYOUTOPTIONDIALOG = 7;

  private static final int LAYOUT_CHATBIZLAYOUTPRIVACYPOLICY = 8;

  private static final int LAYOUT_CHATBIZLAYOUTPRIVATECHATMENU = 9;

  private static final int LAYOUT_CHATBIZLISTCELLCATEGORY = 10;

  private static final int LAYOUT_CHATBIZLISTCELLCHATROOM = 11;

  private static final int LAYOUT_CHATBIZLISTCELLCHATSINGLE = 12;

  private static final int LAYOUT_CHATBIZLISTCELLCHATUSER = 13;

  private static final int LAYOUT_CHATBIZLISTCELLINACTIVESECTIONHEADER = 14;

  private static final int LAYOUT_CHATBIZLISTCELLLOCATION = 15;

  private static final int LAYOUT_CHATBIZLISTCELLMEMBER = 16;

  private static final int LAYOUT_CHATBIZLISTCELLMEMBERCHILD = 17;

  private static final int LAYOUT_CHATBIZLISTCELLMENTIONMEMBER = 18;

  private static final int LAYOUT_CHATBIZLISTCELLSEARCHGROUPCHAT = 19;

  private static final int LAYOUT_CHATBIZLISTCELLSEARCHGROUPTITLE = 20;

  private static final int LAYOUT_CHATBIZLISTCELLSEARCHPRIVATEUSER = 21;

  private static final int LAYOUT_CHATBIZLISTCELLSELECTEDCHATUSER = 22;

  private static final int LAYOUT_CHATBIZVIEWCREATECHAT = 23;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, to the dense numbers 1 to 23 above so
   * the switch can use small constants. The capacity of 23 matches the number of layouts put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Every layout is registered here exactly once. A layout missing from this block reads back as
    // 0 and is silently treated as unknown, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_chat, LAYOUT_CHATACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_create_chat, LAYOUT_CHATACTIVITYCREATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_fragment_conversations_list, LAYOUT_CHATBIZFRAGMENTCONVERSATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_fragment_group_settings, LAYOUT_CHATBIZFRAGMENTGROUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_layout_change_nick_name, LAYOUT_CHATBIZLAYOUTCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_layout_chat_search_view, LAYOUT_CHATBIZLAYOUTCHATSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_layout_option_dialog, LAYOUT_CHATBIZLAYOUTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_layout_privacy_policy, LAYOUT_CHATBIZLAYOUTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_layout_private_chat_menu, LAYOUT_CHATBIZLAYOUTPRIVATECHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_category, LAYOUT_CHATBIZLISTCELLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_chat_room, LAYOUT_CHATBIZLISTCELLCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_chat_single, LAYOUT_CHATBIZLISTCELLCHATSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_chat_user, LAYOUT_CHATBIZLISTCELLCHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_inactive_section_header, LAYOUT_CHATBIZLISTCELLINACTIVESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_location, LAYOUT_CHATBIZLISTCELLLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_member, LAYOUT_CHATBIZLISTCELLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_member_child, LAYOUT_CHATBIZLISTCELLMEMBERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_mention_member, LAYOUT_CHATBIZLISTCELLMENTIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_search_group_chat, LAYOUT_CHATBIZLISTCELLSEARCHGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_search_group_title, LAYOUT_CHATBIZLISTCELLSEARCHGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_search_private_user, LAYOUT_CHATBIZLISTCELLSEARCHPRIVATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_list_cell_selected_chat_user, LAYOUT_CHATBIZLISTCELLSELECTEDCHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_biz_view_create_chat, LAYOUT_CHATBIZVIEWCREATECHAT);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId
   * R.layout.chat_biz_list_cell_member maps to 16. The view's tag must then equal
   * "layout/chat_biz_list_cell_member_0", and a ChatBizListCellMemberBindingImpl is returned. An
   * unknown layoutId returns null, a known layout whose view has no tag throws RuntimeException,
   * and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, which fails the check below and falls through to the null return without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so that all 23 cases share the same null check. A
      // null tag is rejected only for layouts this module knows.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATACTIVITYCHAT: {
          // The comparison is an exact string match, with the literal on the left so that equals
          // works whatever object type the tag holds. A view inflated from a different layout
          // carries a different tag and ends in the exception below, which names the tag actually
          // received.
          if("layout/chat_activity_chat_0".equals(tag)) {
            return new ChatActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYCREATECHAT: {
          if("layout/chat_activity_create_chat_0".equals(tag)) {
            return new ChatActivityCreateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_create_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZFRAGMENTCONVERSATIONSLIST: {
          if("layout/chat_biz_fragment_conversations_list_0".equals(tag)) {
            return new ChatBizFragmentConversationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_fragment_conversations_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZFRAGMENTGROUPSETTINGS: {
          if("layout/chat_biz_fragment_group_settings_0".equals(tag)) {
            return new ChatBizFragmentGroupSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_fragment_group_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLAYOUTCHANGENICKNAME: {
          if("layout/chat_biz_layout_change_nick_name_0".equals(tag)) {
            return new ChatBizLayoutChangeNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_layout_change_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLAYOUTCHATSEARCHVIEW: {
          if("layout/chat_biz_layout_chat_search_view_0".equals(tag)) {
            // This layout's binding class takes a View array, so the single view is wrapped in a
            // one-element array. It is the only layout that the array overload below also handles.
            return new ChatBizLayoutChatSearchViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for chat_biz_layout_chat_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLAYOUTOPTIONDIALOG: {
          if("layout/chat_biz_layout_option_dialog_0".equals(tag)) {
            return new ChatBizLayoutOptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_layout_option_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLAYOUTPRIVACYPOLICY: {
          if("layout/chat_biz_layout_privacy_policy_0".equals(tag)) {
            return new ChatBizLayoutPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_layout_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLAYOUTPRIVATECHATMENU: {
          if("layout/chat_biz_layout_private_chat_menu_0".equals(tag)) {
            return new ChatBizLayoutPrivateChatMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_layout_private_chat_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLCATEGORY: {
          if("layout/chat_biz_list_cell_category_0".equals(tag)) {
            return new ChatBizListCellCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLCHATROOM: {
          if("layout/chat_biz_list_cell_chat_room_0".equals(tag)) {
            return new ChatBizListCellChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLCHATSINGLE: {
          if("layout/chat_biz_list_cell_chat_single_0".equals(tag)) {
            return new ChatBizListCellChatSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_chat_single is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLCHATUSER: {
          if("layout/chat_biz_list_cell_chat_user_0".equals(tag)) {
            return new ChatBizListCellChatUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_chat_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLINACTIVESECTIONHEADER: {
          if("layout/chat_biz_list_cell_inactive_section_header_0".equals(tag)) {
            return new ChatBizListCellInactiveSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_inactive_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLLOCATION: {
          if("layout/chat_biz_list_cell_location_0".equals(tag)) {
            return new ChatBizListCellLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLMEMBER: {
          if("layout/chat_biz_list_cell_member_0".equals(tag)) {
            return new ChatBizListCellMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLMEMBERCHILD: {
          if("layout/chat_biz_list_cell_member_child_0".equals(tag)) {
            return new ChatBizListCellMemberChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_member_child is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLMENTIONMEMBER: {
          if("layout/chat_biz_list_cell_mention_member_0".equals(tag)) {
            return new ChatBizListCellMentionMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_mention_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLSEARCHGROUPCHAT: {
          if("layout/chat_biz_list_cell_search_group_chat_0".equals(tag)) {
            return new ChatBizListCellSearchGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_search_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLSEARCHGROUPTITLE: {
          if("layout/chat_biz_list_cell_search_group_title_0".equals(tag)) {
            return new ChatBizListCellSearchGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_search_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLSEARCHPRIVATEUSER: {
          if("layout/chat_biz_list_cell_search_private_user_0".equals(tag)) {
            return new ChatBizListCellSearchPrivateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_search_private_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZLISTCELLSELECTEDCHATUSER: {
          if("layout/chat_biz_list_cell_selected_chat_user_0".equals(tag)) {
            return new ChatBizListCellSelectedChatUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_list_cell_selected_chat_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBIZVIEWCREATECHAT: {
          if("layout/chat_biz_view_create_chat_0".equals(tag)) {
            return new ChatBizViewCreateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_biz_view_create_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every case inside the switch either
    // returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views. A null or empty array returns null before any
   * lookup, and the tag is taken only from views[0]. Only the chat search view layout has a case
   * here. Any other known layout, such as chat_activity_chat, maps to 1, matches no case and
   * returns null, even though the single-view overload would accept it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is assumed non-null. The length check above guarantees only that an element
      // exists, not that it is set.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATBIZLAYOUTCHATSEARCHVIEW: {
          if("layout/chat_biz_layout_chat_search_view_0".equals(tag)) {
            return new ChatBizLayoutChatSearchViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for chat_biz_layout_chat_search_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout resource id. Both a null tag and a tag absent
   * from InnerLayoutIdLookup give 0, so callers cannot tell the two cases apart. For example,
   * "layout/chat_biz_list_cell_location_0" returns R.layout.chat_biz_list_cell_location.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that nested class and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Returning tmpVal directly would throw
    // NullPointerException whenever the tag is not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. For example, 69 gives
   * "viewModel" and 0 gives "_all". SparseArray.get returns null for any id outside 0 to 69, and
   * that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and four new mapper instances are created on every call, and the capacity of 4
   * matches the number added. The list order is simply the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.arch.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.product.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names, keyed by id. Because it sits in its own nested class, the
   * table is built on first use by convertBrIdToString rather than when the outer class loads. The
   * ids run from 0 to 69 without gaps, matching the capacity of 70, and the names are in
   * alphabetical order after "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 is reserved for "_all", a name that does not stand for any single variable. Every
      // real variable name starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activitySelected");
      sKeys.put(3, "canSyncMember");
      sKeys.put(4, "category");
      sKeys.put(5, "categoryAndLocationReady");
      sKeys.put(6, "chatRoom");
      sKeys.put(7, "chatType");
      sKeys.put(8, "checked");
      sKeys.put(9, "currentUserJId");
      sKeys.put(10, "customerGroupOperationsEnabled");
      sKeys.put(11, "data");
      sKeys.put(12, "dateFormat");
      sKeys.put(13, "errMsg");
      sKeys.put(14, "expanded");
      sKeys.put(15, "groupTitle");
      sKeys.put(16, "isAddMember");
      sKeys.put(17, "isBlocked");
      sKeys.put(18, "isChecked");
      sKeys.put(19, "isDefault");
      sKeys.put(20, "isDismissed");
      sKeys.put(21, "isInActive");
      sKeys.put(22, "isMe");
      sKeys.put(23, "isMute");
      sKeys.put(24, "isNew");
      sKeys.put(25, "isSingleMode");
      sKeys.put(26, "location");
      sKeys.put(27, "maxLength");
      sKeys.put(28, "member");
      sKeys.put(29, "membersTitle");
      sKeys.put(30, "message");
      sKeys.put(31, "nickName");
      sKeys.put(32, "noDataFoundVisible");
      sKeys.put(33, "onAddMemberClicked");
      sKeys.put(34, "onAlertClicked");
      sKeys.put(35, "onApplyClicked");
      sKeys.put(36, "onBackClicked");
      sKeys.put(37, "onBlockClicked");
      sKeys.put(38, "onCancelClicked");
      sKeys.put(39, "onChangeGroupNameClicked");
      sKeys.put(40, "onCheckClicked");
      sKeys.put(41, "onClicked");
      sKeys.put(42, "onCloseClicked");
      sKeys.put(43, "onDeleteClicked");
      sKeys.put(44, "onDismissClicked");
      sKeys.put(45, "onEditNickNameClicked");
      sKeys.put(46, "onFilterClicked");
      sKeys.put(47, "onInviteMemberToGroupClicked");
      sKeys.put(48, "onMenuClicked");
      sKeys.put(49, "onNextClicked");
      sKeys.put(50, "onOptionClicked");
      sKeys.put(51, "onResetClicked");
      sKeys.put(52, "onRetryClicked");
      sKeys.put(53, "onSaveClicked");
      sKeys.put(54, "onSearchResultClicked");
      sKeys.put(55, "onUnblockClicked");
      sKeys.put(56, "onUnreadCountClicked");
      sKeys.put(57, "parentView");
      sKeys.put(58, "primaryColor");
      sKeys.put(59, "privateNameInitials");
      sKeys.put(60, "productsCount");
      sKeys.put(61, "retryActionVisible");
      sKeys.put(62, "showMemberFamilyRelationship");
      sKeys.put(63, "showMenu");
      sKeys.put(64, "showOption");
      sKeys.put(65, "singleMode");
      sKeys.put(66, "title");
      sKeys.put(67, "unreadCount");
      sKeys.put(68, "user");
      sKeys.put(69, "viewModel");
    }
  }

  /**
   * Table from view tag to layout resource id, the inverse of the tag checks in getDataBinder. It
   * also sits in a nested class so that it is built only when getLayoutId first runs. HashMap
   * rounds the capacity of 23 up to 32 buckets with a resize threshold of 24, so the 23 entries
   * fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // The fully qualified R here is the same class as the unqualified R used above, since both
      // are in this package. The tag keys must match the strings tested in getDataBinder exactly,
      // or the two lookup directions will disagree.
      sKeys.put("layout/chat_activity_chat_0", com.pelvivio.lib.biz.chat.R.layout.chat_activity_chat);
      sKeys.put("layout/chat_activity_create_chat_0", com.pelvivio.lib.biz.chat.R.layout.chat_activity_create_chat);
      sKeys.put("layout/chat_biz_fragment_conversations_list_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_fragment_conversations_list);
      sKeys.put("layout/chat_biz_fragment_group_settings_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_fragment_group_settings);
      sKeys.put("layout/chat_biz_layout_change_nick_name_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_layout_change_nick_name);
      sKeys.put("layout/chat_biz_layout_chat_search_view_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_layout_chat_search_view);
      sKeys.put("layout/chat_biz_layout_option_dialog_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_layout_option_dialog);
      sKeys.put("layout/chat_biz_layout_privacy_policy_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_layout_privacy_policy);
      sKeys.put("layout/chat_biz_layout_private_chat_menu_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_layout_private_chat_menu);
      sKeys.put("layout/chat_biz_list_cell_category_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_category);
      sKeys.put("layout/chat_biz_list_cell_chat_room_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_room);
      sKeys.put("layout/chat_biz_list_cell_chat_single_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_single);
      sKeys.put("layout/chat_biz_list_cell_chat_user_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_chat_user);
      sKeys.put("layout/chat_biz_list_cell_inactive_section_header_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_inactive_section_header);
      sKeys.put("layout/chat_biz_list_cell_location_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_location);
      sKeys.put("layout/chat_biz_list_cell_member_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_member);
      sKeys.put("layout/chat_biz_list_cell_member_child_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_member_child);
      sKeys.put("layout/chat_biz_list_cell_mention_member_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_mention_member);
      sKeys.put("layout/chat_biz_list_cell_search_group_chat_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_search_group_chat);
      sKeys.put("layout/chat_biz_list_cell_search_group_title_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_search_group_title);
      sKeys.put("layout/chat_biz_list_cell_search_private_user_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_search_private_user);
      sKeys.put("layout/chat_biz_list_cell_selected_chat_user_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_selected_chat_user);
      sKeys.put("layout/chat_biz_view_create_chat_0", com.pelvivio.lib.biz.chat.R.layout.chat_biz_view_create_chat);
    }
  }
}
