/*
 * Turns the root view of an inflated layout into the matching binding object for five layouts, and
 * answers the reverse lookups asked of a data binding mapper. A layout resource id is first mapped
 * to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then
 * checked against the expected tag before the binding class is built. Tag strings map back to
 * layout ids through InnerLayoutIdLookup, and property ids map to names through InnerBrLookup.
 * collectDependencies lists the mappers of the libraries and modules this one draws on.
 */
package com.pelvivio.link.agency;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.databinding.AgencyActivitySelectAgencyBindingImpl;
import com.pelvivio.link.agency.databinding.AgencyActivitySelectRegionBindingImpl;
import com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBindingImpl;
import com.pelvivio.link.agency.databinding.AgencySelectAgencyItemBindingImpl;
import com.pelvivio.link.agency.databinding.AgencySelectRegionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_AGENCYACTIVITYSELECTAGENCY = 1;

  private static final int LAYOUT_AGENCYACTIVITYSELECTREGION = 2;

  private static final int LAYOUT_AGENCYSELECTAGENCYERRORVIEW = 3;

  private static final int LAYOUT_AGENCYSELECTAGENCYITEM = 4;

  private static final int LAYOUT_AGENCYSELECTREGIONITEM = 5;

  /**
   * Filled once in the static block below; its capacity of 5 matches the five layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Keys are resource ids and values are the local constants above; each of the five layouts
    // appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_activity_select_agency, LAYOUT_AGENCYACTIVITYSELECTAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_activity_select_region, LAYOUT_AGENCYACTIVITYSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_select_agency_error_view, LAYOUT_AGENCYSELECTAGENCYERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_select_agency_item, LAYOUT_AGENCYSELECTAGENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_select_region_item, LAYOUT_AGENCYSELECTREGIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get yields 0, the if is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, and a view of one of them without a tag
      // is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AGENCYACTIVITYSELECTAGENCY: {
          // Only the exact tag string for this layout is accepted. Any other tag throws rather
          // than returning null, so a view from a different layout is not bound with this class.
          if("layout/agency_activity_select_agency_0".equals(tag)) {
            return new AgencyActivitySelectAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_activity_select_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYACTIVITYSELECTREGION: {
          if("layout/agency_activity_select_region_0".equals(tag)) {
            return new AgencyActivitySelectRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_activity_select_region is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYSELECTAGENCYERRORVIEW: {
          if("layout/agency_select_agency_error_view_0".equals(tag)) {
            return new AgencySelectAgencyErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_select_agency_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYSELECTAGENCYITEM: {
          if("layout/agency_select_agency_item_0".equals(tag)) {
            return new AgencySelectAgencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_select_agency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYSELECTREGIONITEM: {
          if("layout/agency_select_region_item_0".equals(tag)) {
            return new AgencySelectRegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_select_region_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup; every owned id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an owned layout this only requires a tag on the first view. Every path through this
    // method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks in getDataBinder: the tag string gives the R.layout id. A missing
    // key yields null, which the next line turns into 0 so that a null is never unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is passed straight
    // back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, and the list keeps the order in which they
    // are written.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested, so its table is built only on first use, since Java initializes a class when it is
   * first accessed. Its 13 ids (0 to 12) use their own numbering, not the BR constants. For
   * example, bkgColorRes is 1 here but 16 in BR, so numbers from the two sets cannot be
   * substituted for each other.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "data");
      sKeys.put(3, "focused");
      sKeys.put(4, "hideButton");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "itemColorRes");
      sKeys.put(7, "onChecked");
      sKeys.put(8, "onGoogleSignInClicked");
      sKeys.put(9, "selected");
      sKeys.put(10, "showSearch");
      sKeys.put(11, "textColorRes");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Holds the same five tag strings that getDataBinder checks; keep both in step when a layout is
   * added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/agency_activity_select_agency_0", com.pelvivio.link.agency.R.layout.agency_activity_select_agency);
      sKeys.put("layout/agency_activity_select_region_0", com.pelvivio.link.agency.R.layout.agency_activity_select_region);
      sKeys.put("layout/agency_select_agency_error_view_0", com.pelvivio.link.agency.R.layout.agency_select_agency_error_view);
      sKeys.put("layout/agency_select_agency_item_0", com.pelvivio.link.agency.R.layout.agency_select_agency_item);
      sKeys.put("layout/agency_select_region_item_0", com.pelvivio.link.agency.R.layout.agency_select_region_item);
    }
  }
}
