/*
 * Connects this module's layouts to their binding classes through the data binding library's
 * DataBinderMapper contract. getDataBinder turns an app-wide layout resource id into a small local
 * constant via INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * tag string and constructs the matching binding. getLayoutId runs the other way, from tag string
 * to layout resource id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric
 * binding-property id into its name through InnerBrLookup. collectDependencies hands back mappers
 * for other modules, so one caller can cover layouts this mapper does not list. All lookup tables
 * are static and are filled only in static initializers.
 */
package com.pelvivio.link.my.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.databinding.MyaccountActivityAccountBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountActivityBadgeListBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountActivityMembershipBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFamilyMemberListItemBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentAllMembershipCardsBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentMembershipBarcodeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentQrCodeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentSwitchFamilyMemberBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountItemViewBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountLayoutBadgeListLoadingBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeOwnerBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountListCellMembershipCardBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountMembershipBarcodePagerItemBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountPassHolderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; all lookups go through the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 16 and none is 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 has to mean "not one of this module's layouts" for the > 0 checks in
   * getDataBinder to work. A new layout needs the next unused positive number, a put in the static
   * block, a switch case, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MYACCOUNTACTIVITYACCOUNT = 1;

  private static final int LAYOUT_MYACCOUNTACTIVITYBADGELIST = 2;

  private static final int LAYOUT_MYACCOUNTACTIVITYMEMBERSHIP = 3;

  private static final int LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM = 4;

  private static final int LAYOUT_MYACCOUNTFRAGMENTALLMEMBERSHIPCARDS = 5;

  private static final int LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE = 6;

  private static final int LAYOUT_MYACCOUNTFRAGMENTQRCODE = 7;

  private static final int LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER = 8;

  private static final int LAYOUT_MYACCOUNTFRAGMENTVIEWQRCODEANDMEMBERSHIPCARDS = 9;

  private static final int LAYOUT_MYACCOUNTITEMVIEW = 10;

  private static final int LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING = 11;

  private static final int LAYOUT_MYACCOUNTLISTCELLBADGE = 12;

  private static final int LAYOUT_MYACCOUNTLISTCELLBADGEOWNER = 13;

  private static final int LAYOUT_MYACCOUNTLISTCELLMEMBERSHIPCARD = 14;

  private static final int LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM = 15;

  private static final int LAYOUT_MYACCOUNTPASSHOLDERITEM = 16;

  /**
   * Keyed by R.layout resource ids, valued by the local constants above; the initial capacity of
   * 16 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs one layout resource with its local constant. A layout left out here is never
    // bound by this mapper, even if it has a switch case, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_account, LAYOUT_MYACCOUNTACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_badge_list, LAYOUT_MYACCOUNTACTIVITYBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_membership, LAYOUT_MYACCOUNTACTIVITYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_family_member_list_item, LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_all_membership_cards, LAYOUT_MYACCOUNTFRAGMENTALLMEMBERSHIPCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_membership_barcode, LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_qr_code, LAYOUT_MYACCOUNTFRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_switch_family_member, LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_view_qrcode_and_membership_cards, LAYOUT_MYACCOUNTFRAGMENTVIEWQRCODEANDMEMBERSHIPCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_item_view, LAYOUT_MYACCOUNTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_layout_badge_list_loading, LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_list_cell_badge, LAYOUT_MYACCOUNTLISTCELLBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_list_cell_badge_owner, LAYOUT_MYACCOUNTLISTCELLBADGEOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_list_cell_membership_card, LAYOUT_MYACCOUNTLISTCELLMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_membership_barcode_pager_item, LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_pass_holder_item, LAYOUT_MYACCOUNTPASSHOLDERITEM);
  }

  /**
   * Builds the binding for a single root view. A known layout either returns its binding or
   * throws; an unknown layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is not one of this module's layouts, for example a layout from
    // another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this is
        // treated as an error rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 16 either returns or throws, so control reaches the final return only
      // when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_MYACCOUNTACTIVITYACCOUNT: {
          // The tag must be exactly the layout name prefixed with "layout/" and suffixed with
          // "_0". equals is called on the constant, so a tag that is not a String simply fails the
          // match and leads to the IllegalArgumentException below.
          if("layout/myaccount_activity_account_0".equals(tag)) {
            return new MyaccountActivityAccountBindingImpl(component, view);
          }
          // Reached when a known layout id arrives with a tag for some other layout or variant.
          // The message includes the received tag to help trace the mismatch.
          throw new IllegalArgumentException("The tag for myaccount_activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTACTIVITYBADGELIST: {
          if("layout/myaccount_activity_badge_list_0".equals(tag)) {
            return new MyaccountActivityBadgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_activity_badge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTACTIVITYMEMBERSHIP: {
          if("layout/myaccount_activity_membership_0".equals(tag)) {
            return new MyaccountActivityMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_activity_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM: {
          if("layout/myaccount_family_member_list_item_0".equals(tag)) {
            return new MyaccountFamilyMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_family_member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTALLMEMBERSHIPCARDS: {
          if("layout/myaccount_fragment_all_membership_cards_0".equals(tag)) {
            return new MyaccountFragmentAllMembershipCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_all_membership_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE: {
          if("layout/myaccount_fragment_membership_barcode_0".equals(tag)) {
            return new MyaccountFragmentMembershipBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_membership_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTQRCODE: {
          if("layout/myaccount_fragment_qr_code_0".equals(tag)) {
            return new MyaccountFragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER: {
          if("layout/myaccount_fragment_switch_family_member_0".equals(tag)) {
            return new MyaccountFragmentSwitchFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_switch_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTVIEWQRCODEANDMEMBERSHIPCARDS: {
          if("layout/myaccount_fragment_view_qrcode_and_membership_cards_0".equals(tag)) {
            return new MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_view_qrcode_and_membership_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTITEMVIEW: {
          if("layout/myaccount_item_view_0".equals(tag)) {
            return new MyaccountItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_item_view is invalid. Received: " + tag);
        }
        // This layout's binding constructor takes an array of root views rather than one view. It
        // is the only layout that also has a case in the View[] overload.
        case  LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING: {
          if("layout/myaccount_layout_badge_list_loading_0".equals(tag)) {
            // Wraps the single root view in a one-element array to fit that constructor; the
            // View[] overload passes its array through unchanged.
            return new MyaccountLayoutBadgeListLoadingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for myaccount_layout_badge_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLISTCELLBADGE: {
          if("layout/myaccount_list_cell_badge_0".equals(tag)) {
            return new MyaccountListCellBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_list_cell_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLISTCELLBADGEOWNER: {
          if("layout/myaccount_list_cell_badge_owner_0".equals(tag)) {
            return new MyaccountListCellBadgeOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_list_cell_badge_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLISTCELLMEMBERSHIPCARD: {
          if("layout/myaccount_list_cell_membership_card_0".equals(tag)) {
            return new MyaccountListCellMembershipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_list_cell_membership_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM: {
          if("layout/myaccount_membership_barcode_pager_item_0".equals(tag)) {
            return new MyaccountMembershipBarcodePagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_membership_barcode_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTPASSHOLDERITEM: {
          if("layout/myaccount_pass_holder_item_0".equals(tag)) {
            return new MyaccountPassHolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_pass_holder_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle layoutId.
    return null;
  }

  /**
   * Builds a binding for a layout inflated with several root views. Only
   * myaccount_layout_badge_list_loading is handled, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a layout from another module gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag that is checked; the tags of any other views in the array
      // are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout without a case here returns null rather than throwing. For example,
      // myaccount_activity_account maps to 1, no case matches, and control reaches the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING: {
          if("layout/myaccount_layout_badge_list_loading_0".equals(tag)) {
            // The whole array, not just views[0], goes to the constructor.
            return new MyaccountLayoutBadgeListLoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for myaccount_layout_badge_list_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string such as
   * "layout/myaccount_item_view_0" into its layout resource id, and returns 0 for null or unknown
   * tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards before the map lookup, so a null tag gives 0 without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its static initializer, so its map is built only
    // when a tag lookup actually happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields null from the map, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a numeric binding id. An id with no entry, such as 162 or any
   * negative number, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 0 gives "_all", 92 gives "onClicked" and 161 gives "webOnClicked".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of newly created mappers on every call, one for each module whose layouts
   * or binding ids this module relies on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of adds below, so the list never grows while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // Each entry is a distinct DataBinderMapperImpl class from another package and is qualified in
    // full, because all of them share this class's simple name.
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.facility.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.arch.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.biz.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.product.core.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.challenge.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the tag map is built only when getLayoutId first reads sKeys, not when
   * DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings getDataBinder checks, valued by layout resource ids. Its 16
     * entries mirror INTERNAL_LAYOUT_ID_LOOKUP, and a tag spelled differently here than in the
     * switch would map in one direction only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // The layout ids are qualified in full with this module's R class. Each tag's "_0" suffix
      // must match the literal in the corresponding getDataBinder case.
      sKeys.put("layout/myaccount_activity_account_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_account);
      sKeys.put("layout/myaccount_activity_badge_list_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_badge_list);
      sKeys.put("layout/myaccount_activity_membership_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_membership);
      sKeys.put("layout/myaccount_family_member_list_item_0", com.pelvivio.link.my.account.R.layout.myaccount_family_member_list_item);
      sKeys.put("layout/myaccount_fragment_all_membership_cards_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_all_membership_cards);
      sKeys.put("layout/myaccount_fragment_membership_barcode_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_membership_barcode);
      sKeys.put("layout/myaccount_fragment_qr_code_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_qr_code);
      sKeys.put("layout/myaccount_fragment_switch_family_member_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_switch_family_member);
      sKeys.put("layout/myaccount_fragment_view_qrcode_and_membership_cards_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_view_qrcode_and_membership_cards);
      sKeys.put("layout/myaccount_item_view_0", com.pelvivio.link.my.account.R.layout.myaccount_item_view);
      sKeys.put("layout/myaccount_layout_badge_list_loading_0", com.pelvivio.link.my.account.R.layout.myaccount_layout_badge_list_loading);
      sKeys.put("layout/myaccount_list_cell_badge_0", com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge);
      sKeys.put("layout/myaccount_list_cell_badge_owner_0", com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge_owner);
      sKeys.put("layout/myaccount_list_cell_membership_card_0", com.pelvivio.link.my.account.R.layout.myaccount_list_cell_membership_card);
      sKeys.put("layout/myaccount_membership_barcode_pager_item_0", com.pelvivio.link.my.account.R.layout.myaccount_membership_barcode_pager_item);
      sKeys.put("layout/myaccount_pass_holder_item_0", com.pelvivio.link.my.account.R.layout.myaccount_pass_holder_item);
    }
  }

  /**
   * Nested holder, so the 162-entry name table is built only on the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 162 covers ids 0 through 161, and each of those ids is put exactly once
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(162);

    static {
      // The ids 1 to 5 are capitalized names and are distinct from lower-case names such as
      // "onBackClicked" at 84 and "onClicked" at 92, because names are matched case-sensitively.
      sKeys.put(1, "OnBackClicked");
      sKeys.put(2, "OnClicked");
      sKeys.put(3, "OnRetryClicked");
      sKeys.put(4, "OnSwitchClicked");
      sKeys.put(5, "OnViewAllClicked");
      // Id 0 is put after ids 1 to 5. SparseArray keeps its keys sorted whatever the insertion
      // order, so lookups are unaffected.
      sKeys.put(0, "_all");
      sKeys.put(6, "activity");
      sKeys.put(7, "activitySelected");
      sKeys.put(8, "activityViewModel");
      sKeys.put(9, "agency");
      sKeys.put(10, "autoPlay");
      sKeys.put(11, "avatarUrl");
      sKeys.put(12, "backEnabled");
      sKeys.put(13, "bgColor");
      sKeys.put(14, "bkgColorRes");
      sKeys.put(15, "canSyncMember");
      sKeys.put(16, "cartCount");
      sKeys.put(17, "category");
      sKeys.put(18, "categoryAndLocationReady");
      sKeys.put(19, "challenge");
      sKeys.put(20, "challengeTimeZone");
      sKeys.put(21, "challengeTitle");
      sKeys.put(22, "chatRoom");
      sKeys.put(23, "chatType");
      sKeys.put(24, "checked");
      sKeys.put(25, "clockOnClicked");
      sKeys.put(26, "context");
      sKeys.put(27, "currentAttendeeId");
      sKeys.put(28, "currentFamilyMember");
      sKeys.put(29, "currentUserJId");
      sKeys.put(30, "customerGroupOperationsEnabled");
      sKeys.put(31, "darkColor");
      sKeys.put(32, "data");
      sKeys.put(33, "dateFormat");
      sKeys.put(34, "dateTimeFormat");
      sKeys.put(35, "entity");
      sKeys.put(36, "errMsg");
      sKeys.put(37, "expanded");
      sKeys.put(38, "facilityPlaceholderRes");
      sKeys.put(39, "fee");
      sKeys.put(40, "firstAttendee");
      sKeys.put(41, "focused");
      sKeys.put(42, "forwardEnabled");
      sKeys.put(43, "fragment");
      sKeys.put(44, "goalType");
      sKeys.put(45, "goalTypeUnite");
      sKeys.put(46, "groupTitle");
      sKeys.put(47, "hasRecommendation");
      sKeys.put(48, "hideButton");
      sKeys.put(49, "homeEnabled");
      sKeys.put(50, "icon");
      sKeys.put(51, "index");
      sKeys.put(52, "isAddMember");
      sKeys.put(53, "isBlocked");
      sKeys.put(54, "isChecked");
      sKeys.put(55, "isCurrentCustomer");
      sKeys.put(56, "isDefault");
      sKeys.put(57, "isDismissed");
      sKeys.put(58, "isInActive");
      sKeys.put(59, "isMe");
      sKeys.put(60, "isMute");
      sKeys.put(61, "isNew");
      sKeys.put(62, "isOnConfirmPage");
      sKeys.put(63, "isSingleMode");
      sKeys.put(64, "isTopOne");
      sKeys.put(65, "isViewingLeaderBoard");
      sKeys.put(66, "item");
      sKeys.put(67, "itemColorRes");
      sKeys.put(68, "lightColor");
      sKeys.put(69, "location");
      sKeys.put(70, "mainButtonTitle");
      sKeys.put(71, "mapOnClicked");
      sKeys.put(72, "maxLength");
      sKeys.put(73, "member");
      sKeys.put(74, "membersTitle");
      sKeys.put(75, "membership");
      sKeys.put(76, "message");
      sKeys.put(77, "nickName");
      sKeys.put(78, "noChallenge");
      sKeys.put(79, "noDataFoundVisible");
      sKeys.put(80, "normalColor");
      sKeys.put(81, "onAddMemberClicked");
      sKeys.put(82, "onAlertClicked");
      sKeys.put(83, "onApplyClicked");
      sKeys.put(84, "onBackClicked");
      sKeys.put(85, "onBadgesClicked");
      sKeys.put(86, "onBlockClicked");
      sKeys.put(87, "onCancelClicked");
      sKeys.put(88, "onCenterClicked");
      sKeys.put(89, "onChangeGroupNameClicked");
      sKeys.put(90, "onCheckClicked");
      sKeys.put(91, "onChecked");
      sKeys.put(92, "onClicked");
      sKeys.put(93, "onCloseClicked");
      sKeys.put(94, "onDeleteClicked");
      sKeys.put(95, "onDeleteMyAccountClicked");
      sKeys.put(96, "onDirectionClicked");
      sKeys.put(97, "onDismissClicked");
      sKeys.put(98, "onEditNickNameClicked");
      sKeys.put(99, "onFavClicked");
      sKeys.put(100, "onFilterClicked");
      sKeys.put(101, "onGoogleSignInClicked");
      sKeys.put(102, "onInviteMemberToGroupClicked");
      sKeys.put(103, "onLogoutClicked");
      sKeys.put(104, "onMenuClicked");
      sKeys.put(105, "onNextClicked");
      sKeys.put(106, "onNotInterestedClicked");
      sKeys.put(107, "onOpenHoursClicked");
      sKeys.put(108, "onOptionClicked");
      sKeys.put(109, "onPhoneClicked");
      sKeys.put(110, "onReadMoreClicked");
      sKeys.put(111, "onRenewClicked");
      sKeys.put(112, "onReserveClicked");
      sKeys.put(113, "onResetClicked");
      sKeys.put(114, "onRetryClicked");
      sKeys.put(115, "onSaveClicked");
      sKeys.put(116, "onSearchClicker");
      sKeys.put(117, "onSearchResultClicked");
      sKeys.put(118, "onSwitchFamilyMemberClicked");
      sKeys.put(119, "onTypeClicked");
      sKeys.put(120, "onUnblockClicked");
      sKeys.put(121, "onUnreadCountClicked");
      sKeys.put(122, "onWebClicked");
      sKeys.put(123, "pageInfo");
      sKeys.put(124, "pagerChallengeItem");
      sKeys.put(125, "parentFragmentViewModel");
      sKeys.put(126, "parentView");
      sKeys.put(127, "participant");
      sKeys.put(128, "passHolder");
      sKeys.put(129, "phoneOnClicked");
      sKeys.put(130, "primaryColor");
      sKeys.put(131, "privateNameInitials");
      sKeys.put(132, "productsCount");
      sKeys.put(133, "readMoreVisible");
      sKeys.put(134, "retryActionVisible");
      sKeys.put(135, "secondAttendee");
      sKeys.put(136, "selected");
      sKeys.put(137, "show");
      sKeys.put(138, "showCart");
      sKeys.put(139, "showLastName");
      sKeys.put(140, "showMemberFamilyRelationship");
      sKeys.put(141, "showMenu");
      sKeys.put(142, "showOption");
      sKeys.put(143, "showSearch");
      sKeys.put(144, "showShare");
      sKeys.put(145, "showSwitch");
      sKeys.put(146, "showViewAllMembership");
      sKeys.put(147, "singleMode");
      sKeys.put(148, "switchOnClicked");
      sKeys.put(149, "textColorRes");
      sKeys.put(150, "thirdAttendee");
      // "timeZone" and "timezone" differ only in case and have separate ids, 151 and 152, so each
      // resolves to its own spelling.
      sKeys.put(151, "timeZone");
      sKeys.put(152, "timezone");
      sKeys.put(153, "title");
      sKeys.put(154, "transaction");
      sKeys.put(155, "unreadCount");
      sKeys.put(156, "url");
      sKeys.put(157, "user");
      sKeys.put(158, "value");
      sKeys.put(159, "viewAllClicked");
      sKeys.put(160, "viewModel");
      // 161 is the highest id, so the capacity above would need raising if entries are added.
      sKeys.put(161, "webOnClicked");
    }
  }
}
