/*
 * Abstract binding for the date-group photo viewer layout. It exposes six views as final fields: a
 * back icon, like and report buttons, a like count, a ViewPager2 and a title, with no bindable
 * variables. Every static inflate and bind method resolves to this layout's resource id. The
 * overloads that take no component pass DataBindingUtil's default component. A default subclass
 * and a land subclass fill the fields from the same slot map.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoActivityDateGroupPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView btnBack;

  @NonNull
  public final android.widget.TextView btnLike;

  @NonNull
  public final android.widget.TextView btnReport;

  @NonNull
  public final android.widget.TextView likeCount;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Subclasses pass views cast out of their mapped bindings array. _localFieldCount is the number
   * of observed fields the subclass tracks, and both shown subclasses pass 0.
   */
  protected PhotoActivityDateGroupPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.joanzapata.iconify.widget.IconTextView btnBack,
      android.widget.TextView btnLike,
      android.widget.TextView btnReport,
      android.widget.TextView likeCount,
      androidx.viewpager2.widget.ViewPager2 pager,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLike = btnLike;
    this.btnReport = btnReport;
    this.likeCount = likeCount;
    this.pager = pager;
    this.titleText = titleText;
  }

  @NonNull
  public static PhotoActivityDateGroupPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PhotoActivityDateGroupPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates against the given parent; as with LayoutInflater, attachToRoot decides whether the
    // new root is added to that parent.
    return ViewDataBinding.<PhotoActivityDateGroupPhotoViewerBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_activity_date_group_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoActivityDateGroupPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityDateGroupPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the inflated root comes back detached.
    return ViewDataBinding.<PhotoActivityDateGroupPhotoViewerBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_activity_date_group_photo_viewer, null, false, component);
  }

  public static PhotoActivityDateGroupPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityDateGroupPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from
    // photo_activity_date_group_photo_viewer.
    return (PhotoActivityDateGroupPhotoViewerBinding)bind(component, view, com.pelvivio.link.photo.R.layout.photo_activity_date_group_photo_viewer);
  }
}
