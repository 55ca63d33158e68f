/*
 * Turns a layout resource id and an inflated root view into the matching binding object for 32
 * layouts of this package. It also answers two reverse questions: which layout id a view tag
 * names, and which property name a numeric binding id stands for. A static SparseIntArray maps
 * each R.layout id to a local number from 1 to 32. getDataBinder switches on that number, checks
 * the root view's tag against the exact expected text, and constructs the matching BindingImpl.
 * Two nested holder classes keep a tag-to-layout map and an id-to-name table for getLayoutId and
 * convertBrIdToString, and collectDependencies returns mappers from other modules and libraries.
 */
package com.pelvivio.facility;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.databinding.FacilityActivityCenterListBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityEquipmentListBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityFacilityDetailBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityFavorFacilityBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityReadMoreBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityReserveDoneBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivitySearchCenterBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityTimeSelectionBindingImpl;
import com.pelvivio.facility.databinding.FacilityCommonActionbarBindingImpl;
import com.pelvivio.facility.databinding.FacilityCurrentCenterBindingImpl;
import com.pelvivio.facility.databinding.FacilityDurationWheelBindingImpl;
import com.pelvivio.facility.databinding.FacilityEquipmentTypeListFragmentBindingImpl;
import com.pelvivio.facility.databinding.FacilityFavorFacilityActionBarBindingImpl;
import com.pelvivio.facility.databinding.FacilityFavorFacilityEmptyBindingImpl;
import com.pelvivio.facility.databinding.FacilityFavorFacilityListItemBindingImpl;
import com.pelvivio.facility.databinding.FacilityFragmentCenterListBindingImpl;
import com.pelvivio.facility.databinding.FacilityFragmentFacilitiesBindingImpl;
import com.pelvivio.facility.databinding.FacilityFragmentOpenHoursBottomSheetBindingImpl;
import com.pelvivio.facility.databinding.FacilityLayoutItemFeeDetailsBindingImpl;
import com.pelvivio.facility.databinding.FacilityLayoutItemParticipantBindingImpl;
import com.pelvivio.facility.databinding.FacilityLayoutItemTransactionBindingImpl;
import com.pelvivio.facility.databinding.FacilityListBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellCenterBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellEquipmentBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellEquipmentTypeBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellFacilityBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellSearchCenterBindingImpl;
import com.pelvivio.facility.databinding.FacilityListFragmentBindingImpl;
import com.pelvivio.facility.databinding.FacilityListItemBindingImpl;
import com.pelvivio.facility.databinding.FacilityListItemOpenItemBindingImpl;
import com.pelvivio.facility.databinding.FacilityScheduleListLoadingViewBindingImpl;
import com.pelvivio.facility.databinding.FacilitySelectOrgCardLoadingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of androidx DataBinderMapper with no instance fields, so every instance answers the
 * same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 32 without gaps, and none is 0. SparseIntArray.get
   * returns 0 for a missing key, so getDataBinder's "> 0" test depends on no layout using 0. Each
   * number must appear once in the static block and once as a switch case.
   */
  private static final int LAYOUT_FACILITYACTIVITYCENTERLIST = 1;

  private static final int LAYOUT_FACILITYACTIVITYEQUIPMENTLIST = 2;

  private static final int LAYOUT_FACILITYACTIVITYFACILITYDETAIL = 3;

  private static final int LAYOUT_FACILITYACTIVITYFAVORFACILITY = 4;

  private static final int LAYOUT_FACILITYACTIVITYREADMORE = 5;

  private static final int LAYOUT_FACILITYACTIVITYRESERVEDONE = 6;

  private static final int LAYOUT_FACILITYACTIVITYSEARCHCENTER = 7;

  private static final int LAYOUT_FACILITYACTIVITYTIMESELECTION = 8;

  private static final int LAYOUT_FACILITYCOMMONACTIONBAR = 9;

  private static final int LAYOUT_FACILITYCURRENTCENTER = 10;

  private static final int LAYOUT_FACILITYDURATIONWHEEL = 11;

  private static final int LAYOUT_FACILITYEQUIPMENTTYPELISTFRAGMENT = 12;

  private static final int LAYOUT_FACILITYFAVORFACILITYACTIONBAR = 13;

  private static final int LAYOUT_FACILITYFAVORFACILITYEMPTY = 14;

  private static final int LAYOUT_FACILITYFAVORFACILITYLISTITEM = 15;

  private static final int LAYOUT_FACILITYFRAGMENTCENTERLIST = 16;

  private static final int LAYOUT_FACILITYFRAGMENTFACILITIES = 17;

  private static final int LAYOUT_FACILITYFRAGMENTOPENHOURSBOTTOMSHEET = 18;

  private static final int LAYOUT_FACILITYLAYOUTITEMFEEDETAILS = 19;

  private static final int LAYOUT_FACILITYLAYOUTITEMPARTICIPANT = 20;

  private static final int LAYOUT_FACILITYLAYOUTITEMTRANSACTION = 21;

  private static final int LAYOUT_FACILITYLIST = 22;

  private static final int LAYOUT_FACILITYLISTCELLCENTER = 23;

  private static final int LAYOUT_FACILITYLISTCELLEQUIPMENT = 24;

  private static final int LAYOUT_FACILITYLISTCELLEQUIPMENTTYPE = 25;

  private static final int LAYOUT_FACILITYLISTCELLFACILITY = 26;

  private static final int LAYOUT_FACILITYLISTCELLSEARCHCENTER = 27;

  private static final int LAYOUT_FACILITYLISTFRAGMENT = 28;

  private static final int LAYOUT_FACILITYLISTITEM = 29;

  private static final int LAYOUT_FACILITYLISTITEMOPENITEM = 30;

  private static final int LAYOUT_FACILITYSCHEDULELISTLOADINGVIEW = 31;

  /**
   * The highest constant equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout
   * means a new constant, a put in the static block, a switch case and a key in
   * InnerLayoutIdLookup, all together.
   */
  private static final int LAYOUT_FACILITYSELECTORGCARDLOADINGITEM = 32;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 32
   * matches the entry count, but it is only a sizing hint, so more entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. Each put pairs one R.layout id with its constant; if two lines used the same
    // R.layout id, the later put would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_center_list, LAYOUT_FACILITYACTIVITYCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_equipment_list, LAYOUT_FACILITYACTIVITYEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_facility_detail, LAYOUT_FACILITYACTIVITYFACILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_favor_facility, LAYOUT_FACILITYACTIVITYFAVORFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_read_more, LAYOUT_FACILITYACTIVITYREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_reserve_done, LAYOUT_FACILITYACTIVITYRESERVEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_search_center, LAYOUT_FACILITYACTIVITYSEARCHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_time_selection, LAYOUT_FACILITYACTIVITYTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_common_actionbar, LAYOUT_FACILITYCOMMONACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_current_center, LAYOUT_FACILITYCURRENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_duration_wheel, LAYOUT_FACILITYDURATIONWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_equipment_type_list_fragment, LAYOUT_FACILITYEQUIPMENTTYPELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_favor_facility_action_bar, LAYOUT_FACILITYFAVORFACILITYACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_favor_facility_empty, LAYOUT_FACILITYFAVORFACILITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_favor_facility_list_item, LAYOUT_FACILITYFAVORFACILITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_fragment_center_list, LAYOUT_FACILITYFRAGMENTCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_fragment_facilities, LAYOUT_FACILITYFRAGMENTFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_fragment_open_hours_bottom_sheet, LAYOUT_FACILITYFRAGMENTOPENHOURSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_layout_item_fee_details, LAYOUT_FACILITYLAYOUTITEMFEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_layout_item_participant, LAYOUT_FACILITYLAYOUTITEMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_layout_item_transaction, LAYOUT_FACILITYLAYOUTITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list, LAYOUT_FACILITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_center, LAYOUT_FACILITYLISTCELLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_equipment, LAYOUT_FACILITYLISTCELLEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_equipment_type, LAYOUT_FACILITYLISTCELLEQUIPMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_facility, LAYOUT_FACILITYLISTCELLFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_search_center, LAYOUT_FACILITYLISTCELLSEARCHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_fragment, LAYOUT_FACILITYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_item, LAYOUT_FACILITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_item_open_item, LAYOUT_FACILITYLISTITEMOPENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_schedule_list_loading_view, LAYOUT_FACILITYSCHEDULELISTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_select_org_card_loading_item, LAYOUT_FACILITYSELECTORGCARDLOADINGITEM);
  }

  /**
   * Maps a single root view to its binding: resource id to local number through
   * INTERNAL_LAYOUT_ID_LOOKUP, then switch case, then tag check, then constructor. A layout id
   * this mapper does not know yields null rather than an exception, so a caller can treat null as
   * not handled here. A known id with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.facility_list the lookup returns 22, which is LAYOUT_FACILITYLIST. For
    // any resource id not put in the static block it returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id belongs to no layout of this mapper, so control skips straight to the
    // final return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so unknown ids never require a tagged view.
      // For known ids the view must be non-null, since getTag is called on it directly.
      final Object tag = view.getTag();
      // A null tag for a known layout throws a plain RuntimeException, distinct from the
      // IllegalArgumentException thrown in each case for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next
      // one. The lookup table only yields numbers 1 to 32, and each of them has a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_FACILITYACTIVITYCENTERLIST: {
          // equals is called on the literal, so the comparison accepts any tag object; a tag that
          // is not a String, or a String differing in any character, fails. Example: the tag
          // "layout/facility_activity_center_list_0" builds FacilityActivityCenterListBindingImpl,
          // while a tag naming another layout goes to the throw below.
          if ("layout/facility_activity_center_list_0".equals(tag)) {
            // The component and view are passed through unchanged, so the binding constructor
            // receives the same root view whose tag was just checked.
            return new FacilityActivityCenterListBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever value was
          // actually on the view.
          throw new IllegalArgumentException("The tag for facility_activity_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYEQUIPMENTLIST: {
          if ("layout/facility_activity_equipment_list_0".equals(tag)) {
            return new FacilityActivityEquipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYFACILITYDETAIL: {
          if ("layout/facility_activity_facility_detail_0".equals(tag)) {
            return new FacilityActivityFacilityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_facility_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYFAVORFACILITY: {
          if ("layout/facility_activity_favor_facility_0".equals(tag)) {
            return new FacilityActivityFavorFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_favor_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYREADMORE: {
          if ("layout/facility_activity_read_more_0".equals(tag)) {
            return new FacilityActivityReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYRESERVEDONE: {
          if ("layout/facility_activity_reserve_done_0".equals(tag)) {
            return new FacilityActivityReserveDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_reserve_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYSEARCHCENTER: {
          if ("layout/facility_activity_search_center_0".equals(tag)) {
            return new FacilityActivitySearchCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_search_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYTIMESELECTION: {
          if ("layout/facility_activity_time_selection_0".equals(tag)) {
            return new FacilityActivityTimeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCOMMONACTIONBAR: {
          if ("layout/facility_common_actionbar_0".equals(tag)) {
            return new FacilityCommonActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_common_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCURRENTCENTER: {
          if ("layout/facility_current_center_0".equals(tag)) {
            return new FacilityCurrentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_current_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYDURATIONWHEEL: {
          if ("layout/facility_duration_wheel_0".equals(tag)) {
            return new FacilityDurationWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_duration_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYEQUIPMENTTYPELISTFRAGMENT: {
          if ("layout/facility_equipment_type_list_fragment_0".equals(tag)) {
            return new FacilityEquipmentTypeListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_equipment_type_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFAVORFACILITYACTIONBAR: {
          if ("layout/facility_favor_facility_action_bar_0".equals(tag)) {
            return new FacilityFavorFacilityActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_favor_facility_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFAVORFACILITYEMPTY: {
          if ("layout/facility_favor_facility_empty_0".equals(tag)) {
            return new FacilityFavorFacilityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_favor_facility_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFAVORFACILITYLISTITEM: {
          if ("layout/facility_favor_facility_list_item_0".equals(tag)) {
            return new FacilityFavorFacilityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_favor_facility_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFRAGMENTCENTERLIST: {
          if ("layout/facility_fragment_center_list_0".equals(tag)) {
            return new FacilityFragmentCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_fragment_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFRAGMENTFACILITIES: {
          if ("layout/facility_fragment_facilities_0".equals(tag)) {
            return new FacilityFragmentFacilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_fragment_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFRAGMENTOPENHOURSBOTTOMSHEET: {
          if ("layout/facility_fragment_open_hours_bottom_sheet_0".equals(tag)) {
            return new FacilityFragmentOpenHoursBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_fragment_open_hours_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLAYOUTITEMFEEDETAILS: {
          if ("layout/facility_layout_item_fee_details_0".equals(tag)) {
            return new FacilityLayoutItemFeeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_layout_item_fee_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLAYOUTITEMPARTICIPANT: {
          if ("layout/facility_layout_item_participant_0".equals(tag)) {
            return new FacilityLayoutItemParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_layout_item_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLAYOUTITEMTRANSACTION: {
          if ("layout/facility_layout_item_transaction_0".equals(tag)) {
            return new FacilityLayoutItemTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_layout_item_transaction is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: local number 22, one expected tag text, one binding
        // class. The tag strings here must stay identical to the keys in InnerLayoutIdLookup,
        // since getLayoutId maps those same strings back to resource ids.
        case  LAYOUT_FACILITYLIST: {
          // Example: a view tagged "layout/facility_list_1" for R.layout.facility_list fails this
          // test and gets the IllegalArgumentException below, not null.
          if ("layout/facility_list_0".equals(tag)) {
            return new FacilityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLCENTER: {
          if ("layout/facility_list_cell_center_0".equals(tag)) {
            return new FacilityListCellCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLEQUIPMENT: {
          if ("layout/facility_list_cell_equipment_0".equals(tag)) {
            return new FacilityListCellEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLEQUIPMENTTYPE: {
          if ("layout/facility_list_cell_equipment_type_0".equals(tag)) {
            return new FacilityListCellEquipmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_equipment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLFACILITY: {
          if ("layout/facility_list_cell_facility_0".equals(tag)) {
            return new FacilityListCellFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLSEARCHCENTER: {
          if ("layout/facility_list_cell_search_center_0".equals(tag)) {
            return new FacilityListCellSearchCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_search_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTFRAGMENT: {
          if ("layout/facility_list_fragment_0".equals(tag)) {
            return new FacilityListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTITEM: {
          if ("layout/facility_list_item_0".equals(tag)) {
            return new FacilityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTITEMOPENITEM: {
          if ("layout/facility_list_item_open_item_0".equals(tag)) {
            return new FacilityListItemOpenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_item_open_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYSCHEDULELISTLOADINGVIEW: {
          if ("layout/facility_schedule_list_loading_view_0".equals(tag)) {
            return new FacilityScheduleListLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_schedule_list_loading_view is invalid. Received: " + tag);
        }
        // Last case, local number 32. For a new layout, leaving out either its put in the static
        // block or its case here makes getDataBinder return null for that layout id.
        case  LAYOUT_FACILITYSELECTORGCARDLOADINGITEM: {
          if ("layout/facility_select_org_card_loading_item_0".equals(tag)) {
            return new FacilitySelectOrgCardLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_select_org_card_loading_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup returned 0, that is for layout ids this mapper does not hold.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It validates the array and the
   * first view's tag the same way as the single-view method, but the switch below has no case
   * labels. For every input it therefore returns null, or throws for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an id unknown there is unknown here as
    // well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a known layout id with a non-null tag leaves the switch and reaches
      // the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a tag string to the R.layout id recorded for it in InnerLayoutIdLookup, returning 0
   * when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap itself would accept a null key, but
    // here 0 is the no-layout answer for both null and unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup.sKeys triggers that holder class's static block,
    // so the map is filled on the first call and reused on later calls.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found Integer is unboxed. Example: "layout/facility_list_0" yields R.layout.facility_list,
    // while "layout/facility_list_1", which is not a key, yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric binding property id into its name by reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids below 0 or above 51 come back
    // as null rather than throwing. Example: 20 returns "item" and 0 returns "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with one mapper per dependent module or library and fourteen
   * in all, so layouts and binding ids declared there can be resolved alongside this mapper's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of add calls below; it does not limit the list's size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The first entry is the base adapters mapper from the androidx data binding library. The rest
    // come from other packages of the program and a number picker library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.calendarcomponent.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.lib.number_picker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested static class, it is initialized on
   * first access to sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 51 are contiguous, 52 entries in all, matching the capacity hint. Each id must
     * keep the name it has here, because convertBrIdToString returns exactly this string for that
     * id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 maps to "_all". The remaining names are in alphabetical order with ascending ids, so
      // "activity" is 1 and "webOnClicked" is 51.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "backEnabled");
      sKeys.put(3, "bkgColorRes");
      sKeys.put(4, "cartCount");
      sKeys.put(5, "category");
      sKeys.put(6, "checked");
      sKeys.put(7, "clockOnClicked");
      sKeys.put(8, "data");
      sKeys.put(9, "entity");
      sKeys.put(10, "facilityPlaceholderRes");
      sKeys.put(11, "fee");
      sKeys.put(12, "focused");
      sKeys.put(13, "forwardEnabled");
      sKeys.put(14, "fragment");
      sKeys.put(15, "hasRecommendation");
      sKeys.put(16, "hideButton");
      sKeys.put(17, "homeEnabled");
      sKeys.put(18, "isChecked");
      sKeys.put(19, "isOnConfirmPage");
      sKeys.put(20, "item");
      sKeys.put(21, "itemColorRes");
      sKeys.put(22, "mapOnClicked");
      sKeys.put(23, "onApplyClicked");
      sKeys.put(24, "onBackClicked");
      sKeys.put(25, "onCenterClicked");
      sKeys.put(26, "onChecked");
      sKeys.put(27, "onClicked");
      sKeys.put(28, "onDirectionClicked");
      sKeys.put(29, "onFavClicked");
      sKeys.put(30, "onGoogleSignInClicked");
      sKeys.put(31, "onOpenHoursClicked");
      sKeys.put(32, "onPhoneClicked");
      sKeys.put(33, "onReadMoreClicked");
      sKeys.put(34, "onReserveClicked");
      sKeys.put(35, "onSearchClicker");
      sKeys.put(36, "onTypeClicked");
      sKeys.put(37, "onWebClicked");
      sKeys.put(38, "parentView");
      sKeys.put(39, "participant");
      sKeys.put(40, "phoneOnClicked");
      sKeys.put(41, "readMoreVisible");
      sKeys.put(42, "selected");
      sKeys.put(43, "showCart");
      sKeys.put(44, "showSearch");
      sKeys.put(45, "showShare");
      sKeys.put(46, "switchOnClicked");
      sKeys.put(47, "textColorRes");
      sKeys.put(48, "title");
      sKeys.put(49, "transaction");
      sKeys.put(50, "viewModel");
      sKeys.put(51, "webOnClicked");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId, initialized lazily on first access in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Has 32 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The keys are the same strings
     * the switch cases compare tags against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // resource id, the inverse of what getDataBinder checks. The fully qualified R refers to the
      // same class as the unqualified R used above, since this class is in package
      // com.pelvivio.facility.
      sKeys.put("layout/facility_activity_center_list_0", com.pelvivio.facility.R.layout.facility_activity_center_list);
      sKeys.put("layout/facility_activity_equipment_list_0", com.pelvivio.facility.R.layout.facility_activity_equipment_list);
      sKeys.put("layout/facility_activity_facility_detail_0", com.pelvivio.facility.R.layout.facility_activity_facility_detail);
      sKeys.put("layout/facility_activity_favor_facility_0", com.pelvivio.facility.R.layout.facility_activity_favor_facility);
      sKeys.put("layout/facility_activity_read_more_0", com.pelvivio.facility.R.layout.facility_activity_read_more);
      sKeys.put("layout/facility_activity_reserve_done_0", com.pelvivio.facility.R.layout.facility_activity_reserve_done);
      sKeys.put("layout/facility_activity_search_center_0", com.pelvivio.facility.R.layout.facility_activity_search_center);
      sKeys.put("layout/facility_activity_time_selection_0", com.pelvivio.facility.R.layout.facility_activity_time_selection);
      sKeys.put("layout/facility_common_actionbar_0", com.pelvivio.facility.R.layout.facility_common_actionbar);
      sKeys.put("layout/facility_current_center_0", com.pelvivio.facility.R.layout.facility_current_center);
      sKeys.put("layout/facility_duration_wheel_0", com.pelvivio.facility.R.layout.facility_duration_wheel);
      sKeys.put("layout/facility_equipment_type_list_fragment_0", com.pelvivio.facility.R.layout.facility_equipment_type_list_fragment);
      sKeys.put("layout/facility_favor_facility_action_bar_0", com.pelvivio.facility.R.layout.facility_favor_facility_action_bar);
      sKeys.put("layout/facility_favor_facility_empty_0", com.pelvivio.facility.R.layout.facility_favor_facility_empty);
      sKeys.put("layout/facility_favor_facility_list_item_0", com.pelvivio.facility.R.layout.facility_favor_facility_list_item);
      sKeys.put("layout/facility_fragment_center_list_0", com.pelvivio.facility.R.layout.facility_fragment_center_list);
      sKeys.put("layout/facility_fragment_facilities_0", com.pelvivio.facility.R.layout.facility_fragment_facilities);
      sKeys.put("layout/facility_fragment_open_hours_bottom_sheet_0", com.pelvivio.facility.R.layout.facility_fragment_open_hours_bottom_sheet);
      sKeys.put("layout/facility_layout_item_fee_details_0", com.pelvivio.facility.R.layout.facility_layout_item_fee_details);
      sKeys.put("layout/facility_layout_item_participant_0", com.pelvivio.facility.R.layout.facility_layout_item_participant);
      sKeys.put("layout/facility_layout_item_transaction_0", com.pelvivio.facility.R.layout.facility_layout_item_transaction);
      sKeys.put("layout/facility_list_0", com.pelvivio.facility.R.layout.facility_list);
      sKeys.put("layout/facility_list_cell_center_0", com.pelvivio.facility.R.layout.facility_list_cell_center);
      sKeys.put("layout/facility_list_cell_equipment_0", com.pelvivio.facility.R.layout.facility_list_cell_equipment);
      sKeys.put("layout/facility_list_cell_equipment_type_0", com.pelvivio.facility.R.layout.facility_list_cell_equipment_type);
      sKeys.put("layout/facility_list_cell_facility_0", com.pelvivio.facility.R.layout.facility_list_cell_facility);
      sKeys.put("layout/facility_list_cell_search_center_0", com.pelvivio.facility.R.layout.facility_list_cell_search_center);
      sKeys.put("layout/facility_list_fragment_0", com.pelvivio.facility.R.layout.facility_list_fragment);
      sKeys.put("layout/facility_list_item_0", com.pelvivio.facility.R.layout.facility_list_item);
      sKeys.put("layout/facility_list_item_open_item_0", com.pelvivio.facility.R.layout.facility_list_item_open_item);
      sKeys.put("layout/facility_schedule_list_loading_view_0", com.pelvivio.facility.R.layout.facility_schedule_list_loading_view);
      // Last entry. A tag added to a new switch case needs a matching key here too, or getLayoutId
      // will return 0 for it.
      sKeys.put("layout/facility_select_org_card_loading_item_0", com.pelvivio.facility.R.layout.facility_select_org_card_loading_item);
    }
  }
}
