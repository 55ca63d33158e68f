/*
 * Connects five layouts of this app module to their data binding classes, and translates
 * binding-variable ids into their names. getDataBinder turns an R.layout id into a small internal
 * code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against one expected
 * string before it constructs the matching binding. getLayoutId goes the other way, from a tag
 * string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies returns mapper instances from other packages, which a caller
 * can consult for layouts this class does not know. All tables are filled once in static
 * initializers and are only read afterwards.
 */
package com.pelvivio.link;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.databinding.AppActivityHomeBindingImpl;
import com.pelvivio.link.databinding.AppActivitySplashBindingImpl;
import com.pelvivio.link.databinding.AppFragmentMessagesBindingImpl;
import com.pelvivio.link.databinding.AppHomeUserProfileBindingImpl;
import com.pelvivio.link.databinding.AppLayoutCreateChatRoomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance shares the same static tables and answers
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 5 and never 0, because SparseIntArray.get returns 0 for a missing
   * key. The value 0 therefore means "not one of this module's layouts", which is exactly what the
   * > 0 check in getDataBinder relies on.
   */
  private static final int LAYOUT_APPACTIVITYHOME = 1;

  private static final int LAYOUT_APPACTIVITYSPLASH = 2;

  private static final int LAYOUT_APPFRAGMENTMESSAGES = 3;

  private static final int LAYOUT_APPHOMEUSERPROFILE = 4;

  private static final int LAYOUT_APPLAYOUTCREATECHATROOM = 5;

  /**
   * Keys are R.layout resource ids and values are the internal codes above. The capacity of 5
   * matches the five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // This static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_home, LAYOUT_APPACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_messages, LAYOUT_APPFRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_user_profile, LAYOUT_APPHOMEUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout_create_chat_room, LAYOUT_APPLAYOUTCREATECHATROOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is absent here, so the lookup yields 0 and the method
    // falls through to return null. Example: the id of R.layout.app_activity_splash maps to 2,
    // which selects the LAYOUT_APPACTIVITYSPLASH case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag is an error rather than a miss, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYHOME: {
          // The literal is on the left of equals, so a tag of any type is compared safely, and a
          // non-String tag never matches. A tag of another layout, or one with a different suffix,
          // reaches the throw, whose message includes the received tag.
          if ("layout/app_activity_home_0".equals(tag)) {
            return new AppActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTMESSAGES: {
          if ("layout/app_fragment_messages_0".equals(tag)) {
            return new AppFragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEUSERPROFILE: {
          if ("layout/app_home_user_profile_0".equals(tag)) {
            return new AppHomeUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTCREATECHATROOM: {
          if ("layout/app_layout_create_chat_room_0".equals(tag)) {
            return new AppLayoutCreateChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_create_chat_room is invalid. Received: " + tag);
        }
      }
    }
    // Every internal code from 1 to 5 has a case that either returns or throws. Null is therefore
    // returned only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any of the five layouts the method passes the tag check
      // and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a missing key gives null. The null check below avoids a
    // NullPointerException from unboxing. Example: "layout/app_fragment_messages_0" gives
    // R.layout.app_fragment_messages, while "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 207 yields null.
    // Example: 206 gives "viewModel", and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 31 equals the number of add calls below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    // Each call builds new mapper instances, in the order written here.
    result.add(new anc.feature.registration.DataBinderMapperImpl());
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.facility.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.arch.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.biz.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.product.core.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.challenge.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.notification.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.photo.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.photo.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    result.add(new com.beltarix.basic.fitness.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is initialized only when sKeys is first touched, that is on the
   * first convertBrIdToString call. The 208-entry table is not built before then. The capacity
   * covers ids 0 through 207.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(208);

    static {
      // Names are case-sensitive and each has its own id. For example, "OnBackClicked" is 1 while
      // "onBackClicked" is 99, and "timeZone" (197) and "timezone" (198) are likewise separate.
      sKeys.put(1, "OnBackClicked");
      sKeys.put(2, "OnCancelClicked");
      sKeys.put(3, "OnClicked");
      sKeys.put(4, "OnConfirmClicked");
      sKeys.put(5, "OnRetryClicked");
      sKeys.put(6, "OnSwitchClicked");
      sKeys.put(7, "OnViewAllClicked");
      // Id 0 is put after 7, but SparseArray keeps its keys sorted whatever the insertion order,
      // so lookups are unaffected.
      sKeys.put(0, "_all");
      sKeys.put(8, "activity");
      sKeys.put(9, "activitySelected");
      sKeys.put(10, "activityViewModel");
      sKeys.put(11, "agency");
      sKeys.put(12, "autoPlay");
      sKeys.put(13, "avatarUrl");
      sKeys.put(14, "backEnabled");
      sKeys.put(15, "bgColor");
      sKeys.put(16, "bkgColorRes");
      sKeys.put(17, "buttonRes");
      sKeys.put(18, "canCheckIn");
      sKeys.put(19, "canSyncMember");
      sKeys.put(20, "cancelDetail");
      sKeys.put(21, "cartCount");
      sKeys.put(22, "category");
      sKeys.put(23, "categoryAndLocationReady");
      sKeys.put(24, "challenge");
      sKeys.put(25, "challengeTimeZone");
      sKeys.put(26, "challengeTitle");
      sKeys.put(27, "chatRoom");
      sKeys.put(28, "chatType");
      sKeys.put(29, "checked");
      sKeys.put(30, "clockOnClicked");
      sKeys.put(31, "confirmDisabled");
      sKeys.put(32, "context");
      sKeys.put(33, "count");
      sKeys.put(34, "currentAttendeeId");
      sKeys.put(35, "currentFamilyMember");
      sKeys.put(36, "currentUserJId");
      sKeys.put(37, "customerGroupOperationsEnabled");
      sKeys.put(38, "darkColor");
      sKeys.put(39, "data");
      sKeys.put(40, "date");
      sKeys.put(41, "dateFormat");
      sKeys.put(42, "dateTimeFormat");
      sKeys.put(43, "entity");
      sKeys.put(44, "errMsg");
      sKeys.put(45, "expanded");
      sKeys.put(46, "facilityPlaceholderRes");
      sKeys.put(47, "fee");
      sKeys.put(48, "firstAttendee");
      sKeys.put(49, "firstMember");
      sKeys.put(50, "focused");
      sKeys.put(51, "forwardEnabled");
      sKeys.put(52, "fragment");
      sKeys.put(53, "goalType");
      sKeys.put(54, "goalTypeUnite");
      sKeys.put(55, "groupTitle");
      sKeys.put(56, "hasRecommendation");
      sKeys.put(57, "hideButton");
      sKeys.put(58, "homeEnabled");
      sKeys.put(59, "icon");
      sKeys.put(60, "index");
      sKeys.put(61, "isAddMember");
      sKeys.put(62, "isBlocked");
      sKeys.put(63, "isChecked");
      sKeys.put(64, "isCurrentCustomer");
      sKeys.put(65, "isDefault");
      sKeys.put(66, "isDismissed");
      sKeys.put(67, "isFirstItem");
      sKeys.put(68, "isFloat");
      sKeys.put(69, "isInActive");
      sKeys.put(70, "isMe");
      sKeys.put(71, "isMute");
      sKeys.put(72, "isNew");
      sKeys.put(73, "isOnConfirmPage");
      sKeys.put(74, "isSingleMode");
      sKeys.put(75, "isTopOne");
      sKeys.put(76, "isViewingLeaderBoard");
      sKeys.put(77, "item");
      sKeys.put(78, "itemColorRes");
      sKeys.put(79, "lightColor");
      sKeys.put(80, "loadMoreParentView");
      sKeys.put(81, "location");
      sKeys.put(82, "mainButtonTitle");
      sKeys.put(83, "mapOnClicked");
      sKeys.put(84, "maxLength");
      sKeys.put(85, "member");
      sKeys.put(86, "membersTitle");
      sKeys.put(87, "membership");
      sKeys.put(88, "message");
      sKeys.put(89, "nickName");
      sKeys.put(90, "noChallenge");
      sKeys.put(91, "noDataFoundVisible");
      sKeys.put(92, "normalColor");
      sKeys.put(93, "notification");
      sKeys.put(94, "onAddMemberClicked");
      sKeys.put(95, "onAdditionLinkClicked");
      sKeys.put(96, "onAlertClicked");
      sKeys.put(97, "onApplyClicked");
      sKeys.put(98, "onBackBtnClicked");
      sKeys.put(99, "onBackClicked");
      sKeys.put(100, "onBadgesClicked");
      sKeys.put(101, "onBellClicked");
      sKeys.put(102, "onBlockClicked");
      sKeys.put(103, "onCancelClicked");
      sKeys.put(104, "onCancelReservationClicked");
      sKeys.put(105, "onCenterClicked");
      sKeys.put(106, "onChangeGroupNameClicked");
      sKeys.put(107, "onCheckClicked");
      sKeys.put(108, "onCheckInClicked");
      sKeys.put(109, "onChecked");
      sKeys.put(110, "onClicked");
      sKeys.put(111, "onCloseClicked");
      sKeys.put(112, "onCloseNotificationSettingsClicked");
      sKeys.put(113, "onCreateActivityChatClicked");
      sKeys.put(114, "onCreateChatRoomClicked");
      sKeys.put(115, "onCreatePeopleChatClicked");
      sKeys.put(116, "onDeleteClicked");
      sKeys.put(117, "onDeleteMyAccountClicked");
      sKeys.put(118, "onDirectionClicked");
      sKeys.put(119, "onDismissClicked");
      sKeys.put(120, "onDownloadClicked");
      sKeys.put(121, "onEditNickNameClicked");
      sKeys.put(122, "onEnableNotificationSettingsClicked");
      sKeys.put(123, "onFavClicked");
      sKeys.put(124, "onFilterClicked");
      sKeys.put(125, "onGoogleSignInClicked");
      sKeys.put(126, "onInviteMemberToGroupClicked");
      sKeys.put(127, "onJoinByOnlineClicked");
      sKeys.put(128, "onJoinByPhoneClicked");
      sKeys.put(129, "onLikeClicked");
      sKeys.put(130, "onLocationClicked");
      sKeys.put(131, "onLogoutClicked");
      sKeys.put(132, "onMenuClicked");
      sKeys.put(133, "onMoreDetailsClicked");
      sKeys.put(134, "onNextClicked");
      sKeys.put(135, "onNotInterestedClicked");
      sKeys.put(136, "onOpenHoursClicked");
      sKeys.put(137, "onOptionClicked");
      sKeys.put(138, "onPayClicked");
      sKeys.put(139, "onPhoneClicked");
      sKeys.put(140, "onReadAllClicked");
      sKeys.put(141, "onReadMoreClicked");
      sKeys.put(142, "onReloadClicked");
      sKeys.put(143, "onRenewClicked");
      sKeys.put(144, "onReserveClicked");
      sKeys.put(145, "onResetClicked");
      sKeys.put(146, "onRetryClicked");
      sKeys.put(147, "onSaveClicked");
      sKeys.put(148, "onSearchClicker");
      sKeys.put(149, "onSearchResultClicked");
      sKeys.put(150, "onSendClicked");
      sKeys.put(151, "onShareClicked");
      sKeys.put(152, "onSubmitClicked");
      sKeys.put(153, "onSwitchFamilyMemberClicked");
      sKeys.put(154, "onTypeClicked");
      sKeys.put(155, "onUnblockClicked");
      sKeys.put(156, "onUnreadCountClicked");
      sKeys.put(157, "onWebClicked");
      sKeys.put(158, "pageInfo");
      sKeys.put(159, "pagerChallengeItem");
      sKeys.put(160, "parentFragmentViewModel");
      sKeys.put(161, "parentView");
      sKeys.put(162, "participant");
      sKeys.put(163, "passHolder");
      sKeys.put(164, "phoneOnClicked");
      sKeys.put(165, "primaryColor");
      sKeys.put(166, "privateNameInitials");
      sKeys.put(167, "productsCount");
      sKeys.put(168, "readMoreVisible");
      sKeys.put(169, "retryActionVisible");
      sKeys.put(170, "secondAttendee");
      sKeys.put(171, "selected");
      sKeys.put(172, "show");
      sKeys.put(173, "showAllSchedule");
      sKeys.put(174, "showAlreadyCheckedIn");
      sKeys.put(175, "showCancelEnrolment");
      sKeys.put(176, "showCart");
      sKeys.put(177, "showCreateChat");
      sKeys.put(178, "showDropdown");
      sKeys.put(179, "showLastName");
      sKeys.put(180, "showMemberFamilyRelationship");
      sKeys.put(181, "showMenu");
      sKeys.put(182, "showNotificationSettings");
      sKeys.put(183, "showOption");
      sKeys.put(184, "showOutOfRange");
      sKeys.put(185, "showReadAll");
      sKeys.put(186, "showSearch");
      sKeys.put(187, "showShare");
      sKeys.put(188, "showSwitch");
      sKeys.put(189, "showViewAllMembership");
      sKeys.put(190, "singleMode");
      sKeys.put(191, "submitEnabled");
      sKeys.put(192, "switchOnClicked");
      sKeys.put(193, "textColorRes");
      sKeys.put(194, "thirdAttendee");
      sKeys.put(195, "time");
      sKeys.put(196, "timeFormat");
      sKeys.put(197, "timeZone");
      sKeys.put(198, "timezone");
      sKeys.put(199, "title");
      sKeys.put(200, "transaction");
      sKeys.put(201, "unreadCount");
      sKeys.put(202, "url");
      sKeys.put(203, "user");
      sKeys.put(204, "value");
      sKeys.put(205, "viewAllClicked");
      sKeys.put(206, "viewModel");
      sKeys.put(207, "webOnClicked");
    }
  }

  /**
   * Reverse of the getDataBinder path: tag strings map to R.layout ids. Each key must equal,
   * character for character, the tag string that getDataBinder compares for the same layout;
   * otherwise getLayoutId and getDataBinder would disagree about that layout. Like InnerBrLookup,
   * it is initialized on first use, here the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 5 matches the five entries. With HashMap's default load factor, that leaves
     * room for three entries before a resize, so the map resizes once while the five are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/app_activity_home_0", com.pelvivio.link.R.layout.app_activity_home);
      sKeys.put("layout/app_activity_splash_0", com.pelvivio.link.R.layout.app_activity_splash);
      sKeys.put("layout/app_fragment_messages_0", com.pelvivio.link.R.layout.app_fragment_messages);
      sKeys.put("layout/app_home_user_profile_0", com.pelvivio.link.R.layout.app_home_user_profile);
      sKeys.put("layout/app_layout_create_chat_room_0", com.pelvivio.link.R.layout.app_layout_create_chat_room);
    }
  }
}
