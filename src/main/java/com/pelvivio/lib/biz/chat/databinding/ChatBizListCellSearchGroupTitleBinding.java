/*
 * Provides the typed view handle for the search group title cell, which has one bindable string
 * and no exposed views. Its static inflate and bind methods all target
 * chat_biz_list_cell_search_group_title. setTitle is abstract so the subclass can record the
 * change and schedule a rebind, while getTitle returns the stored value.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;

public abstract class ChatBizListCellSearchGroupTitleBinding extends ViewDataBinding {
  /**
   * Shown as plain text in the cell.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receives 0 local fields, so no observable fields are watched.
   */
  protected ChatBizListCellSearchGroupTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatBizListCellSearchGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellSearchGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizListCellSearchGroupTitleBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_search_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellSearchGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellSearchGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<ChatBizListCellSearchGroupTitleBinding>inflateInternal(inflater, R.layout.chat_biz_list_cell_search_group_title, null, false, component);
  }

  /**
   * Expects a view inflated from this layout.
   */
  public static ChatBizListCellSearchGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellSearchGroupTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatBizListCellSearchGroupTitleBinding)bind(component, view, R.layout.chat_biz_list_cell_search_group_title);
  }

  /**
   * Implementations mark the title dirty and request a rebind, so the text changes on the next
   * binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
