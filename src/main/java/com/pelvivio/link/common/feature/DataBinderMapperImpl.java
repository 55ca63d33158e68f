/*
 * Resolves seven layouts of this module to their binding classes, and returns seven further
 * mappers for the data binding library to consult. getDataBinder turns an R.layout id into a local
 * code 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the
 * same layout with the suffix _0 before building the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string to an R.layout id, and convertBrIdToString maps a small numeric
 * property id to its name. All lookup tables are filled in static initializers and are only read
 * afterwards.
 */
package com.pelvivio.link.common.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.databinding.CommonActivityEnvConfigBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonActivityWebViewBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonContentLoadingViewBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonLayoutEmptyViewBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonLayoutErrorViewBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonListCellEnvBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonUserAvatarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that does not belong to this mapper.
   */
  private static final int LAYOUT_COMMONACTIVITYENVCONFIG = 1;

  private static final int LAYOUT_COMMONACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_COMMONCONTENTLOADINGVIEW = 3;

  private static final int LAYOUT_COMMONLAYOUTEMPTYVIEW = 4;

  private static final int LAYOUT_COMMONLAYOUTERRORVIEW = 5;

  private static final int LAYOUT_COMMONLISTCELLENV = 6;

  private static final int LAYOUT_COMMONUSERAVATAR = 7;

  /**
   * Capacity 7 matches the seven put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_env_config, LAYOUT_COMMONACTIVITYENVCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_web_view, LAYOUT_COMMONACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_content_loading_view, LAYOUT_COMMONCONTENTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_empty_view, LAYOUT_COMMONLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_error_view, LAYOUT_COMMONLAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_cell_env, LAYOUT_COMMONLISTCELLENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_user_avatar, LAYOUT_COMMONUSERAVATAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId not in the table the lookup yields 0, the if is skipped, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must also carry a matching tag on its root view; a null tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYENVCONFIG: {
          // Each case accepts only the exact string "layout/<layout name>_0"; any other tag throws
          // IllegalArgumentException with the received tag in its message.
          if("layout/common_activity_env_config_0".equals(tag)) {
            return new CommonActivityEnvConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_env_config is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYWEBVIEW: {
          if("layout/common_activity_web_view_0".equals(tag)) {
            return new CommonActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCONTENTLOADINGVIEW: {
          if("layout/common_content_loading_view_0".equals(tag)) {
            return new CommonContentLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_content_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTEMPTYVIEW: {
          if("layout/common_layout_empty_view_0".equals(tag)) {
            // The empty-view binding is constructed from a View array, so the single root is
            // wrapped in a one-element array, as the error view is below.
            return new CommonLayoutEmptyViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTERRORVIEW: {
          if("layout/common_layout_error_view_0".equals(tag)) {
            return new CommonLayoutErrorViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLISTCELLENV: {
          if("layout/common_list_cell_env_0".equals(tag)) {
            return new CommonListCellEnvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_cell_env is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUSERAVATAR: {
          if("layout/common_user_avatar_0".equals(tag)) {
            return new CommonUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_user_avatar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the seven layouts, because every code from 1 to 7
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any other views are passed to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the empty and error layouts are handled here; the other five codes match no case,
      // fall out of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONLAYOUTEMPTYVIEW: {
          if("layout/common_layout_empty_view_0".equals(tag)) {
            return new CommonLayoutEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTERRORVIEW: {
          if("layout/common_layout_error_view_0".equals(tag)) {
            return new CommonLayoutErrorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_layout_error_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/common_user_avatar_0" returns R.layout.common_user_avatar, while the
    // same name without the _0 suffix is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 9 yields null; for
    // example, 9 yields "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds ten property names under ids 0 to 9, with _all at 0 and the rest in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "data");
      sKeys.put(3, "hideButton");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "itemColorRes");
      sKeys.put(6, "onChecked");
      sKeys.put(7, "onGoogleSignInClicked");
      sKeys.put(8, "textColorRes");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that the getDataBinder checks accept, so any tag this map
     * resolves also passes those checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/common_activity_env_config_0", R.layout.common_activity_env_config);
      sKeys.put("layout/common_activity_web_view_0", R.layout.common_activity_web_view);
      sKeys.put("layout/common_content_loading_view_0", R.layout.common_content_loading_view);
      sKeys.put("layout/common_layout_empty_view_0", R.layout.common_layout_empty_view);
      sKeys.put("layout/common_layout_error_view_0", R.layout.common_layout_error_view);
      sKeys.put("layout/common_list_cell_env_0", R.layout.common_list_cell_env);
      sKeys.put("layout/common_user_avatar_0", R.layout.common_user_avatar);
    }
  }
}
