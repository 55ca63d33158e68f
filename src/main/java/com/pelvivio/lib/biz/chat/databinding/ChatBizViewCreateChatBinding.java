/*
 * Holds typed references to the views of the chat_biz_view_create_chat layout, together with the
 * bindable variables its expressions read: the add-member flag, the cancel and next click
 * listeners, the load-more parent view and the CreateChatVM. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or bind with that layout id, and the no-component
 * overloads pass DataBindingUtil's default component. A concrete subclass supplies the abstract
 * setters, and the getters here only return the stored fields.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView;
import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView.ILoadMoreParentView;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.vm.CreateChatVM;
import com.google.android.material.card.MaterialCardView;

/**
 * 创建Chat view
 *
 */
public abstract class ChatBizViewCreateChatBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor and are final, so each one keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView retryAction;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialCardView searchViewLayout;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * Boxed Boolean, so it is null until a value is set; code that reads it through the getter must
   * check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsAddMember;

  @Bindable
  protected View.OnClickListener mOnCancelClicked;

  @Bindable
  protected View.OnClickListener mOnNextClicked;

  @Bindable
  protected ILoadMoreParentView mParentView;

  @Bindable
  protected CreateChatVM mViewModel;

  /**
   * Passes _localFieldCount to the superclass, which tracks that many observable fields; the view
   * arguments are stored exactly as given, with no lookup or null check here.
   */
  protected ChatBizViewCreateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, TextView errMsg, LoadMoreRecyclerView list,
      ContentLoadingProgressBar progressBar, TextView retryAction, SearchView searchView,
      MaterialCardView searchViewLayout, RecyclerView selectedList,
      SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errMsg = errMsg;
    this.list = list;
    this.progressBar = progressBar;
    this.retryAction = retryAction;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
    this.selectedList = selectedList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ChatBizViewCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizViewCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding; when attachToRoot is false, root
    // only supplies the layout parameters and the view is not added to it.
    return ViewDataBinding.<ChatBizViewCreateChatBinding>inflateInternal(inflater, R.layout.chat_biz_view_create_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizViewCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizViewCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent and no parent
    // layout parameters; the caller must add it to a container.
    return ViewDataBinding.<ChatBizViewCreateChatBinding>inflateInternal(inflater, R.layout.chat_biz_view_create_chat, null, false, component);
  }

  public static ChatBizViewCreateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizViewCreateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view passed in must be the root of this
    // layout.
    return (ChatBizViewCreateChatBinding)bind(component, view, R.layout.chat_biz_view_create_chat);
  }

  /**
   * true:选择人 false: 创建聊天
   */
  public abstract void setIsAddMember(@Nullable Boolean isAddMember);

  /**
   * Abstract like the other setters; each implementation must store the value in its protected
   * field, or the matching getter will not return it.
   */
  public abstract void setOnCancelClicked(@Nullable View.OnClickListener onCancelClicked);

  public abstract void setOnNextClicked(@Nullable View.OnClickListener onNextClicked);

  public abstract void setParentView(@Nullable ILoadMoreParentView parentView);

  public abstract void setViewModel(@Nullable CreateChatVM viewModel);

  /**
   * Returns the last stored value, or null before a setter has run.
   */
  @Nullable
  public Boolean getIsAddMember() {
    return mIsAddMember;
  }

  @Nullable
  public View.OnClickListener getOnCancelClicked() {
    return mOnCancelClicked;
  }

  @Nullable
  public View.OnClickListener getOnNextClicked() {
    return mOnNextClicked;
  }

  @Nullable
  public ILoadMoreParentView getParentView() {
    return mParentView;
  }

  @Nullable
  public CreateChatVM getViewModel() {
    return mViewModel;
  }
}
