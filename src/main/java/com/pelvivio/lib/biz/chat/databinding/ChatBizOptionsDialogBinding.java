/*
 * Holds direct references to the views of the chat_biz_options_dialog layout: a LinearLayout root,
 * the cancel TextView and the content LinearLayout. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and either returns an instance with every view
 * filled in or throws, naming the first id it cannot find.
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

public final class ChatBizOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionsSheetCancel;

  @NonNull
  public final LinearLayout optionsSheetContent;

  private ChatBizOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionsSheetCancel, @NonNull LinearLayout optionsSheetContent) {
    this.rootView = rootView;
    this.optionsSheetCancel = optionsSheetCancel;
    this.optionsSheetContent = optionsSheetContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBizOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBizOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the inflater never attaches, so layout params still come from the
    // parent; attaching is done separately and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_biz_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBizOptionsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view,
    // which skips the return.
    missingId: {
      id = R.id.options_sheet_cancel;
      TextView optionsSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (optionsSheetCancel == null) {
        break missingId;
      }

      id = R.id.options_sheet_content;
      LinearLayout optionsSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (optionsSheetContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ChatBizOptionsDialogBinding((LinearLayout) rootView, optionsSheetCancel,
          optionsSheetContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
