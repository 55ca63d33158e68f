/*
 * Resolves Android data-binding requests for the registration feature's sixteen layouts by turning
 * a layout resource id and an inflated root view into the matching binding object. A resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id from 1 to 16, which
 * selects a switch case; that case checks the root view's tag string before constructing the
 * binding. The reverse lookup, from tag string to resource id, goes through InnerLayoutIdLookup,
 * and InnerBrLookup turns binding-variable ids back into names. All tables are static and filled
 * once in static initializers, so adding a layout means keeping the constants, both layout tables
 * and the switch in step. collectDependencies returns the data binding library's base adapters
 * mapper along with mappers from other modules.
 */
package anc.feature.registration;

import anc.feature.registration.databinding.RegistrationActivityCancelReservationBindingImpl;
import anc.feature.registration.databinding.RegistrationCancelReservationFeeListVewBindingImpl;
import anc.feature.registration.databinding.RegistrationFeeDashBindingImpl;
import anc.feature.registration.databinding.RegistrationFeeItemBindingImpl;
import anc.feature.registration.databinding.RegistrationFilterTitleViewBindingImpl;
import anc.feature.registration.databinding.RegistrationFragmentCheckInListBindingImpl;
import anc.feature.registration.databinding.RegistrationFragmentDetailBindingImpl;
import anc.feature.registration.databinding.RegistrationFragmentMultiSelectFamilyMemberBindingImpl;
import anc.feature.registration.databinding.RegistrationFragmentPciBindingImpl;
import anc.feature.registration.databinding.RegistrationItemLoadingBindingImpl;
import anc.feature.registration.databinding.RegistrationListItemBindingImpl;
import anc.feature.registration.databinding.RegistrationListItemBottomButtonBindingImpl;
import anc.feature.registration.databinding.RegistrationListItemCheckInBindingImpl;
import anc.feature.registration.databinding.RegistrationListItemSectionHeaderBindingImpl;
import anc.feature.registration.databinding.RegistrationListViewBindingImpl;
import anc.feature.registration.databinding.RegistrationMultiSelectFamilyMemberListItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every lookup reads the static tables, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 16 and must stay positive, because getDataBinder treats 0 as
   * meaning the resource id is not one of this module's layouts.
   */
  private static final int LAYOUT_REGISTRATIONACTIVITYCANCELRESERVATION = 1;

  private static final int LAYOUT_REGISTRATIONCANCELRESERVATIONFEELISTVEW = 2;

  private static final int LAYOUT_REGISTRATIONFEEDASH = 3;

  private static final int LAYOUT_REGISTRATIONFEEITEM = 4;

  private static final int LAYOUT_REGISTRATIONFILTERTITLEVIEW = 5;

  private static final int LAYOUT_REGISTRATIONFRAGMENTCHECKINLIST = 6;

  private static final int LAYOUT_REGISTRATIONFRAGMENTDETAIL = 7;

  private static final int LAYOUT_REGISTRATIONFRAGMENTMULTISELECTFAMILYMEMBER = 8;

  private static final int LAYOUT_REGISTRATIONFRAGMENTPCI = 9;

  private static final int LAYOUT_REGISTRATIONITEMLOADING = 10;

  private static final int LAYOUT_REGISTRATIONLISTITEM = 11;

  private static final int LAYOUT_REGISTRATIONLISTITEMBOTTOMBUTTON = 12;

  private static final int LAYOUT_REGISTRATIONLISTITEMCHECKIN = 13;

  private static final int LAYOUT_REGISTRATIONLISTITEMSECTIONHEADER = 14;

  private static final int LAYOUT_REGISTRATIONLISTVIEW = 15;

  private static final int LAYOUT_REGISTRATIONMULTISELECTFAMILYMEMBERLISTITEM = 16;

  /**
   * Keys are R.layout resource ids, which are arbitrary large ints, and values are the local ids
   * above; the initial capacity of 16 matches the sixteen put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs one layout resource with its local id; a layout missing here makes
    // SparseIntArray.get return 0, and getDataBinder then returns null for it instead of building
    // a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_activity_cancel_reservation, LAYOUT_REGISTRATIONACTIVITYCANCELRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_cancel_reservation_fee_list_vew, LAYOUT_REGISTRATIONCANCELRESERVATIONFEELISTVEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_fee_dash, LAYOUT_REGISTRATIONFEEDASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_fee_item, LAYOUT_REGISTRATIONFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_filter_title_view, LAYOUT_REGISTRATIONFILTERTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_fragment_check_in_list, LAYOUT_REGISTRATIONFRAGMENTCHECKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_fragment_detail, LAYOUT_REGISTRATIONFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_fragment_multi_select_family_member, LAYOUT_REGISTRATIONFRAGMENTMULTISELECTFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_fragment_pci, LAYOUT_REGISTRATIONFRAGMENTPCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_item_loading, LAYOUT_REGISTRATIONITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_list_item, LAYOUT_REGISTRATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_list_item_bottom_button, LAYOUT_REGISTRATIONLISTITEMBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_list_item_check_in, LAYOUT_REGISTRATIONLISTITEMCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_list_item_section_header, LAYOUT_REGISTRATIONLISTITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_list_view, LAYOUT_REGISTRATIONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(anc.feature.registration.R.layout.registration_multi_select_family_member_list_item, LAYOUT_REGISTRATIONMULTISELECTFAMILYMEMBERLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so for example the resource id of
    // registration_fee_item gives 4, while any other module's layout id gives 0 and skips the
    // whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before any case runs, so no case has to handle
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case demands the exact string "layout/<layout name>_0" as the tag; any other value,
      // including a different layout's tag, throws IllegalArgumentException naming the expected
      // layout and the tag received.
      switch(localizedLayoutId) {
        // Local id 1, for instance, is returned only for a view tagged
        // "layout/registration_activity_cancel_reservation_0" and produces a new binding wrapping
        // that view with the given component.
        case  LAYOUT_REGISTRATIONACTIVITYCANCELRESERVATION: {
          if ("layout/registration_activity_cancel_reservation_0".equals(tag)) {
            return new RegistrationActivityCancelReservationBindingImpl(component, view);
          }
          // Reaching this throw means the resource id and the view's tag disagree, so the failure
          // includes the received tag to show which layout the view actually came from.
          throw new IllegalArgumentException("The tag for registration_activity_cancel_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONCANCELRESERVATIONFEELISTVEW: {
          if ("layout/registration_cancel_reservation_fee_list_vew_0".equals(tag)) {
            return new RegistrationCancelReservationFeeListVewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_cancel_reservation_fee_list_vew is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFEEDASH: {
          if ("layout/registration_fee_dash_0".equals(tag)) {
            return new RegistrationFeeDashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fee_dash is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFEEITEM: {
          if ("layout/registration_fee_item_0".equals(tag)) {
            return new RegistrationFeeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFILTERTITLEVIEW: {
          if ("layout/registration_filter_title_view_0".equals(tag)) {
            return new RegistrationFilterTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_filter_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFRAGMENTCHECKINLIST: {
          if ("layout/registration_fragment_check_in_list_0".equals(tag)) {
            return new RegistrationFragmentCheckInListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_check_in_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFRAGMENTDETAIL: {
          if ("layout/registration_fragment_detail_0".equals(tag)) {
            return new RegistrationFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFRAGMENTMULTISELECTFAMILYMEMBER: {
          if ("layout/registration_fragment_multi_select_family_member_0".equals(tag)) {
            return new RegistrationFragmentMultiSelectFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_multi_select_family_member is invalid. Received: " + tag);
        }
        // Local id 9 accepts only the tag "layout/registration_fragment_pci_0"; the comparison is
        // equals on the constant, so a tag of another type is rejected rather than converted.
        case  LAYOUT_REGISTRATIONFRAGMENTPCI: {
          if ("layout/registration_fragment_pci_0".equals(tag)) {
            return new RegistrationFragmentPciBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_pci is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONITEMLOADING: {
          if ("layout/registration_item_loading_0".equals(tag)) {
            return new RegistrationItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTITEM: {
          if ("layout/registration_list_item_0".equals(tag)) {
            return new RegistrationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTITEMBOTTOMBUTTON: {
          if ("layout/registration_list_item_bottom_button_0".equals(tag)) {
            return new RegistrationListItemBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_item_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTITEMCHECKIN: {
          if ("layout/registration_list_item_check_in_0".equals(tag)) {
            return new RegistrationListItemCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_item_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTITEMSECTIONHEADER: {
          if ("layout/registration_list_item_section_header_0".equals(tag)) {
            return new RegistrationListItemSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_item_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTVIEW: {
          if ("layout/registration_list_view_0".equals(tag)) {
            return new RegistrationListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_view is invalid. Received: " + tag);
        }
        // The last case, local id 16; any new layout added to the lookup needs its own case here,
        // or its local id would fall through the switch to the null return.
        case  LAYOUT_REGISTRATIONMULTISELECTFAMILYMEMBERLISTITEM: {
          if ("layout/registration_multi_select_family_member_list_item_0".equals(tag)) {
            return new RegistrationMultiSelectFamilyMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_multi_select_family_member_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Null is the result for any layout id this mapper does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] access
    // below from indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag fails here
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here, so for these layouts it yields
    // null for multi-root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front, which HashMap would otherwise look up as a null key and
    // also miss.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/registration_list_view_0" yields R.layout.registration_list_view, while a
    // tag with a different suffix such as "_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 17 gives "item" but 48 or any
    // negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below; a new list of new instances is built
    // on every call, so callers share no state through it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The library's base adapters mapper comes first, followed by eight mappers from other modules
    // of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids 0 to 47 to their names; the holder class is initialized only when
   * sKeys is first read, so the table is built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 48 equals the number of entries, one for each id from 0 to 47 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 is reserved for the name "_all"; every other id maps to a single variable name, for
      // example 26 to "onClicked" and 47 to "viewModel".
      sKeys.put(0, "_all");
      // Names are case-sensitive, so "OnClicked" at 2 and "onClicked" at 26 are separate variables
      // with separate ids.
      sKeys.put(1, "OnCancelClicked");
      sKeys.put(2, "OnClicked");
      sKeys.put(3, "OnConfirmClicked");
      sKeys.put(4, "bkgColorRes");
      sKeys.put(5, "canCheckIn");
      sKeys.put(6, "cancelDetail");
      sKeys.put(7, "checked");
      sKeys.put(8, "confirmDisabled");
      sKeys.put(9, "count");
      sKeys.put(10, "data");
      sKeys.put(11, "date");
      sKeys.put(12, "entity");
      sKeys.put(13, "firstMember");
      sKeys.put(14, "hideButton");
      sKeys.put(15, "isChecked");
      sKeys.put(16, "isFirstItem");
      sKeys.put(17, "item");
      sKeys.put(18, "itemColorRes");
      sKeys.put(19, "member");
      sKeys.put(20, "onAdditionLinkClicked");
      sKeys.put(21, "onBackBtnClicked");
      sKeys.put(22, "onBackClicked");
      sKeys.put(23, "onCancelReservationClicked");
      sKeys.put(24, "onCheckInClicked");
      sKeys.put(25, "onChecked");
      sKeys.put(26, "onClicked");
      sKeys.put(27, "onCloseClicked");
      sKeys.put(28, "onGoogleSignInClicked");
      sKeys.put(29, "onJoinByOnlineClicked");
      sKeys.put(30, "onJoinByPhoneClicked");
      sKeys.put(31, "onLocationClicked");
      sKeys.put(32, "onMoreDetailsClicked");
      sKeys.put(33, "onPayClicked");
      sKeys.put(34, "onRetryClicked");
      sKeys.put(35, "onSubmitClicked");
      sKeys.put(36, "selected");
      sKeys.put(37, "showAllSchedule");
      sKeys.put(38, "showAlreadyCheckedIn");
      sKeys.put(39, "showCancelEnrolment");
      sKeys.put(40, "showDropdown");
      sKeys.put(41, "showOutOfRange");
      sKeys.put(42, "textColorRes");
      sKeys.put(43, "time");
      sKeys.put(44, "timeFormat");
      sKeys.put(45, "timezone");
      sKeys.put(46, "title");
      sKeys.put(47, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder, keyed by the same strings; a tag changed in only
   * one of the two places makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 16 for the sixteen tags; like the other holder, this map is built lazily
     * when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Every value here is a resource id that also appears as a key in INTERNAL_LAYOUT_ID_LOOKUP,
      // so a tag resolved here can be passed straight back to getDataBinder.
      sKeys.put("layout/registration_activity_cancel_reservation_0", anc.feature.registration.R.layout.registration_activity_cancel_reservation);
      sKeys.put("layout/registration_cancel_reservation_fee_list_vew_0", anc.feature.registration.R.layout.registration_cancel_reservation_fee_list_vew);
      sKeys.put("layout/registration_fee_dash_0", anc.feature.registration.R.layout.registration_fee_dash);
      sKeys.put("layout/registration_fee_item_0", anc.feature.registration.R.layout.registration_fee_item);
      sKeys.put("layout/registration_filter_title_view_0", anc.feature.registration.R.layout.registration_filter_title_view);
      sKeys.put("layout/registration_fragment_check_in_list_0", anc.feature.registration.R.layout.registration_fragment_check_in_list);
      sKeys.put("layout/registration_fragment_detail_0", anc.feature.registration.R.layout.registration_fragment_detail);
      sKeys.put("layout/registration_fragment_multi_select_family_member_0", anc.feature.registration.R.layout.registration_fragment_multi_select_family_member);
      sKeys.put("layout/registration_fragment_pci_0", anc.feature.registration.R.layout.registration_fragment_pci);
      sKeys.put("layout/registration_item_loading_0", anc.feature.registration.R.layout.registration_item_loading);
      sKeys.put("layout/registration_list_item_0", anc.feature.registration.R.layout.registration_list_item);
      sKeys.put("layout/registration_list_item_bottom_button_0", anc.feature.registration.R.layout.registration_list_item_bottom_button);
      sKeys.put("layout/registration_list_item_check_in_0", anc.feature.registration.R.layout.registration_list_item_check_in);
      sKeys.put("layout/registration_list_item_section_header_0", anc.feature.registration.R.layout.registration_list_item_section_header);
      sKeys.put("layout/registration_list_view_0", anc.feature.registration.R.layout.registration_list_view);
      // A new layout needs an entry here as well as a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry
      // and a switch case, or one direction of the lookup will miss it.
      sKeys.put("layout/registration_multi_select_family_member_list_item_0", anc.feature.registration.R.layout.registration_multi_select_family_member_list_item);
    }
  }
}
