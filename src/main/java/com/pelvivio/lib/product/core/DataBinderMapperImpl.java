/*
 * Turns an inflated view into the matching binding object for nine product layouts, and answers
 * the reverse lookups that the data binding library asks of a module. A layout resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The root view's tag is
 * then checked against the expected layout tag before the binding class is built. getLayoutId goes
 * the other way, from a tag string to a resource id, and convertBrIdToString turns a numeric
 * property id into its name. Layouts not listed here yield null or 0, and collectDependencies
 * supplies further mappers.
 */
package com.pelvivio.lib.product.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.product.core.databinding.ProductActivitySearchBindingImpl;
import com.pelvivio.lib.product.core.databinding.ProductActivitySetFilterBindingImpl;
import com.pelvivio.lib.product.core.databinding.ProductFragmentSelectBindingImpl;
import com.pelvivio.lib.product.core.databinding.ProductItemBindingImpl;
import com.pelvivio.lib.product.core.databinding.ProductItemCategoryBindingImpl;
import com.pelvivio.lib.product.core.databinding.ProductItemLoadingBindingImpl;
import com.pelvivio.lib.product.core.databinding.ProductItemLocationBindingImpl;
import com.pelvivio.lib.product.core.databinding.ProductItemTimeBindingImpl;
import com.pelvivio.lib.product.core.databinding.ProductRadioFilterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all its tables are static and filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not one of these nine.
   */
  private static final int LAYOUT_PRODUCTACTIVITYSEARCH = 1;

  private static final int LAYOUT_PRODUCTACTIVITYSETFILTER = 2;

  private static final int LAYOUT_PRODUCTFRAGMENTSELECT = 3;

  private static final int LAYOUT_PRODUCTITEM = 4;

  private static final int LAYOUT_PRODUCTITEMCATEGORY = 5;

  private static final int LAYOUT_PRODUCTITEMLOADING = 6;

  private static final int LAYOUT_PRODUCTITEMLOCATION = 7;

  private static final int LAYOUT_PRODUCTITEMTIME = 8;

  private static final int LAYOUT_PRODUCTRADIOFILTERITEM = 9;

  /**
   * The capacity of 9 matches the nine put calls below; keys are resource ids such as
   * R.layout.product_item (2131558722), and values are the local numbers 1 to 9.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_activity_search, LAYOUT_PRODUCTACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_activity_set_filter, LAYOUT_PRODUCTACTIVITYSETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_fragment_select, LAYOUT_PRODUCTFRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_category, LAYOUT_PRODUCTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_loading, LAYOUT_PRODUCTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_location, LAYOUT_PRODUCTITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_time, LAYOUT_PRODUCTITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_radio_filter_item, LAYOUT_PRODUCTRADIOFILTERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table the lookup gives 0, so the branch below is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag records which layout the view came from; without it the view cannot be
      // checked, so a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRODUCTACTIVITYSEARCH: {
          // Each case accepts only the tag string for its own layout, so a view from another
          // layout passed with this layoutId is rejected. The comparison is called on the literal,
          // so a tag of another type, such as an Integer, simply fails to match.
          if("layout/product_activity_search_0".equals(tag)) {
            return new ProductActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTACTIVITYSETFILTER: {
          if("layout/product_activity_set_filter_0".equals(tag)) {
            return new ProductActivitySetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activity_set_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTFRAGMENTSELECT: {
          if("layout/product_fragment_select_0".equals(tag)) {
            return new ProductFragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_fragment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          // Worked case: layoutId R.layout.product_item maps to 4, and a root tagged
          // "layout/product_item_0" gives a ProductItemBindingImpl; any other tag under that id
          // throws.
          if("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMCATEGORY: {
          if("layout/product_item_category_0".equals(tag)) {
            return new ProductItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMLOADING: {
          if("layout/product_item_loading_0".equals(tag)) {
            return new ProductItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMLOCATION: {
          if("layout/product_item_location_0".equals(tag)) {
            return new ProductItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMTIME: {
          if("layout/product_item_time_0".equals(tag)) {
            return new ProductItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTRADIOFILTERITEM: {
          if("layout/product_radio_filter_item_0".equals(tag)) {
            return new ProductRadioFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_radio_filter_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since each local number 1 to 9 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; none of these layouts returns a binding here, so the
      // method yields null unless it throws for a missing tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/product_item_time_0" gives R.layout.product_item_time (2131558726).
    // Tags must match exactly, and the null check comes before unboxing, so an unknown tag returns
    // 0 instead of failing on a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 19, so an unknown id gives null rather
    // than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is added first, then the one from com.pelvivio.lib.arch.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fresh mapper instances are created on each call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.arch.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Twenty names keyed 0 to 19 in name order; for example, convertBrIdToString(17) returns
     * "productsCount".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activitySelected");
      sKeys.put(3, "categoryAndLocationReady");
      sKeys.put(4, "checked");
      sKeys.put(5, "errMsg");
      sKeys.put(6, "isChecked");
      sKeys.put(7, "isSingleMode");
      sKeys.put(8, "message");
      sKeys.put(9, "noDataFoundVisible");
      sKeys.put(10, "onApplyClicked");
      sKeys.put(11, "onCancelClicked");
      sKeys.put(12, "onCheckClicked");
      sKeys.put(13, "onFilterClicked");
      sKeys.put(14, "onResetClicked");
      sKeys.put(15, "onRetryClicked");
      sKeys.put(16, "onSaveClicked");
      sKeys.put(17, "productsCount");
      sKeys.put(18, "retryActionVisible");
      sKeys.put(19, "singleMode");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id. Its nine
     * tags are the same literals that getDataBinder checks against the root view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/product_activity_search_0", R.layout.product_activity_search);
      sKeys.put("layout/product_activity_set_filter_0", R.layout.product_activity_set_filter);
      sKeys.put("layout/product_fragment_select_0", R.layout.product_fragment_select);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/product_item_category_0", R.layout.product_item_category);
      sKeys.put("layout/product_item_loading_0", R.layout.product_item_loading);
      sKeys.put("layout/product_item_location_0", R.layout.product_item_location);
      sKeys.put("layout/product_item_time_0", R.layout.product_item_time);
      sKeys.put("layout/product_radio_filter_item_0", R.layout.product_radio_filter_item);
    }
  }
}
