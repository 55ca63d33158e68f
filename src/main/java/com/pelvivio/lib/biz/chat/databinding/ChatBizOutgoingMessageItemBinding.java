/*
 * Holds direct references to the views of the chat_biz_outgoing_message_item layout under a
 * LinearLayout root. These are the bubble card, the message text, the sending progress bar, a
 * success icon, a failed button and the two send-failed prompt views. inflate builds the tree and
 * defers to bind, which looks up all eight children by id in a fixed order. bind returns only when
 * every lookup succeeds; otherwise it throws, naming the first id that is missing.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.lib.biz.chat.R;
import com.google.android.material.card.MaterialCardView;

public final class ChatBizOutgoingMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bubble;

  @NonNull
  public final ImageView failedButton;

  @NonNull
  public final ImageView messageSendFailedPromptAlert;

  @NonNull
  public final LinearLayout messageSendFailedPromptView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RelativeLayout outgoingMessageView;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final ImageView successIcon;

  /**
   * Private, so instances come only from bind, which checks that every argument was found.
   */
  private ChatBizOutgoingMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bubble, @NonNull ImageView failedButton,
      @NonNull ImageView messageSendFailedPromptAlert,
      @NonNull LinearLayout messageSendFailedPromptView, @NonNull TextView messageText,
      @NonNull RelativeLayout outgoingMessageView, @NonNull ProgressBar sendingProgress,
      @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.failedButton = failedButton;
    this.messageSendFailedPromptAlert = messageSendFailedPromptAlert;
    this.messageSendFailedPromptView = messageSendFailedPromptView;
    this.messageText = messageText;
    this.outgoingMessageView = outgoingMessageView;
    this.sendingProgress = sendingProgress;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBizOutgoingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBizOutgoingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never adds the view itself; when attachToParent is
    // true the view is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_biz_outgoing_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBizOutgoingMessageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The order of the lookups decides which id is reported: if both failed_button and
    // success_icon are absent, the block stops at failed_button and only that name appears in the
    // message.
    missingId: {
      id = R.id.bubble;
      // findChildViewById searches the descendants of rootView, so the root's own id never
      // matches; a null result ends the block.
      MaterialCardView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.failed_button;
      ImageView failedButton = ViewBindings.findChildViewById(rootView, id);
      if (failedButton == null) {
        break missingId;
      }

      id = R.id.message_send_failed_prompt_alert;
      ImageView messageSendFailedPromptAlert = ViewBindings.findChildViewById(rootView, id);
      if (messageSendFailedPromptAlert == null) {
        break missingId;
      }

      id = R.id.message_send_failed_prompt_view;
      LinearLayout messageSendFailedPromptView = ViewBindings.findChildViewById(rootView, id);
      if (messageSendFailedPromptView == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.outgoing_message_view;
      RelativeLayout outgoingMessageView = ViewBindings.findChildViewById(rootView, id);
      if (outgoingMessageView == null) {
        break missingId;
      }

      id = R.id.sending_progress;
      ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast requires a LinearLayout
      // root.
      return new ChatBizOutgoingMessageItemBinding((LinearLayout) rootView, bubble, failedButton,
          messageSendFailedPromptAlert, messageSendFailedPromptView, messageText,
          outgoingMessageView, sendingProgress, successIcon);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
