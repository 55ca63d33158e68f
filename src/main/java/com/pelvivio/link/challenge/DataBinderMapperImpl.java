/*
 * Maps the challenge module's data-bound layouts to their binding classes and names. A static
 * table first turns each of 21 layout resource ids into a small local code from 1 to 21.
 * getDataBinder switches on that code, checks the root view's tag against the one string expected
 * for that layout, and constructs the matching binding. getLayoutId runs the same association
 * backwards, from tag string to resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name through a second table that is built only when first read.
 * collectDependencies returns fresh mapper instances for 15 other packages, which the caller can
 * query alongside this one.
 */
package com.pelvivio.link.challenge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.databinding.ChallengeActivityPupupBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeActivityViewAllChallengesBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeChallengeListViewBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeCompletedActivityBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeFragmentViewAllTabBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutFamilyMemberListBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemAcceptedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemCompletedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemIncompletedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemOnGoingBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemReadBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemViewMoreBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutInvitationCodeDialogBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutJoinedMemberBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutLeaderBoardItermBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutLeaderBoardViewBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutPagerChallengeBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeListCellFamilyMemberBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeListCellLeaderBoardAttendeeBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is written only inside static initializer
 * blocks, so one instance behaves the same as many.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes 1 to 21 are the switch labels in getDataBinder and must stay distinct and
   * above zero. The lookup table yields 0 for an unregistered layout id, and getDataBinder treats
   * 0 as not belonging to this mapper, so a layout given code 0 would never be bound.
   */
  private static final int LAYOUT_CHALLENGEACTIVITYPUPUP = 1;

  private static final int LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES = 2;

  private static final int LAYOUT_CHALLENGECHALLENGELISTVIEW = 3;

  private static final int LAYOUT_CHALLENGECOMPLETEDACTIVITY = 4;

  private static final int LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB = 5;

  private static final int LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST = 6;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED = 7;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED = 8;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED = 9;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED = 10;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING = 11;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD = 12;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE = 13;

  private static final int LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG = 14;

  private static final int LAYOUT_CHALLENGELAYOUTJOINEDMEMBER = 15;

  private static final int LAYOUT_CHALLENGELAYOUTLEADERBOARDITERM = 16;

  private static final int LAYOUT_CHALLENGELAYOUTLEADERBOARDVIEW = 17;

  private static final int LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE = 18;

  private static final int LAYOUT_CHALLENGELISTCELLFAMILYMEMBER = 19;

  private static final int LAYOUT_CHALLENGELISTCELLLEADERBOARDATTENDEE = 20;

  private static final int LAYOUT_CHALLENGEPROGRESSINFOLAYOUT = 21;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the initial size 21 equals
   * the number of entries put below. It is filled in the static block when the class is
   * initialized, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one layout resource with its code. Adding a layout needs a line here, a
    // constant, a case in getDataBinder and an entry in InnerLayoutIdLookup; missing any one of
    // these leaves the layout resolvable in one direction only, or not at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_activity_pupup, LAYOUT_CHALLENGEACTIVITYPUPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_activity_view_all_challenges, LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_challenge_list_view, LAYOUT_CHALLENGECHALLENGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_completed_activity, LAYOUT_CHALLENGECOMPLETEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_fragment_view_all_tab, LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_family_member_list, LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_accepted, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_completed, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_incompleted, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_not_interested, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_on_going, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_read, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_view_more, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_invitation_code_dialog, LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_joined_member, LAYOUT_CHALLENGELAYOUTJOINEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_leader_board_iterm, LAYOUT_CHALLENGELAYOUTLEADERBOARDITERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_leader_board_view, LAYOUT_CHALLENGELAYOUTLEADERBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_pager_challenge, LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_list_cell_family_member, LAYOUT_CHALLENGELISTCELLFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_list_cell_leader_board_attendee, LAYOUT_CHALLENGELISTCELLLEADERBOARDATTENDEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_progress_info_layout, LAYOUT_CHALLENGEPROGRESSINFOLAYOUT);
  }

  /**
   * Resolves a binding for a single root view. It returns null when layoutId is not one of the
   * registered layouts. It throws when the layout is registered but the view has no tag or carries
   * a tag other than the one string that layout expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layoutId comes back as 0
    // rather than failing, and the check below filters it out. For example, passing
    // R.layout.challenge_layout_joined_member yields 15.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A registered layout with an untagged root cannot be matched to any case, so it fails with
      // a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name prefixed with "layout/" and
      // suffixed with "_0". Continuing the example, code 15 requires the tag
      // "layout/challenge_layout_joined_member_0" and then builds
      // ChallengeLayoutJoinedMemberBindingImpl from the component and the view.
      switch(localizedLayoutId) {
        case  LAYOUT_CHALLENGEACTIVITYPUPUP: {
          // equals is called on the literal rather than on tag, so a tag that is not a String
          // simply fails the comparison. It then reaches the throw below instead of raising a
          // ClassCastException.
          if ("layout/challenge_activity_pupup_0".equals(tag)) {
            return new ChallengeActivityPupupBindingImpl(component, view);
          }
          // A tag that belongs to a different layout is rejected here rather than being bound to
          // the wrong class. The message includes the received tag so the mismatch can be
          // diagnosed.
          throw new IllegalArgumentException("The tag for challenge_activity_pupup is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES: {
          if ("layout/challenge_activity_view_all_challenges_0".equals(tag)) {
            return new ChallengeActivityViewAllChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_activity_view_all_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGECHALLENGELISTVIEW: {
          if ("layout/challenge_challenge_list_view_0".equals(tag)) {
            return new ChallengeChallengeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_challenge_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGECOMPLETEDACTIVITY: {
          if ("layout/challenge_completed_activity_0".equals(tag)) {
            return new ChallengeCompletedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_completed_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB: {
          if ("layout/challenge_fragment_view_all_tab_0".equals(tag)) {
            return new ChallengeFragmentViewAllTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_fragment_view_all_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST: {
          if ("layout/challenge_layout_family_member_list_0".equals(tag)) {
            return new ChallengeLayoutFamilyMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_family_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED: {
          if ("layout/challenge_layout_home_challenge_item_accepted_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED: {
          if ("layout/challenge_layout_home_challenge_item_completed_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED: {
          if ("layout/challenge_layout_home_challenge_item_incompleted_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemIncompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_incompleted is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED: {
          if ("layout/challenge_layout_home_challenge_item_not_interested_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_not_interested is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING: {
          if ("layout/challenge_layout_home_challenge_item_on_going_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemOnGoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_on_going is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD: {
          if ("layout/challenge_layout_home_challenge_item_read_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_read is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE: {
          if ("layout/challenge_layout_home_challenge_item_view_more_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG: {
          if ("layout/challenge_layout_invitation_code_dialog_0".equals(tag)) {
            return new ChallengeLayoutInvitationCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_invitation_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTJOINEDMEMBER: {
          if ("layout/challenge_layout_joined_member_0".equals(tag)) {
            return new ChallengeLayoutJoinedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_joined_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTLEADERBOARDITERM: {
          // The literal must match the layout's tag character for character, including the
          // spelling "iterm". It must also match the resource name and the corresponding key in
          // InnerLayoutIdLookup.
          if ("layout/challenge_layout_leader_board_iterm_0".equals(tag)) {
            return new ChallengeLayoutLeaderBoardItermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_leader_board_iterm is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTLEADERBOARDVIEW: {
          if ("layout/challenge_layout_leader_board_view_0".equals(tag)) {
            return new ChallengeLayoutLeaderBoardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_leader_board_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE: {
          if ("layout/challenge_layout_pager_challenge_0".equals(tag)) {
            return new ChallengeLayoutPagerChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_pager_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELISTCELLFAMILYMEMBER: {
          if ("layout/challenge_list_cell_family_member_0".equals(tag)) {
            return new ChallengeListCellFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_list_cell_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELISTCELLLEADERBOARDATTENDEE: {
          if ("layout/challenge_list_cell_leader_board_attendee_0".equals(tag)) {
            return new ChallengeListCellLeaderBoardAttendeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_list_cell_leader_board_attendee is invalid. Received: " + tag);
        }
        // Last case. Code 21 is the highest value in the table, matching the size passed to the
        // SparseIntArray constructor.
        case  LAYOUT_CHALLENGEPROGRESSINFOLAYOUT: {
          if ("layout/challenge_progress_info_layout_0".equals(tag)) {
            return new ChallengeProgressInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_progress_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, meaning layoutId was not registered, because every one of
    // the 21 cases either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views. It returns null for a null or empty
   * array and for an unregistered layoutId. For a registered layout it checks only the first
   * view's tag, throwing if that tag is absent, and then also returns null; none of the 21 layouts
   * is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking this first keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an
    // empty array, or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view variant; 0 means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends at this null, whether the layout was
    // unknown or was known and had a tagged first view.
    return null;
  }

  /**
   * Reverse of the binding lookup: it maps a tag string such as
   * "layout/challenge_progress_info_layout_0" to R.layout.challenge_progress_info_layout, and maps
   * anything unrecognised to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here, before InnerLayoutIdLookup is touched, means a null tag neither triggers
    // that table's initialization nor depends on its contents.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills the map.
    // An unknown tag gives a null Integer, which is turned into 0 here instead of being unboxed,
    // since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name; for example, 9 gives "challenge" and 102 gives
   * "viewModel". Ids outside 0 to 102 yield null, because SparseArray.get returns null for a
   * missing key, and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call; nothing is cached between calls. The
   * capacity of 15 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Each entry is a class from another package with the same simple name as this one, which is
    // why every name is written fully qualified.
    result.add(new anc.feature.track.DataBinderMapperImpl());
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
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    result.add(new com.beltarix.basic.fitness.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table. As a separate class it is initialized, and its 103
   * puts run, only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The initial size of 103 matches the keys 0 through 102, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(103);

    static {
      // Keys are contiguous from 0 and inserted in ascending order. Names are case-sensitive, so
      // two ids may carry names that differ only by case, as 96 and 97 do, and they remain
      // separate entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activitySelected");
      sKeys.put(3, "autoPlay");
      sKeys.put(4, "bgColor");
      sKeys.put(5, "bkgColorRes");
      sKeys.put(6, "canSyncMember");
      sKeys.put(7, "category");
      sKeys.put(8, "categoryAndLocationReady");
      sKeys.put(9, "challenge");
      sKeys.put(10, "challengeTimeZone");
      sKeys.put(11, "challengeTitle");
      sKeys.put(12, "chatRoom");
      sKeys.put(13, "chatType");
      sKeys.put(14, "checked");
      sKeys.put(15, "currentAttendeeId");
      sKeys.put(16, "currentUserJId");
      sKeys.put(17, "customerGroupOperationsEnabled");
      sKeys.put(18, "darkColor");
      sKeys.put(19, "data");
      sKeys.put(20, "dateFormat");
      sKeys.put(21, "dateTimeFormat");
      sKeys.put(22, "errMsg");
      sKeys.put(23, "expanded");
      sKeys.put(24, "firstAttendee");
      sKeys.put(25, "goalType");
      sKeys.put(26, "goalTypeUnite");
      sKeys.put(27, "groupTitle");
      sKeys.put(28, "hideButton");
      sKeys.put(29, "index");
      sKeys.put(30, "isAddMember");
      sKeys.put(31, "isBlocked");
      sKeys.put(32, "isChecked");
      sKeys.put(33, "isCurrentCustomer");
      sKeys.put(34, "isDefault");
      sKeys.put(35, "isDismissed");
      sKeys.put(36, "isInActive");
      sKeys.put(37, "isMe");
      sKeys.put(38, "isMute");
      sKeys.put(39, "isNew");
      sKeys.put(40, "isSingleMode");
      sKeys.put(41, "isTopOne");
      sKeys.put(42, "isViewingLeaderBoard");
      sKeys.put(43, "itemColorRes");
      sKeys.put(44, "lightColor");
      sKeys.put(45, "location");
      sKeys.put(46, "mainButtonTitle");
      sKeys.put(47, "maxLength");
      sKeys.put(48, "member");
      sKeys.put(49, "membersTitle");
      sKeys.put(50, "message");
      sKeys.put(51, "nickName");
      sKeys.put(52, "noChallenge");
      sKeys.put(53, "noDataFoundVisible");
      sKeys.put(54, "normalColor");
      sKeys.put(55, "onAddMemberClicked");
      sKeys.put(56, "onAlertClicked");
      sKeys.put(57, "onApplyClicked");
      sKeys.put(58, "onBackClicked");
      sKeys.put(59, "onBlockClicked");
      sKeys.put(60, "onCancelClicked");
      sKeys.put(61, "onChangeGroupNameClicked");
      sKeys.put(62, "onCheckClicked");
      sKeys.put(63, "onChecked");
      sKeys.put(64, "onClicked");
      sKeys.put(65, "onCloseClicked");
      sKeys.put(66, "onDeleteClicked");
      sKeys.put(67, "onDismissClicked");
      sKeys.put(68, "onEditNickNameClicked");
      sKeys.put(69, "onFilterClicked");
      sKeys.put(70, "onGoogleSignInClicked");
      sKeys.put(71, "onInviteMemberToGroupClicked");
      sKeys.put(72, "onMenuClicked");
      sKeys.put(73, "onNextClicked");
      sKeys.put(74, "onNotInterestedClicked");
      sKeys.put(75, "onOptionClicked");
      sKeys.put(76, "onResetClicked");
      sKeys.put(77, "onRetryClicked");
      sKeys.put(78, "onSaveClicked");
      sKeys.put(79, "onSearchResultClicked");
      sKeys.put(80, "onUnblockClicked");
      sKeys.put(81, "onUnreadCountClicked");
      sKeys.put(82, "pagerChallengeItem");
      sKeys.put(83, "parentView");
      sKeys.put(84, "primaryColor");
      sKeys.put(85, "privateNameInitials");
      sKeys.put(86, "productsCount");
      sKeys.put(87, "retryActionVisible");
      sKeys.put(88, "secondAttendee");
      sKeys.put(89, "showLastName");
      sKeys.put(90, "showMemberFamilyRelationship");
      sKeys.put(91, "showMenu");
      sKeys.put(92, "showOption");
      sKeys.put(93, "singleMode");
      sKeys.put(94, "textColorRes");
      sKeys.put(95, "thirdAttendee");
      sKeys.put(96, "timeZone");
      sKeys.put(97, "timezone");
      sKeys.put(98, "title");
      sKeys.put(99, "unreadCount");
      sKeys.put(100, "user");
      sKeys.put(101, "viewAllClicked");
      sKeys.put(102, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It is kept apart from
   * INTERNAL_LAYOUT_ID_LOOKUP, so this map is built only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The value 21 is an initial capacity, not a limit; it equals the number of entries put below,
     * and the map would still accept more.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys are the same tag strings tested in getDataBinder, and values use this package's fully
      // qualified R class. Each pair must agree with the switch case for the same layout, so that
      // a tag from getLayoutId leads back to the same binding in getDataBinder.
      sKeys.put("layout/challenge_activity_pupup_0", com.pelvivio.link.challenge.R.layout.challenge_activity_pupup);
      sKeys.put("layout/challenge_activity_view_all_challenges_0", com.pelvivio.link.challenge.R.layout.challenge_activity_view_all_challenges);
      sKeys.put("layout/challenge_challenge_list_view_0", com.pelvivio.link.challenge.R.layout.challenge_challenge_list_view);
      sKeys.put("layout/challenge_completed_activity_0", com.pelvivio.link.challenge.R.layout.challenge_completed_activity);
      sKeys.put("layout/challenge_fragment_view_all_tab_0", com.pelvivio.link.challenge.R.layout.challenge_fragment_view_all_tab);
      sKeys.put("layout/challenge_layout_family_member_list_0", com.pelvivio.link.challenge.R.layout.challenge_layout_family_member_list);
      sKeys.put("layout/challenge_layout_home_challenge_item_accepted_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_accepted);
      sKeys.put("layout/challenge_layout_home_challenge_item_completed_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_completed);
      sKeys.put("layout/challenge_layout_home_challenge_item_incompleted_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_incompleted);
      sKeys.put("layout/challenge_layout_home_challenge_item_not_interested_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_not_interested);
      sKeys.put("layout/challenge_layout_home_challenge_item_on_going_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_on_going);
      sKeys.put("layout/challenge_layout_home_challenge_item_read_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_read);
      sKeys.put("layout/challenge_layout_home_challenge_item_view_more_0", com.pelvivio.link.challenge.R.layout.challenge_layout_home_challenge_item_view_more);
      sKeys.put("layout/challenge_layout_invitation_code_dialog_0", com.pelvivio.link.challenge.R.layout.challenge_layout_invitation_code_dialog);
      sKeys.put("layout/challenge_layout_joined_member_0", com.pelvivio.link.challenge.R.layout.challenge_layout_joined_member);
      sKeys.put("layout/challenge_layout_leader_board_iterm_0", com.pelvivio.link.challenge.R.layout.challenge_layout_leader_board_iterm);
      sKeys.put("layout/challenge_layout_leader_board_view_0", com.pelvivio.link.challenge.R.layout.challenge_layout_leader_board_view);
      sKeys.put("layout/challenge_layout_pager_challenge_0", com.pelvivio.link.challenge.R.layout.challenge_layout_pager_challenge);
      sKeys.put("layout/challenge_list_cell_family_member_0", com.pelvivio.link.challenge.R.layout.challenge_list_cell_family_member);
      sKeys.put("layout/challenge_list_cell_leader_board_attendee_0", com.pelvivio.link.challenge.R.layout.challenge_list_cell_leader_board_attendee);
      sKeys.put("layout/challenge_progress_info_layout_0", com.pelvivio.link.challenge.R.layout.challenge_progress_info_layout);
    }
  }
}
