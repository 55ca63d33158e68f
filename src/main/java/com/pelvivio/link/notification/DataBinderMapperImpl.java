/*
 * Maps the notification module's five layouts to their binding classes, and resolves tag strings
 * and int ids to names for the data binding framework. getDataBinder turns a layout resource id
 * into a local number from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against an exact string before it builds the matching binding. getLayoutId runs the
 * reverse path, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. collectDependencies lists the mappers of the other modules this one depends
 * on, and every table is static, filled once when its class loads and only read afterwards.
 */
package com.pelvivio.link.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.databinding.NotificationActionbarBindingImpl;
import com.pelvivio.link.notification.databinding.NotificationActivityNotificationDetailBindingImpl;
import com.pelvivio.link.notification.databinding.NotificationBannerNotificationSummaryViewBindingImpl;
import com.pelvivio.link.notification.databinding.NotificationFragmentNotificationsBindingImpl;
import com.pelvivio.link.notification.databinding.NotificationListEmptyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_NOTIFICATIONACTIONBAR = 1;

  private static final int LAYOUT_NOTIFICATIONACTIVITYNOTIFICATIONDETAIL = 2;

  private static final int LAYOUT_NOTIFICATIONBANNERNOTIFICATIONSUMMARYVIEW = 3;

  private static final int LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONS = 4;

  private static final int LAYOUT_NOTIFICATIONLISTEMPTYVIEW = 5;

  /**
   * The capacity of 5 matches the five entries put below. Keys are R.layout resource ids and
   * values are the local numbers 1 to 5.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_actionbar, LAYOUT_NOTIFICATIONACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_activity_notification_detail, LAYOUT_NOTIFICATIONACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_banner_notification_summary_view, LAYOUT_NOTIFICATIONBANNERNOTIFICATIONSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment_notifications, LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_empty_view, LAYOUT_NOTIFICATIONLISTEMPTYVIEW);
  }

  /**
   * Works in two steps: it looks up the local number and then compares the root tag. For example,
   * R.layout.notification_actionbar maps to 1, and only a tag equal to
   * "layout/notification_actionbar_0" then yields NotificationActionbarBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the default that SparseIntArray returns for an id it does not hold. This test sends
    // layouts from outside this module straight to the null return, without reading the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root with no tag throws RuntimeException instead of returning null.
      // Each of the five layouts must therefore carry its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONACTIONBAR: {
          if ("layout/notification_actionbar_0".equals(tag)) {
            return new NotificationActionbarBindingImpl(component, view);
          }
          // A tag that is present but not the exact expected string throws
          // IllegalArgumentException with the tag it received. The other four cases follow the
          // same pattern.
          throw new IllegalArgumentException("The tag for notification_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/notification_activity_notification_detail_0".equals(tag)) {
            return new NotificationActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONBANNERNOTIFICATIONSUMMARYVIEW: {
          if ("layout/notification_banner_notification_summary_view_0".equals(tag)) {
            return new NotificationBannerNotificationSummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_banner_notification_summary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONS: {
          if ("layout/notification_fragment_notifications_0".equals(tag)) {
            return new NotificationFragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTEMPTYVIEW: {
          if ("layout/notification_list_empty_view_0".equals(tag)) {
            return new NotificationListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_empty_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the five. Each known case either returns a binding or throws.
    return null;
  }

  /**
   * Returns null for a null or empty array, and reads the tag of the first view only. No layout
   * here has a case in the switch. So a known id with a tagged first view still returns null,
   * while a known id with an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. A null tag or a tag not in InnerLayoutIdLookup gives
   * 0. For example, "layout/notification_list_empty_view_0" gives
   * R.layout.notification_list_empty_view.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId, or null when there is no entry, since SparseArray.get
   * yields null for a missing key. For example, 0 gives "_all" and 111 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below. Each call builds new mapper
    // instances and a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.challenge.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 112 names under keys 0 to 111, with _all first and the rest in alphabetical order. As a
   * static nested class, its table is filled only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(112);

    static {
      // Key 0 is _all. The keys then rise by one per name, with no gap, up to 111.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activitySelected");
      sKeys.put(3, "autoPlay");
      sKeys.put(4, "backEnabled");
      sKeys.put(5, "bgColor");
      sKeys.put(6, "bkgColorRes");
      sKeys.put(7, "canSyncMember");
      sKeys.put(8, "cartCount");
      sKeys.put(9, "category");
      sKeys.put(10, "categoryAndLocationReady");
      sKeys.put(11, "challenge");
      sKeys.put(12, "challengeTimeZone");
      sKeys.put(13, "challengeTitle");
      sKeys.put(14, "chatRoom");
      sKeys.put(15, "chatType");
      sKeys.put(16, "checked");
      sKeys.put(17, "currentAttendeeId");
      sKeys.put(18, "currentUserJId");
      sKeys.put(19, "customerGroupOperationsEnabled");
      sKeys.put(20, "darkColor");
      sKeys.put(21, "data");
      sKeys.put(22, "dateFormat");
      sKeys.put(23, "dateTimeFormat");
      sKeys.put(24, "errMsg");
      sKeys.put(25, "expanded");
      sKeys.put(26, "firstAttendee");
      sKeys.put(27, "forwardEnabled");
      sKeys.put(28, "goalType");
      sKeys.put(29, "goalTypeUnite");
      sKeys.put(30, "groupTitle");
      sKeys.put(31, "hideButton");
      sKeys.put(32, "homeEnabled");
      sKeys.put(33, "index");
      sKeys.put(34, "isAddMember");
      sKeys.put(35, "isBlocked");
      sKeys.put(36, "isChecked");
      sKeys.put(37, "isCurrentCustomer");
      sKeys.put(38, "isDefault");
      sKeys.put(39, "isDismissed");
      sKeys.put(40, "isInActive");
      sKeys.put(41, "isMe");
      sKeys.put(42, "isMute");
      sKeys.put(43, "isNew");
      sKeys.put(44, "isOnConfirmPage");
      sKeys.put(45, "isSingleMode");
      sKeys.put(46, "isTopOne");
      sKeys.put(47, "isViewingLeaderBoard");
      sKeys.put(48, "itemColorRes");
      sKeys.put(49, "lightColor");
      sKeys.put(50, "location");
      sKeys.put(51, "mainButtonTitle");
      sKeys.put(52, "maxLength");
      sKeys.put(53, "member");
      sKeys.put(54, "membersTitle");
      sKeys.put(55, "message");
      sKeys.put(56, "nickName");
      sKeys.put(57, "noChallenge");
      sKeys.put(58, "noDataFoundVisible");
      sKeys.put(59, "normalColor");
      sKeys.put(60, "notification");
      sKeys.put(61, "onAddMemberClicked");
      sKeys.put(62, "onAlertClicked");
      sKeys.put(63, "onApplyClicked");
      sKeys.put(64, "onBackClicked");
      sKeys.put(65, "onBlockClicked");
      sKeys.put(66, "onCancelClicked");
      sKeys.put(67, "onChangeGroupNameClicked");
      sKeys.put(68, "onCheckClicked");
      sKeys.put(69, "onChecked");
      sKeys.put(70, "onClicked");
      sKeys.put(71, "onCloseClicked");
      sKeys.put(72, "onDeleteClicked");
      sKeys.put(73, "onDismissClicked");
      sKeys.put(74, "onEditNickNameClicked");
      sKeys.put(75, "onFilterClicked");
      sKeys.put(76, "onGoogleSignInClicked");
      sKeys.put(77, "onInviteMemberToGroupClicked");
      sKeys.put(78, "onMenuClicked");
      sKeys.put(79, "onNextClicked");
      sKeys.put(80, "onNotInterestedClicked");
      sKeys.put(81, "onOptionClicked");
      sKeys.put(82, "onReloadClicked");
      sKeys.put(83, "onResetClicked");
      sKeys.put(84, "onRetryClicked");
      sKeys.put(85, "onSaveClicked");
      sKeys.put(86, "onSearchResultClicked");
      sKeys.put(87, "onUnblockClicked");
      sKeys.put(88, "onUnreadCountClicked");
      sKeys.put(89, "pagerChallengeItem");
      sKeys.put(90, "parentView");
      sKeys.put(91, "primaryColor");
      sKeys.put(92, "privateNameInitials");
      sKeys.put(93, "productsCount");
      sKeys.put(94, "retryActionVisible");
      sKeys.put(95, "secondAttendee");
      sKeys.put(96, "showCart");
      sKeys.put(97, "showLastName");
      sKeys.put(98, "showMemberFamilyRelationship");
      sKeys.put(99, "showMenu");
      sKeys.put(100, "showOption");
      sKeys.put(101, "showShare");
      sKeys.put(102, "singleMode");
      sKeys.put(103, "textColorRes");
      sKeys.put(104, "thirdAttendee");
      sKeys.put(105, "timeZone");
      // timeZone and timezone sit under separate keys, so the names keep their case.
      sKeys.put(106, "timezone");
      sKeys.put(107, "title");
      sKeys.put(108, "unreadCount");
      sKeys.put(109, "user");
      sKeys.put(110, "viewAllClicked");
      sKeys.put(111, "viewModel");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder checks, and values are the same R.layout ids
   * as in INTERNAL_LAYOUT_ID_LOOKUP. Both tables must list the same five layouts, or getLayoutId
   * and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/notification_actionbar_0", R.layout.notification_actionbar);
      sKeys.put("layout/notification_activity_notification_detail_0", R.layout.notification_activity_notification_detail);
      sKeys.put("layout/notification_banner_notification_summary_view_0", R.layout.notification_banner_notification_summary_view);
      sKeys.put("layout/notification_fragment_notifications_0", R.layout.notification_fragment_notifications);
      sKeys.put("layout/notification_list_empty_view_0", R.layout.notification_list_empty_view);
    }
  }
}
