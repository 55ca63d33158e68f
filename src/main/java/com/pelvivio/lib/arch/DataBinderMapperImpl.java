/*
 * Resolves data binding for three library layouts. It maps a layout resource id to a small local
 * number, checks the root view's tag against the tag expected for that layout, and builds the
 * matching binding class. Reverse lookups turn a tag back into a layout id and a numeric variable
 * id into its name. The androidx base adapters mapper is returned as the one dependency.
 */
package com.pelvivio.lib.arch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.arch.databinding.LibArchDialogLoadingHorizontalBindingImpl;
import com.pelvivio.lib.arch.databinding.LibArchDialogLoadingVerticalBindingImpl;
import com.pelvivio.lib.arch.databinding.ViewToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. 0 has to stay
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_LIBARCHDIALOGLOADINGHORIZONTAL = 1;

  private static final int LAYOUT_LIBARCHDIALOGLOADINGVERTICAL = 2;

  private static final int LAYOUT_VIEWTOAST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_arch_dialog_loading_horizontal, LAYOUT_LIBARCHDIALOGLOADINGHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_arch_dialog_loading_vertical, LAYOUT_LIBARCHDIALOGLOADINGVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toast, LAYOUT_VIEWTOAST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id outside the three entries gives 0, skips the whole block and reaches the null at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_LIBARCHDIALOGLOADINGHORIZONTAL) {
        // The tag must match exactly. For R.layout.view_toast, a root with any other tag throws
        // IllegalArgumentException quoting the tag received, so the wrong binding class is never
        // built.
        if (!"layout/lib_arch_dialog_loading_horizontal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for lib_arch_dialog_loading_horizontal is invalid. Received: " + tag);
        }
        return new LibArchDialogLoadingHorizontalBindingImpl(bindingComponent, view);
      }
      if (localizedLayoutId == LAYOUT_LIBARCHDIALOGLOADINGVERTICAL) {
        if (!"layout/lib_arch_dialog_loading_vertical_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for lib_arch_dialog_loading_vertical is invalid. Received: " + tag);
        }
        return new LibArchDialogLoadingVerticalBindingImpl(bindingComponent, view);
      }
      if (localizedLayoutId == LAYOUT_VIEWTOAST) {
        if (!"layout/view_toast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
        }
        return new ViewToastBindingImpl(bindingComponent, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Without views there is no root whose tag could be read, so null is returned before any
    // lookup. For a known layout only a missing tag on the first view is rejected, and every path
    // ends in null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    // Reverses the tag check: "layout/view_toast_0" gives R.layout.view_toast, while a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names in this table. Any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list is given capacity 1 for its single entry, the androidx base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/lib_arch_dialog_loading_horizontal_0", R.layout.lib_arch_dialog_loading_horizontal);
      sKeys.put("layout/lib_arch_dialog_loading_vertical_0", R.layout.lib_arch_dialog_loading_vertical);
      sKeys.put("layout/view_toast_0", R.layout.view_toast);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "message");
    }
  }
}
