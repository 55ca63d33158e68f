/*
 * Declares the binding type for the photo_layout_empty_view layout, which exposes no variables or
 * views. Its only inflate path always attaches the inflated views to a given non-null parent, and
 * there is no bind() or parent-less variant, so instances are only created by inflating into a
 * container.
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

public abstract class PhotoLayoutEmptyViewBinding extends ViewDataBinding {
  protected PhotoLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhotoLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      @Nullable Object component) {
    // attachToRoot is fixed to true, and root must not be null under the @NonNull contract.
    return ViewDataBinding.<PhotoLayoutEmptyViewBinding>inflateInternal(inflater, com.pelvivio.link.photo.R.layout.photo_layout_empty_view, root, true, component);
  }
}
