/*
 * Declares the binding type for the photo_layout_error_view layout. It exposes the retry button
 * directly and holds a bindable ContentPageViewModel, which a subclass reads to drive the error
 * views. Inflation always attaches to a non-null parent, and there is no bind() entry point.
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

public abstract class PhotoLayoutErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton photoRetryButton;

  @Bindable
  protected com.pelvivio.link.common.common.viewmodel.ContentPageViewModel mViewModel;

  protected PhotoLayoutErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton photoRetryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoRetryButton = photoRetryButton;
  }

  /**
   * Implementations move both LiveData observers onto the new model during the next pass, so
   * replacing or clearing the model drops the old observers.
   */
  public abstract void setViewModel(@Nullable com.pelvivio.link.common.common.viewmodel.ContentPageViewModel viewModel);

  @Nullable
  public com.pelvivio.link.common.common.viewmodel.ContentPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoLayoutErrorViewBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_layout_error_view, root, true, component);
  }
}
