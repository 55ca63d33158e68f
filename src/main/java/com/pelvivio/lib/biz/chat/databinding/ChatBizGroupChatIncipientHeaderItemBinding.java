/*
 * Holds direct references to the three TextViews of a header layout whose root is a LinearLayout.
 * Both inflate overloads inflate the layout resource and pass the root to bind. bind looks up each
 * child by id and builds the holder only when all three are found; otherwise it throws with the
 * resource name of the first missing id. The holder's only state is these final view references.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.lib.biz.chat.R;

public final class ChatBizGroupChatIncipientHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final TextView leave;

  @NonNull
  public final TextView participantsInfo;

  private ChatBizGroupChatIncipientHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupDescription, @NonNull TextView leave,
      @NonNull TextView participantsInfo) {
    this.rootView = rootView;
    this.groupDescription = groupDescription;
    this.leave = leave;
    this.participantsInfo = participantsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBizGroupChatIncipientHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBizGroupChatIncipientHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when requested,
    // the view is attached explicitly below.
    View root = inflater.inflate(R.layout.chat_biz_group_chat_incipient_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBizGroupChatIncipientHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the first absent view, checked in the order
    // groupDescription, leave, participantsInfo.
    missingId: {
      id = R.id.groupDescription;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.leave;
      TextView leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.participantsInfo;
      TextView participantsInfo = ViewBindings.findChildViewById(rootView, id);
      if (participantsInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ChatBizGroupChatIncipientHeaderItemBinding((LinearLayout) rootView,
          groupDescription, leave, participantsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
