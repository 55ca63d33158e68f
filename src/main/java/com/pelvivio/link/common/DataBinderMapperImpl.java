/*
 * Resolves this module's layouts to their generated binding classes. getDataBinder turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag against the one expected string before building the matching BindingImpl. getLayoutId works
 * the other way, from a tag string to a resource id, and convertBrIdToString from a variable id to
 * its name. Unknown layouts give null or 0, and collectDependencies names the mappers of the base
 * adapters, theme and network modules.
 */
package com.pelvivio.link.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.databinding.ActivityChangeLanguageBindingImpl;
import com.pelvivio.link.common.databinding.FragmentYearMonthDayDialogBindingImpl;
import com.pelvivio.link.common.databinding.LanguageListItemBindingImpl;
import com.pelvivio.link.common.databinding.LayoutAigninWithGoogleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 1;

  private static final int LAYOUT_FRAGMENTYEARMONTHDAYDIALOG = 2;

  private static final int LAYOUT_LANGUAGELISTITEM = 3;

  private static final int LAYOUT_LAYOUTAIGNINWITHGOOGLE = 4;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which lets the >
   * 0 test below mean "layout belongs to this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.common.R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.common.R.layout.fragment_year_month_day_dialog, LAYOUT_FRAGMENTYEARMONTHDAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.common.R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.common.R.layout.layout_aignin_with_google, LAYOUT_LAYOUTAIGNINWITHGOOGLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from another module maps to 0, skips the whole block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against any variant, so this
        // fails hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          // The tag must match exactly. A known layout with any other tag throws rather than
          // falling through to null.
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ActivityChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARMONTHDAYDIALOG: {
          if ("layout/fragment_year_month_day_dialog_0".equals(tag)) {
            return new FragmentYearMonthDayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year_month_day_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGELISTITEM: {
          if ("layout/language_list_item_0".equals(tag)) {
            return new LanguageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAIGNINWITHGOOGLE: {
          if ("layout/layout_aignin_with_google_0".equals(tag)) {
            return new LayoutAigninWithGoogleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aignin_with_google is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the four layouts has a multi-root form here, so even a known, tagged layout reaches
    // the null at the end.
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
    // A tag not in the table maps to 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onGoogleSignInClicked");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_change_language_0", com.pelvivio.link.common.R.layout.activity_change_language);
      sKeys.put("layout/fragment_year_month_day_dialog_0", com.pelvivio.link.common.R.layout.fragment_year_month_day_dialog);
      sKeys.put("layout/language_list_item_0", com.pelvivio.link.common.R.layout.language_list_item);
      sKeys.put("layout/layout_aignin_with_google_0", com.pelvivio.link.common.R.layout.layout_aignin_with_google);
    }
  }
}
