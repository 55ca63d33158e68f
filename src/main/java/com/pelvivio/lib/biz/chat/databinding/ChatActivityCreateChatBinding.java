/*
 * Wraps the create-chat screen layout as a binding that exposes its views as final fields and
 * holds five bindable variables, a flag, two click listeners, a load-more parent view and a
 * CreateChatVM. Callers get an instance from a static inflate overload, which builds the layout,
 * or a bind overload, which wraps an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the layout id
 * to ViewDataBinding. Setters are abstract and defined by a concrete subclass, while getters read
 * the protected fields directly.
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
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.vm.CreateChatVM;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are obtained through the static inflate and bind methods below rather than the
 * protected constructor, and the subclass decides how bound values reach the views.
 */
public abstract class ChatActivityCreateChatBinding extends ViewDataBinding {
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
   * Bound variables start as null until a setter or subclass stores a value; mIsAddMember is a
   * boxed Boolean, so null stays distinct from false.
   */
  @Bindable
  protected Boolean mIsAddMember;

  @Bindable
  protected View.OnClickListener mOnCancelClicked;

  @Bindable
  protected View.OnClickListener mOnNextClicked;

  @Bindable
  protected LoadMoreRecyclerView.ILoadMoreParentView mParentView;

  @Bindable
  protected CreateChatVM mViewModel;

  /**
   * Each view field is final and set exactly once here, and _localFieldCount goes unchanged to the
   * ViewDataBinding constructor.
   */
  protected ChatActivityCreateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, TextView errMsg, LoadMoreRecyclerView list, ContentLoadingProgressBar progressBar,
      TextView retryAction, SearchView searchView, MaterialCardView searchViewLayout,
      RecyclerView selectedList, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout topBarLayout) {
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

  /**
   * Abstract, like every setter below; getIsAddMember simply returns mIsAddMember, so whether a
   * stored value is read back depends on the subclass writing that field.
   */
  public abstract void setIsAddMember(@Nullable Boolean isAddMember);

  @Nullable
  public Boolean getIsAddMember() {
    return mIsAddMember;
  }

  public abstract void setOnCancelClicked(@Nullable View.OnClickListener onCancelClicked);

  @Nullable
  public View.OnClickListener getOnCancelClicked() {
    return mOnCancelClicked;
  }

  public abstract void setOnNextClicked(@Nullable View.OnClickListener onNextClicked);

  @Nullable
  public View.OnClickListener getOnNextClicked() {
    return mOnNextClicked;
  }

  /**
   * The parent view is typed by LoadMoreRecyclerView's own ILoadMoreParentView interface, tying it
   * to the list field.
   */
  public abstract void setParentView(@Nullable LoadMoreRecyclerView.ILoadMoreParentView parentView);

  @Nullable
  public LoadMoreRecyclerView.ILoadMoreParentView getParentView() {
    return mParentView;
  }

  public abstract void setViewModel(@Nullable CreateChatVM viewModel);

  @Nullable
  public CreateChatVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows the usual LayoutInflater contract, so with
    // true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in a call like this one, naming the chat_activity_create_chat layout
    // so the returned binding matches this class.
    return ViewDataBinding.<ChatActivityCreateChatBinding>inflateInternal(inflater, R.layout.chat_activity_create_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatActivityCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the binding's root
    // view to a parent itself.
    return ViewDataBinding.<ChatActivityCreateChatBinding>inflateInternal(inflater, R.layout.chat_activity_create_chat, null, false, component);
  }

  @NonNull
  public static ChatActivityCreateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatActivityCreateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a chat_activity_create_chat layout, and bind(View)
    // reaches this method with the default component.
    return (ChatActivityCreateChatBinding)bind(component, view, R.layout.chat_activity_create_chat);
  }
}
