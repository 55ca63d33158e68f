/*
 * Gives typed access to the empty-state text and holds a nullable colour resource id,
 * textColorRes, for it. The setter is abstract so CommonLayoutEmptyViewBindingImpl can flag the
 * change and schedule a rebind; the getter returns the stored value. Inflation forwards to
 * ViewDataBinding with R.layout.common_layout_empty_view, substituting DataBindingUtil's default
 * component when none is given.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import java.lang.Integer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

/**
 * Binding for R.layout.common_layout_empty_view: the text shown when there is nothing to list, in the colour textColorRes.
 */
public abstract class CommonLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  /**
   * Null or 0 leaves the text colour from the layout.
   */
  @Bindable
  protected Integer mTextColorRes;

  protected CommonLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  /**
   * Implementations flag the change and request a rebind; the colour is applied on a later pass.
   */
  public abstract void setTextColorRes(@Nullable Integer textColorRes);

  @Nullable
  public Integer getTextColorRes() {
    return mTextColorRes;
  }

  @NonNull
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only applies when root is non-null.
    return ViewDataBinding.<CommonLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.common_layout_empty_view, root, attachToRoot, component);
  }

}
