/*
 * Holds typed references to the views of the photo_list_cell_photo_viewer layout: an error text
 * with a retry button, a zoomable PhotoView image and a progress bar. It creates them either by
 * inflating that layout or by binding a view already inflated from it. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding, which builds the binding.
 * The class is abstract, so the object returned is a subclass the data binding runtime picks for
 * this layout.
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

public abstract class PhotoListCellPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorTextView;

  @NonNull
  public final android.widget.LinearLayout errorView;

  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView image;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final com.google.android.material.button.MaterialButton retryButton;

  protected PhotoListCellPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorTextView,
      android.widget.LinearLayout errorView,
      com.github.chrisbanes.photoview.PhotoView image,
      android.widget.ProgressBar loadingView,
      com.google.android.material.button.MaterialButton retryButton) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields, passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.errorView = errorView;
    this.image = image;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static PhotoListCellPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PhotoListCellPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoListCellPhotoViewerBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_list_cell_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoListCellPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoListCellPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is attached
    // nowhere.
    return ViewDataBinding.<PhotoListCellPhotoViewerBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_list_cell_photo_viewer, null, false, component);
  }

  public static PhotoListCellPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoListCellPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from photo_list_cell_photo_viewer; the cast assumes the binding created
    // for that layout is of this type.
    return (PhotoListCellPhotoViewerBinding)bind(component, view, com.pelvivio.link.photo.R.layout.photo_list_cell_photo_viewer);
  }
}
