/*
 * Declares the binding contract for a nickname layout: one EditText exposed as input, plus a
 * bindable maxLength value. Every static inflate and bind overload hands this layout's resource id
 * to the data binding library, which builds the implementation for that layout. Overloads without
 * a component argument pass DataBindingUtil's default component. Subclasses must implement
 * setMaxLength so that it stores into mMaxLength, because getMaxLength only reads that field.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;

public abstract class ChatBizLayoutChangeNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @Bindable
  protected Integer mMaxLength;

  protected ChatBizLayoutChangeNickNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  public abstract void setMaxLength(@Nullable Integer maxLength);

  @Nullable
  public Integer getMaxLength() {
    return mMaxLength;
  }

  @NonNull
  public static ChatBizLayoutChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizLayoutChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizLayoutChangeNickNameBinding>inflateInternal(inflater, R.layout.chat_biz_layout_change_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizLayoutChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizLayoutChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBizLayoutChangeNickNameBinding>inflateInternal(inflater, R.layout.chat_biz_layout_change_nick_name, null, false, component);
  }

  public static ChatBizLayoutChangeNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizLayoutChangeNickNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from chat_biz_layout_change_nick_name; the layout id
    // tells the library which implementation to construct.
    return (ChatBizLayoutChangeNickNameBinding)bind(component, view, R.layout.chat_biz_layout_change_nick_name);
  }
}
