/*
 * Shows a ProgressDialog built from a ProgressDialogParam and checks that its message view starts
 * empty and gets its text only once the main looper runs. This holds both for the default param,
 * which gives the default text, and for a custom message in the vertical layout.
 */
package com.pelvivio.lib.arch.databinding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.pelvivio.lib.arch.R
import com.pelvivio.lib.arch.weidgets.ProgressDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibArchDialogLoadingBindingTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    private fun shownMessage(param: ProgressDialog.ProgressDialogParam): String {
        val dialog = ProgressDialog.createDialog(context, param).apply { show() }
        val messageView = dialog.findViewById<TextView>(R.id.message_view)!!
        // The message view being empty here proves the text is set in a later pass, not by the
        // layout itself.
        assertEquals("", messageView.text.toString())
        shadowOf(Looper.getMainLooper()).idle() // the frame that runs the pending bindings
        return messageView.text.toString()
    }

    @Test
    fun loadingDialogShowsItsBoundMessageOnceTheNextFrameRuns() {
        assertEquals("Loading", shownMessage(ProgressDialog.ProgressDialogParam()))
        assertEquals("Signing in", shownMessage(ProgressDialog.ProgressDialogParam("Signing in", vertical = true)))
    }
}
