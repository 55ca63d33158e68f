/*
 * Gives typed access to the loading placeholder's container and holds two nullable colour resource
 * ids, bkgColorRes and itemColorRes, that callers set to recolour it. The setters are abstract so
 * CommonContentLoadingViewBindingImpl can mark what changed and schedule a rebind; the getters
 * only return the stored values. Creation goes through inflate or bind. Overloads lacking a
 * component substitute DataBindingUtil's default one before calling ViewDataBinding with
 * R.layout.common_content_loading_view.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import java.lang.Integer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

/**
 * Binding for R.layout.common_content_loading_view: placeholder rows shown while content loads, in the colours bkgColorRes and itemColorRes.
 */
public abstract class CommonContentLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingContainer;

  /**
   * Colour resource id for the container background; null and 0 both leave the layout's own
   * background.
   */
  @Bindable
  protected Integer mBkgColorRes;

  /**
   * Colour resource id shared by the placeholder rows; null and 0 leave them as drawn.
   */
  @Bindable
  protected Integer mItemColorRes;

  protected CommonContentLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is the layout's root (slot 0 in CommonContentLoadingViewBindingImpl), so
    // loadingContainer and getRoot refer to the same view.
    this.loadingContainer = loadingContainer;
  }

  /**
   * Implementations must flag the change and request a rebind; assigning mBkgColorRes alone would
   * not update the view.
   */
  public abstract void setBkgColorRes(@Nullable Integer bkgColorRes);

  @Nullable
  public Integer getBkgColorRes() {
    return mBkgColorRes;
  }

  public abstract void setItemColorRes(@Nullable Integer itemColorRes);

  @Nullable
  public Integer getItemColorRes() {
    return mItemColorRes;
  }

  @NonNull
  public static CommonContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root.
    return ViewDataBinding.<CommonContentLoadingViewBinding>inflateInternal(inflater, R.layout.common_content_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonContentLoadingViewBinding>inflateInternal(inflater, R.layout.common_content_loading_view, null, false, component);
  }

  public static CommonContentLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonContentLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be this layout's root.
    return (CommonContentLoadingViewBinding)bind(component, view, R.layout.common_content_loading_view);
  }

}
