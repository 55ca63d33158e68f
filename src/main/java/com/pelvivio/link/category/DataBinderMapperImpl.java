/*
 * Turns a layout resource id and its inflated root view into the matching generated binding for
 * the three category layouts, after checking the root's tag. Resource ids are first translated
 * through a small lookup into local codes 1 to 3, and any other id yields null. It also maps
 * layout tags back to resource ids and local bindable ids back to names, and it lists the mappers
 * of the modules this one depends on.
 */
package com.pelvivio.link.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.databinding.CategoryFragmentActiveWebviewBindingImpl;
import com.pelvivio.link.category.databinding.CategoryListFragmentBindingImpl;
import com.pelvivio.link.category.databinding.CategoryListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of DataBinderMapper that creates ViewDataBindings
 * for the passed in layout ID.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_CATEGORYFRAGMENTACTIVEWEBVIEW = 1;

  private static final int LAYOUT_CATEGORYLISTFRAGMENT = 2;

  private static final int LAYOUT_CATEGORYLISTITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_active_webview, LAYOUT_CATEGORYFRAGMENTACTIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_fragment, LAYOUT_CATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error here rather than given a null
      // return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYFRAGMENTACTIVEWEBVIEW: {
          // The tag must match the layout name exactly, including the _0 suffix; a different tag
          // for a known layout throws instead of returning null.
          if ("layout/category_fragment_active_webview_0".equals(tag)) {
            return new CategoryFragmentActiveWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment_active_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTFRAGMENT: {
          if ("layout/category_list_fragment_0".equals(tag)) {
            return new CategoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not in the lookup return null, so callers can try the other mappers from
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a case for a views array, so after these checks this overload returns
    // null in every case; it throws only when a known layout's first view lacks a tag.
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
    // Both a null tag and an unknown tag give 0; for example, "layout/category_list_item_0" gives
    // R.layout.category_list_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 18 give null, since SparseArray.get returns null for a missing key; these
    // are the local ids of InnerBrLookup, not the values in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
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
     * These local ids use their own numbering. For example, "data" is 5 here but 39 in
     * com.pelvivio.link.category.BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // The entries are the 19 names this module binds, numbered from 0 in sorted order; the same
      // 19 sizes the SparseArray.
      sKeys.put(0, "_all");
      sKeys.put(1, "backEnabled");
      sKeys.put(2, "bkgColorRes");
      sKeys.put(3, "cartCount");
      sKeys.put(4, "category");
      sKeys.put(5, "data");
      sKeys.put(6, "forwardEnabled");
      sKeys.put(7, "hideButton");
      sKeys.put(8, "homeEnabled");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "isOnConfirmPage");
      sKeys.put(11, "itemColorRes");
      sKeys.put(12, "onChecked");
      sKeys.put(13, "onClicked");
      sKeys.put(14, "onGoogleSignInClicked");
      sKeys.put(15, "showCart");
      sKeys.put(16, "showShare");
      sKeys.put(17, "textColorRes");
      sKeys.put(18, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two must
     * change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/category_fragment_active_webview_0", R.layout.category_fragment_active_webview);
      sKeys.put("layout/category_list_fragment_0", R.layout.category_list_fragment);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
    }
  }
}
