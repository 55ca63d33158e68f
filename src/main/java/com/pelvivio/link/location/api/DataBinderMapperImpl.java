/*
 * Turns this module's two open-hours layouts into their binding classes for the androidx
 * data-binding library, and lists the other mappers it depends on. getDataBinder first converts a
 * layout id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, then builds a binding only if the
 * root view's tag equals the expected layout string. getLayoutId maps in the opposite direction,
 * from tag to layout id, and convertBrIdToString maps ids to names. All of the tables are filled
 * once in static initialisers, and no shown method writes to them afterwards.
 */
package com.pelvivio.link.location.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.api.databinding.LocationDetailOpenhoursItemBindingImpl;
import com.pelvivio.link.location.api.databinding.LocationListCellTitleOpenhoursBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOCATIONDETAILOPENHOURSITEM = 1;

  private static final int LAYOUT_LOCATIONLISTCELLTITLEOPENHOURS = 2;

  /**
   * Keyed by R.layout ids and valued 1 or 2. The capacity of 2 matches the two entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_detail_openhours_item, LAYOUT_LOCATIONDETAILOPENHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_list_cell_title_openhours, LAYOUT_LOCATIONLISTCELLTITLEOPENHOURS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Any layout not listed above therefore skips
    // this block and ends in null, leaving another mapper to handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOCATIONDETAILOPENHOURSITEM: {
          // The tag must match exactly, including the _0 suffix. Any other tag throws instead of
          // returning null.
          if("layout/location_detail_openhours_item_0".equals(tag)) {
            return new LocationDetailOpenhoursItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_detail_openhours_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLISTCELLTITLEOPENHOURS: {
          if("layout/location_list_cell_title_openhours_0".equals(tag)) {
            return new LocationListCellTitleOpenhoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_list_cell_title_openhours is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout, an untagged first view throws; every
    // other case ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag yields 0, the same value an unknown tag yields, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup, and this method passes
    // that null on.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "onGoogleSignInClicked");
      sKeys.put(3, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/location_detail_openhours_item_0", com.pelvivio.link.location.api.R.layout.location_detail_openhours_item);
      sKeys.put("layout/location_list_cell_title_openhours_0", com.pelvivio.link.location.api.R.layout.location_list_cell_title_openhours);
    }
  }
}
