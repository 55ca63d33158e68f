/*
 * Resolves this module's two layouts to their binding classes. getDataBinder first turns a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, and collectDependencies
 * returns nine mappers from other modules and libraries.
 */
package com.pelvivio.link.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.schedule.databinding.ScheduleWebActivityBindingImpl;
import com.pelvivio.link.schedule.databinding.ScheduleWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SCHEDULEWEBACTIVITY = 1;

  private static final int LAYOUT_SCHEDULEWEBVIEW = 2;

  /**
   * This maps the two resource ids to 1 and 2. SparseIntArray.get returns 0 for an unknown key,
   * which is why the local ids start at 1 and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.schedule.R.layout.schedule_web_activity, LAYOUT_SCHEDULEWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.schedule.R.layout.schedule_web_view, LAYOUT_SCHEDULEWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException, while a non-null tag that doesn't match throws
      // IllegalArgumentException naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCHEDULEWEBACTIVITY: {
          // Only the exact _0 tag is accepted; for example, "layout/schedule_web_activity_0"
          // yields a ScheduleWebActivityBindingImpl.
          if ("layout/schedule_web_activity_0".equals(tag)) {
            return new ScheduleWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEWEBVIEW: {
          if ("layout/schedule_web_view_0".equals(tag)) {
            return new ScheduleWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not in the lookup return null rather than throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here builds a binding from a view array. Input reaching this point ends in null, or
    // in an exception when the first view of a known layout has no tag.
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
    if (tag == null) {
      return 0;
    }
    // A missing key gives 0, the same result as a null tag, which avoids unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This returns null for any id outside 0 to 11. The numbering belongs to this table; for
    // example, 1 gives "backEnabled".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Twelve entries with ids 0 to 11; after _all, the names are in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backEnabled");
      sKeys.put(2, "bkgColorRes");
      sKeys.put(3, "data");
      sKeys.put(4, "forwardEnabled");
      sKeys.put(5, "hideButton");
      sKeys.put(6, "isChecked");
      sKeys.put(7, "itemColorRes");
      sKeys.put(8, "onChecked");
      sKeys.put(9, "onGoogleSignInClicked");
      sKeys.put(10, "textColorRes");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys are the same tag strings that getDataBinder checks, so the two directions of
      // lookup agree.
      sKeys.put("layout/schedule_web_activity_0", com.pelvivio.link.schedule.R.layout.schedule_web_activity);
      sKeys.put("layout/schedule_web_view_0", com.pelvivio.link.schedule.R.layout.schedule_web_view);
    }
  }
}
