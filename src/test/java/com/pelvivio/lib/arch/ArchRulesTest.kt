/*
 * Checks several parts of the shared architecture library under Robolectric: the loading dialog
 * that a content page shows and hides for its view model, string encryption, date formatting in an
 * organisation's time zone, one-shot live events, and how ErrorHelper presents each kind of
 * exception. Each test builds its own activity, dialog or owner, so no state carries between
 * tests. After each call that shows, hides or clicks UI, the tests idle the main looper so that
 * work queued there has run before they assert.
 */
package com.pelvivio.lib.arch

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.pelvivio.lib.arch.crypto.decrypt
import com.pelvivio.lib.arch.crypto.encrypt
import com.pelvivio.lib.arch.date.DateHelper
import com.pelvivio.lib.arch.date.DatePattern
import com.pelvivio.lib.arch.livedata.SingleLiveEvent
import com.pelvivio.lib.arch.page.ContentPageActivity
import com.pelvivio.lib.arch.vm.ContentPageViewModel
import com.pelvivio.lib.arch.weidgets.ProgressDialog
import com.pelvivio.lib.arch.weidgets.ErrorHelper
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.NetworkException
import com.pelvivio.lib.network.ServerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Runs on Robolectric, so Base64, LiveData, dialogs and activities work on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ArchRulesTest {

    /**
     * The smallest content page view model: initializeRequest does nothing, so the only loading
     * the page ever shows is the one the test asks for.
     */
    class PageVM : ContentPageViewModel() {
        override fun initializeRequest() {}
    }

    /**
     * The page takes PageVM through statefulViewModels, so the loading calls made on vm reach this
     * page's dialog handling.
     */
    class Page : ContentPageActivity() {
        val vm by statefulViewModels<PageVM>()
        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompat widgets need an AppCompat theme, and it must be in place before
            // super.onCreate builds the window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun contentPageActivityShowsAndHidesTheViewModelsMessageLoading() {
        // setup() drives the activity through create, start and resume, so the page is visible
        // before any loading is requested.
        val controller = Robolectric.buildActivity(Page::class.java).setup()
        val page = controller.get()
        page.vm.showForegroundMessageLoading(ProgressDialog.ProgressDialogParam("Leaving the group"))
        // The asserts below rely on the dialog having been shown by the time the queued
        // main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Leaving the group", dialog.findViewById<TextView>(R.id.message_view).text.toString())
        page.vm.hideForegroundMessageLoading()
        shadowOf(Looper.getMainLooper()).idle()
        // The same dialog object is checked, so hiding must dismiss the very instance that was
        // shown.
        assertFalse(dialog.isShowing)
        // A later loading shows its own message, and the page's end takes it away.
        page.vm.showForegroundMessageLoading(ProgressDialog.ProgressDialogParam("Saving the name"))
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is fetched again, because the second loading may show a different
        // dialog object.
        val saving = ShadowDialog.getLatestDialog()
        assertEquals("Saving the name", saving.findViewById<TextView>(R.id.message_view).text.toString())
        // No hide call is made here: tearing the page down through pause, stop and destroy must
        // dismiss the open dialog by itself.
        controller.pause().stop().destroy()
        assertFalse(saving.isShowing)
    }

    @Test
    fun cryptoRoundTripsAndRejectsTamperedOrForeignValues() {
        // Any string will do here; only the round trip and the rejections are checked.
        val token = "eyJhbGciOi.access-token"
        // encrypt returns a nullable value; the !! fails the test at once if it gives null.
        val sealed = token.encrypt()!!
        assertNotEquals(token, sealed)
        // Encrypting the same text twice gives two different results, so every call mixes in
        // something random. A cipher that always gives the same output for the same input would
        // fail here.
        assertNotEquals(sealed, token.encrypt())
        assertEquals(token, sealed.decrypt())

        // sealed is Base64 written without line breaks, so it is decoded with the same NO_WRAP
        // flag to get the raw bytes.
        val bytes = android.util.Base64.decode(sealed, android.util.Base64.NO_WRAP)
        // Flips the lowest bit of the final byte. decrypt must notice the change and return null
        // rather than altered text.
        bytes[bytes.size - 1] = (bytes[bytes.size - 1].toInt() xor 1).toByte()
        assertNull(android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP).decrypt())
        // a plaintext token stored by an older version is not mistaken for an encrypted one
        assertNull(token.decrypt())
    }

    @Test
    fun dateHelperFormatsInTheOrganisationsTimeZone() {
        val ts = 1_700_000_000_000L // 2023-11-14T22:13:20Z
        // The timestamp is 22:13 UTC. Los Angeles, eight hours behind, is still on the earlier day
        // at 14:13, while Tokyo, nine hours ahead, is past midnight and one day later.
        assertEquals("11/14/2023", DateHelper.orgDateStringFromTimestamp("America/Los_Angeles", ts, DatePattern.MM_dd_yyyy.pattern))
        assertEquals("15/11/23", DateHelper.orgDateStringFromTimestamp("Asia/Tokyo", ts, DatePattern.dd_MM_yy.pattern))
        assertEquals("14:13", DateHelper.orgDateStringFromTimestamp("America/Los_Angeles", ts, DatePattern.HH_mm.pattern))
    }

    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        // A hand-made owner held at RESUMED keeps its observers active, so setting a value
        // delivers it at once on the test thread.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        event.observe(owner) { first += it }
        // value is set synchronously, so the first observer has already received "sent" when the
        // next line runs.
        event.value = "sent"
        val late = mutableListOf<String>()
        // This observer joins after "sent" was consumed. A plain LiveData would replay "sent" to
        // it; this event must not.
        event.observe(owner) { late += it }
        assertEquals(listOf("sent"), first)
        assertEquals(emptyList<String>(), late)
        event.value = "again"
        // With two observers attached, "again" must be delivered once in total, not once to each
        // observer.
        assertEquals(1, (first + late).count { it == "again" })
    }

    @Test
    fun errorHelperShowsServerErrorsInADialogAndNetworkErrorsAsAToast() {
        // The theme is set on the instance before setup(), so onCreate already sees it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()

        var confirmed = false
        // A BizException carries a code and a message. The lambda passed to showError runs when
        // the dialog is confirmed.
        ErrorHelper(activity, BizException("903001", "The class is full")).showError { confirmed = true }
        val biz = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog shows the code in square brackets, followed by the message.
        assertEquals("[903001] The class is full", biz.findViewById<TextView>(android.R.id.message)!!.text.toString())
        biz.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The button's click listener is dispatched through the main looper, so confirmed only
        // becomes true after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)

        ErrorHelper(activity, ServerException("503")).showError()
        val server = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the status text must appear in the message; the rest of the wording is not pinned.
        assertTrue(server.findViewById<TextView>(android.R.id.message)!!.text.contains("503"))

        ErrorHelper(activity, NetworkException()).showError()
        // A network error opens no dialog: the latest dialog is still the server error dialog.
        assertSame(server, ShadowDialog.getLatestDialog())
        // The toast is added to the window manager as a view, and the last view added is taken as
        // the toast.
        val toast = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.last()
        assertEquals(activity.getString(R.string.network_error_no_connection), toast.findViewById<TextView>(R.id.text_view).text.toString())
    }
}
