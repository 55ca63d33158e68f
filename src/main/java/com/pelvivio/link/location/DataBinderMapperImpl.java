/*
 * Resolves bindings for three location layouts. getDataBinder turns a layout resource id into a
 * small local constant and checks that the root view's tag is the matching "layout/<name>_0"
 * string. It then builds that layout's binding class, and layouts outside the table yield null.
 * getLayoutId maps such a tag string back to its layout id, convertBrIdToString names variable ids
 * from a local table, and collectDependencies returns one mapper per module this one builds on.
 */
package com.pelvivio.link.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.databinding.LocationActivityLocationDetailBindingImpl;
import com.pelvivio.link.location.databinding.LocationActivityVirtualEventAddtionInfoBindingImpl;
import com.pelvivio.link.location.databinding.LocationOnlineEventViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as not found.
   */
  private static final int LAYOUT_LOCATIONACTIVITYLOCATIONDETAIL = 1;

  private static final int LAYOUT_LOCATIONACTIVITYVIRTUALEVENTADDTIONINFO = 2;

  private static final int LAYOUT_LOCATIONONLINEEVENTVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_activity_location_detail, LAYOUT_LOCATIONACTIVITYLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_activity_virtual_event_addtion_info, LAYOUT_LOCATIONACTIVITYVIRTUALEVENTADDTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_online_event_view, LAYOUT_LOCATIONONLINEEVENTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId reads as 0, fails this test and falls through to the null return.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        // A view without a tag cannot be checked against the expected layout string, so it is
        // rejected before any binding is built.
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_LOCATIONACTIVITYLOCATIONDETAIL) {
        // The tag must equal this literal exactly; a tag of another type or name also fails, and
        // the exception shows what was received.
        if (!"layout/location_activity_location_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for location_activity_location_detail is invalid. Received: " + tag);
        }
        return new LocationActivityLocationDetailBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_LOCATIONACTIVITYVIRTUALEVENTADDTIONINFO) {
        if (!"layout/location_activity_virtual_event_addtion_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for location_activity_virtual_event_addtion_info is invalid. Received: " + tag);
        }
        return new LocationActivityVirtualEventAddtionInfoBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_LOCATIONONLINEEVENTVIEW) {
        if (!"layout/location_online_event_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for location_online_event_view is invalid. Received: " + tag);
        }
        return new LocationOnlineEventViewBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and this overload returns null whether or not the
    // check passes.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 16.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so the two places must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(3);

    static {
      sKeys.put("layout/location_activity_location_detail_0", R.layout.location_activity_location_detail);
      sKeys.put("layout/location_activity_virtual_event_addtion_info_0", R.layout.location_activity_virtual_event_addtion_info);
      sKeys.put("layout/location_online_event_view_0", R.layout.location_online_event_view);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 16, with _all at 0 and the other names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "data");
      sKeys.put(3, "entity");
      sKeys.put(4, "hideButton");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "itemColorRes");
      sKeys.put(7, "onAdditionLinkClicked");
      sKeys.put(8, "onBackBtnClicked");
      sKeys.put(9, "onChecked");
      sKeys.put(10, "onGoogleSignInClicked");
      sKeys.put(11, "onJoinByOnlineClicked");
      sKeys.put(12, "onJoinByPhoneClicked");
      sKeys.put(13, "onMoreDetailsClicked");
      sKeys.put(14, "textColorRes");
      sKeys.put(15, "title");
      sKeys.put(16, "viewModel");
    }
  }
}
