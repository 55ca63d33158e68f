package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatBizListCellInactiveSectionHeaderBinding extends ViewDataBinding {
  protected ChatBizListCellInactiveSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatBizListCellInactiveSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ChatBizListCellInactiveSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellInactiveSectionHeaderBinding>inflateInternal(inflater, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_inactive_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellInactiveSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellInactiveSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellInactiveSectionHeaderBinding>inflateInternal(inflater, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_inactive_section_header, null, false, component);
  }

  public static ChatBizListCellInactiveSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellInactiveSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatBizListCellInactiveSectionHeaderBinding)bind(component, view, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_inactive_section_header);
  }
}
