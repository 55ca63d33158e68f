/*
 * Holds typed references to the views of the conversations-list layout, plus three bindable
 * variables: an expanded flag, an alert click listener and a ConversationListVM. Callers get an
 * instance from one of the inflate overloads, which inflate the layout, or from bind, which wraps
 * a view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component. The abstract setters supply the variables that the layout's
 * expressions read, and the getters return the stored fields, which stay null until set.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.lib.biz.chat.ChatSearchView;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.vm.ConversationListVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Being abstract, this class fixes only the view fields and the storage for the variables; a
 * concrete subclass supplies the setter behaviour.
 */
public abstract class ChatBizFragmentConversationsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final MaterialCardView chatAlert;

  @NonNull
  public final TextView chatAlertContent;

  @NonNull
  public final LinearLayout connectionErrorLayout;

  @NonNull
  public final ImageView icMessages;

  @NonNull
  public final ImageView icNoMessages;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout messagesErrorLayout;

  @NonNull
  public final LinearLayout noMessagesLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ChatSearchView searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Boxed Boolean, so besides true and false it can be null, and getExpanded returns that null as
   * is.
   */
  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected View.OnClickListener mOnAlertClicked;

  @Bindable
  protected ConversationListVM mViewModel;

  /**
   * Each view argument is kept unchanged in its final field, while the component, root view and
   * _localFieldCount go on to the ViewDataBinding constructor.
   */
  protected ChatBizFragmentConversationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConnect, MaterialButton btnReload,
      MaterialCardView chatAlert, TextView chatAlertContent, LinearLayout connectionErrorLayout,
      ImageView icMessages, ImageView icNoMessages, RecyclerView listView,
      LinearLayout messagesErrorLayout, LinearLayout noMessagesLayout,
      ContentLoadingProgressBar progressBar, ChatSearchView searchLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnReload = btnReload;
    this.chatAlert = chatAlert;
    this.chatAlertContent = chatAlertContent;
    this.connectionErrorLayout = connectionErrorLayout;
    this.icMessages = icMessages;
    this.icNoMessages = icNoMessages;
    this.listView = listView;
    this.messagesErrorLayout = messagesErrorLayout;
    this.noMessagesLayout = noMessagesLayout;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ChatBizFragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same result as the four-argument overload with the default component, so the deprecated
    // overload is needed only to pass a custom component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizFragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only provides layout parameters for the inflated
    // root and the root is not added to it.
    return ViewDataBinding.<ChatBizFragmentConversationsListBinding>inflateInternal(inflater, R.layout.chat_biz_fragment_conversations_list, parent, attachToParent, component);
  }

  @NonNull
  public static ChatBizFragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBizFragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until the caller adds it to one.
    return ViewDataBinding.<ChatBizFragmentConversationsListBinding>inflateInternal(inflater, R.layout.chat_biz_fragment_conversations_list, null, false, component);
  }

  public static ChatBizFragmentConversationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizFragmentConversationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view being the root of chat_biz_fragment_conversations_list, since
    // ViewDataBinding.bind resolves the binding from that layout id.
    return (ChatBizFragmentConversationsListBinding)bind(component, view, R.layout.chat_biz_fragment_conversations_list);
  }

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public View.OnClickListener getOnAlertClicked() {
    return mOnAlertClicked;
  }

  @Nullable
  public ConversationListVM getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted, so the expanded state can be left unset as well as true or false.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setOnAlertClicked(@Nullable View.OnClickListener onAlertClicked);

  /**
   * Null is accepted here too, which leaves the layout's expressions without a view model.
   */
  public abstract void setViewModel(@Nullable ConversationListVM viewModel);
}
