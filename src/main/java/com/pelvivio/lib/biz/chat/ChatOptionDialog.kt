/*
 * Shows a dialog for one room member with block, unblock and close actions, built from a
 * data-bound layout. show() must run before showLoading() or dismiss(), since both lateinit fields
 * are set only there; calling either first throws UninitializedPropertyAccessException. Block and
 * unblock clicks only pass true or false to the caller's callback and leave the dialog open, so
 * the caller closes it.
 */
package com.pelvivio.lib.biz.chat

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutOptionDialogBinding
import com.pelvivio.lib.biz.chat.repo.model.RoomMember

class ChatOptionDialog(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val member: RoomMember,
    private val onBlockActionClicked: (block: Boolean) -> Unit
) {
    private lateinit var dialog: AlertDialog
    private lateinit var dialogBinding: ChatBizLayoutOptionDialogBinding

    fun show() {
        val builder = AlertDialog.Builder(context)
        dialogBinding = ChatBizLayoutOptionDialogBinding.inflate(LayoutInflater.from(context))
        // Gives the binding a lifecycle so any LiveData expressions in the layout can update while
        // the owner is active.
        dialogBinding.lifecycleOwner = lifecycleOwner
        dialogBinding.member = member
        dialogBinding.onBlockClicked = View.OnClickListener { onBlockActionClicked(true) }
        dialogBinding.onUnblockClicked = View.OnClickListener { onBlockActionClicked(false) }
        dialogBinding.onCloseClicked = View.OnClickListener { dismiss() }

        builder.setView(dialogBinding.root)
        dialog = builder.create()
        // Clears the window's default background so only the inflated layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.show()
    }

    fun showLoading(show: Boolean) {
        // False sets the progress bar to GONE, so it takes no space.
        dialogBinding.progressBar.isVisible = show
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
