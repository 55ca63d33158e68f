/*
 * Declares the binding contract for a search layout: a SearchView, a result RecyclerView, a
 * divider and a container, plus a bindable ChatSearchVM. The inflate and bind overloads pass this
 * layout's resource id to the data binding library, which constructs the implementation for that
 * layout. Overloads without a component use DataBindingUtil's default. The view model is the only
 * bound input; the implementation reads its LiveData fields to decide what is visible.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.vm.ChatSearchVM;

public abstract class ChatBizLayoutChatSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final RecyclerView searchListView;

  @NonNull
  public final SearchView searchView;

  /**
   * Null until setViewModel runs; implementations must write this field because getViewModel reads
   * it directly.
   */
  @Bindable
  protected ChatSearchVM mViewModel;

  /**
   * Subclasses pass in their mapped views; _localFieldCount is the number of observed-field slots
   * the subclass tracks.
   */
  protected ChatBizLayoutChatSearchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout searchContainer, RecyclerView searchListView,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.searchContainer = searchContainer;
    this.searchListView = searchListView;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable ChatSearchVM viewModel);

  @Nullable
  public ChatSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatBizLayoutChatSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizLayoutChatSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBizLayoutChatSearchViewBinding>inflateInternal(inflater, R.layout.chat_biz_layout_chat_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizLayoutChatSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizLayoutChatSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBizLayoutChatSearchViewBinding>inflateInternal(inflater, R.layout.chat_biz_layout_chat_search_view, null, false, component);
  }

  public static ChatBizLayoutChatSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizLayoutChatSearchViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from chat_biz_layout_chat_search_view.
    return (ChatBizLayoutChatSearchViewBinding)bind(component, view, R.layout.chat_biz_layout_chat_search_view);
  }
}
