/*
 * Picks the generated binding class for a view inflated from one of this module's eleven
 * data-binding layouts, and translates layout tags and binding variable ids to and from names. A
 * layout resource id is first mapped to a small local code; the view's tag, of the form
 * "layout/<name>_0", then selects the implementation, with a separate landscape class for the
 * photo viewer. Layouts this mapper does not hold yield null or 0, and collectDependencies lists
 * the mappers of the modules this one relies on. The two nested lookup tables are built on first
 * use.
 */
package com.pelvivio.link.photo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupAlbumBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupPhotoViewerBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupPhotoViewerBindingLandImpl;
import com.pelvivio.link.photo.databinding.PhotoActivityReportInAppropriateBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoFragmentDateGroupListAlbumBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoInappropriateLayoutToolbarBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutEmptyViewBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutLoadingViewBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutTabToolbarBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutToolbarBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoListCellPhotoViewerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_PHOTOACTIVITYDATEGROUPALBUM = 1;

  private static final int LAYOUT_PHOTOACTIVITYDATEGROUPPHOTOVIEWER = 2;

  private static final int LAYOUT_PHOTOACTIVITYREPORTINAPPROPRIATE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTDATEGROUPLISTALBUM = 4;

  private static final int LAYOUT_PHOTOINAPPROPRIATELAYOUTTOOLBAR = 5;

  private static final int LAYOUT_PHOTOLAYOUTEMPTYVIEW = 6;

  private static final int LAYOUT_PHOTOLAYOUTERRORVIEW = 7;

  private static final int LAYOUT_PHOTOLAYOUTLOADINGVIEW = 8;

  private static final int LAYOUT_PHOTOLAYOUTTABTOOLBAR = 9;

  private static final int LAYOUT_PHOTOLAYOUTTOOLBAR = 10;

  private static final int LAYOUT_PHOTOLISTCELLPHOTOVIEWER = 11;

  /**
   * Sized for the eleven layouts; it is filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are resource ids from R; values are the local codes declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_activity_date_group_album, LAYOUT_PHOTOACTIVITYDATEGROUPALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_activity_date_group_photo_viewer, LAYOUT_PHOTOACTIVITYDATEGROUPPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_activity_report_in_appropriate, LAYOUT_PHOTOACTIVITYREPORTINAPPROPRIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_fragment_date_group_list_album, LAYOUT_PHOTOFRAGMENTDATEGROUPLISTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_inappropriate_layout_toolbar, LAYOUT_PHOTOINAPPROPRIATELAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_layout_empty_view, LAYOUT_PHOTOLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_layout_error_view, LAYOUT_PHOTOLAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_layout_loading_view, LAYOUT_PHOTOLAYOUTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_layout_tab_toolbar, LAYOUT_PHOTOLAYOUTTABTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_layout_toolbar, LAYOUT_PHOTOLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.photo.R.layout.photo_list_cell_photo_viewer, LAYOUT_PHOTOLISTCELLPHOTOVIEWER);
  }

  /**
   * Resolves a single-root view. An unknown layoutId goes straight to null. A known one must carry
   * a tag that equals one of the exact strings expected for that layout, or an
   * IllegalArgumentException names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws before the switch, even for a known layout, so the equals checks
      // below never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYDATEGROUPALBUM: {
          // The tag must match this whole string, including the folder prefix and the trailing _0;
          // any other suffix or folder fails.
          if ("layout/photo_activity_date_group_album_0".equals(tag)) {
            return new PhotoActivityDateGroupAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_date_group_album is invalid. Received: " + tag);
        }
        // This layout has two variants. A view tagged
        // "layout-land/photo_activity_date_group_photo_viewer_0" maps to code 2 and gets the Land
        // implementation, while the "layout/" tag gets the default one.
        case  LAYOUT_PHOTOACTIVITYDATEGROUPPHOTOVIEWER: {
          if ("layout/photo_activity_date_group_photo_viewer_0".equals(tag)) {
            return new PhotoActivityDateGroupPhotoViewerBindingImpl(component, view);
          }
          if ("layout-land/photo_activity_date_group_photo_viewer_0".equals(tag)) {
            return new PhotoActivityDateGroupPhotoViewerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_date_group_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITYREPORTINAPPROPRIATE: {
          if ("layout/photo_activity_report_in_appropriate_0".equals(tag)) {
            return new PhotoActivityReportInAppropriateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_report_in_appropriate is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTDATEGROUPLISTALBUM: {
          if ("layout/photo_fragment_date_group_list_album_0".equals(tag)) {
            return new PhotoFragmentDateGroupListAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_date_group_list_album is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOINAPPROPRIATELAYOUTTOOLBAR: {
          if ("layout/photo_inappropriate_layout_toolbar_0".equals(tag)) {
            return new PhotoInappropriateLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_inappropriate_layout_toolbar is invalid. Received: " + tag);
        }
        // The empty, error and loading bindings are built through an array constructor, so the
        // single view is wrapped as a one-element array; the array overload below handles the same
        // three layouts when they have several root views.
        case  LAYOUT_PHOTOLAYOUTEMPTYVIEW: {
          if ("layout/photo_layout_empty_view_0".equals(tag)) {
            return new PhotoLayoutEmptyViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for photo_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTERRORVIEW: {
          if ("layout/photo_layout_error_view_0".equals(tag)) {
            return new PhotoLayoutErrorViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for photo_layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTLOADINGVIEW: {
          if ("layout/photo_layout_loading_view_0".equals(tag)) {
            return new PhotoLayoutLoadingViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for photo_layout_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTTABTOOLBAR: {
          if ("layout/photo_layout_tab_toolbar_0".equals(tag)) {
            return new PhotoLayoutTabToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_layout_tab_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTTOOLBAR: {
          if ("layout/photo_layout_toolbar_0".equals(tag)) {
            return new PhotoLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLISTCELLPHOTOVIEWER: {
          if ("layout/photo_list_cell_photo_viewer_0".equals(tag)) {
            return new PhotoListCellPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_list_cell_photo_viewer is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle layoutId, which happens for any id absent from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles layouts whose root is more than one view. Only the empty, error and loading layouts
   * are accepted here; any other known layout falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, because there is no first view whose
    // tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the binding; the tags of the other views are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOLAYOUTEMPTYVIEW: {
          if ("layout/photo_layout_empty_view_0".equals(tag)) {
            return new PhotoLayoutEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for photo_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTERRORVIEW: {
          if ("layout/photo_layout_error_view_0".equals(tag)) {
            return new PhotoLayoutErrorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for photo_layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTLOADINGVIEW: {
          if ("layout/photo_layout_loading_view_0".equals(tag)) {
            return new PhotoLayoutLoadingViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for photo_layout_loading_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks by turning a tag string into the layout resource id, and returns 0 for
   * a null or unknown tag. The portrait and landscape photo viewer tags both give the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys first loads InnerLayoutIdLookup, so its map is built on the first call here
    // rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id from InnerBrLookup, or null when the id is absent,
   * since SparseArray.get yields null for missing keys; for example, 9 gives "onBackClicked".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one mapper per dependency module, ten in all, which
   * matches the list's initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds twelve tags for eleven layouts because the photo viewer has both a portrait and a
   * landscape tag, each mapping to the same resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/photo_activity_date_group_album_0", com.pelvivio.link.photo.R.layout.photo_activity_date_group_album);
      sKeys.put("layout/photo_activity_date_group_photo_viewer_0", com.pelvivio.link.photo.R.layout.photo_activity_date_group_photo_viewer);
      sKeys.put("layout-land/photo_activity_date_group_photo_viewer_0", com.pelvivio.link.photo.R.layout.photo_activity_date_group_photo_viewer);
      sKeys.put("layout/photo_activity_report_in_appropriate_0", com.pelvivio.link.photo.R.layout.photo_activity_report_in_appropriate);
      sKeys.put("layout/photo_fragment_date_group_list_album_0", com.pelvivio.link.photo.R.layout.photo_fragment_date_group_list_album);
      sKeys.put("layout/photo_inappropriate_layout_toolbar_0", com.pelvivio.link.photo.R.layout.photo_inappropriate_layout_toolbar);
      sKeys.put("layout/photo_layout_empty_view_0", com.pelvivio.link.photo.R.layout.photo_layout_empty_view);
      sKeys.put("layout/photo_layout_error_view_0", com.pelvivio.link.photo.R.layout.photo_layout_error_view);
      sKeys.put("layout/photo_layout_loading_view_0", com.pelvivio.link.photo.R.layout.photo_layout_loading_view);
      sKeys.put("layout/photo_layout_tab_toolbar_0", com.pelvivio.link.photo.R.layout.photo_layout_tab_toolbar);
      sKeys.put("layout/photo_layout_toolbar_0", com.pelvivio.link.photo.R.layout.photo_layout_toolbar);
      sKeys.put("layout/photo_list_cell_photo_viewer_0", com.pelvivio.link.photo.R.layout.photo_list_cell_photo_viewer);
    }
  }

  /**
   * Numbers the 22 variable names bound in this module from 0 to 21, with _all at 0 and the rest
   * in alphabetical order. These keys differ from the values in BR, where activity is 8 rather
   * than 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bkgColorRes");
      sKeys.put(3, "buttonRes");
      sKeys.put(4, "data");
      sKeys.put(5, "hideButton");
      sKeys.put(6, "isChecked");
      sKeys.put(7, "itemColorRes");
      sKeys.put(8, "loadMoreParentView");
      sKeys.put(9, "onBackClicked");
      sKeys.put(10, "onBellClicked");
      sKeys.put(11, "onChecked");
      sKeys.put(12, "onDownloadClicked");
      sKeys.put(13, "onGoogleSignInClicked");
      sKeys.put(14, "onLikeClicked");
      sKeys.put(15, "onRetryClicked");
      sKeys.put(16, "onSendClicked");
      sKeys.put(17, "onShareClicked");
      sKeys.put(18, "submitEnabled");
      sKeys.put(19, "textColorRes");
      sKeys.put(20, "title");
      sKeys.put(21, "viewModel");
    }
  }
}
