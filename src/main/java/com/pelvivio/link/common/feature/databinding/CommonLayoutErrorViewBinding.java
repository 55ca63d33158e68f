/*
 * Gives typed access to the error text and retry button and holds two nullable variables:
 * hideButton, which controls the button's visibility, and textColorRes, a colour resource id for
 * the text. Setters are abstract so CommonLayoutErrorViewBindingImpl can flag the change and
 * request a rebind; getters return the stored values. inflate forwards to ViewDataBinding with
 * R.layout.common_layout_error_view, using DataBindingUtil's default component when none is given.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import java.lang.Boolean;
import java.lang.Integer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

/**
 * Binding for R.layout.common_layout_error_view: the error text (colour textColorRes) and the retry button, gone when hideButton.
 */
public abstract class CommonLayoutErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Null counts as false, so the button shows.
   */
  @Bindable
  protected Boolean mHideButton;

  /**
   * Null or 0 leaves the layout's text colour.
   */
  @Bindable
  protected Integer mTextColorRes;

  protected CommonLayoutErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorText, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  /**
   * Implementations flag the change and request a rebind rather than touching the button directly.
   */
  public abstract void setHideButton(@Nullable Boolean hideButton);

  @Nullable
  public Boolean getHideButton() {
    return mHideButton;
  }

  public abstract void setTextColorRes(@Nullable Integer textColorRes);

  @Nullable
  public Integer getTextColorRes() {
    return mTextColorRes;
  }

  @NonNull
  public static CommonLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured only with a non-null root.
    return ViewDataBinding.<CommonLayoutErrorViewBinding>inflateInternal(inflater, R.layout.common_layout_error_view, root, attachToRoot, component);
  }

}
