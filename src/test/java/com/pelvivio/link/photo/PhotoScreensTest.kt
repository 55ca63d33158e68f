/*
 * Drives the PHOTOS tab from the launcher against a stub server shared by the class. It goes from
 * the date-grouped album to one date's photos, then to the viewer's like and the report screen,
 * checking the server's favorites and reports JSON at each step. The second test drives
 * LikeMediaManager directly. A like made while the manager is paused is kept in the member's
 * ItemSharedPreferences and sent by the next manager that starts.
 */
package com.pelvivio.link.photo

import android.os.Looper
import android.widget.TextView
import com.pelvivio.link.ActiveLinkApplication
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.photo.repo.FavoriteRepo
import com.pelvivio.link.photo.repo.LikeMediaManager
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.service.IFavoriteService
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.waitFor
import com.pelvivio.networkmodule.network.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** From the launcher (the PHOTOS tab): albums by date, one date, the viewer with likes, and a report. */
@RunWith(RobolectricTestRunner::class)
class PhotoScreensTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // StartDriver starts the server and hands it back, and it stays up for the whole
            // class.
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Each test ends the started app so that the next test launches again.
     */
    @After
    fun end() = StartDriver.end()

    /**
     * The cast to ActiveLinkApplication gives access to the app's DI graph.
     */
    private val app = RuntimeEnvironment.getApplication() as ActiveLinkApplication

    /**
     * Returns the server's liked media ids for the user, or an empty list if there are none.
     */
    private fun favorites(userId: String) =
        server.area("photo").getAsJsonObject("favorites").getAsJsonArray(userId)?.map { it.asLong }.orEmpty()

    @Test
    fun albumsByDateOpenADateAPhotoThatIsLikedAndReported() {
        val album = signInToMain().openTab<DateGroupListAlbumFragment>(BottomTabItem.PHOTOS)
        val list = album.view!!.findViewById<com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView>(R.id.list)
        val albumAdapter = list.adapter as DateGroupListAlbumAdapter
        // The first page is loaded asynchronously.
        waitFor { albumAdapter.getDataList().isNotEmpty() }

        // The newest date first: its header, nine cells of which the last tells how many more there are.
        val items = albumAdapter.getDataList()
        // Items 1 to 9 are eight photos and a view-more cell.
        assertEquals(DateGroupListAlbumAdapter.DatePhotoItemType.DATE, items[0].type)
        assertEquals((1..8).map { DateGroupListAlbumAdapter.DatePhotoItemType.PHOTO } + DateGroupListAlbumAdapter.DatePhotoItemType.VIEW_MORE,
            items.subList(1, 10).map { it.type })
        // The view-more cell reports 3 more photos for this date.
        assertEquals(3, items[9].n)
        // Seven dates a page; the eighth comes with the next page.
        assertEquals(7, items.count { it.type == DateGroupListAlbumAdapter.DatePhotoItemType.DATE })
        // loadMore fetches the next page, which brings the eighth date.
        album.loadMore()
        waitFor { albumAdapter.getDataList().count { it.type == DateGroupListAlbumAdapter.DatePhotoItemType.DATE } == 8 }

        // The date's header opens all its photos.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dateAlbum = next() as DateGroupAlbumActivity
        val dateList = dateAlbum.findViewById<com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView>(R.id.list)
        // The date screen is ready at 13 adapter items.
        waitFor { dateList.adapter!!.itemCount == 13 }

        // The second photo: Pat likes it already; taking the like back shows at once and reaches the server.
        dateList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Clicking a photo opens the viewer on that photo.
        val viewer = next() as DateGroupPhotoViewerActivity
        val like = viewer.findViewById<TextView>(R.id.btn_like)
        val count = viewer.findViewById<TextView>(R.id.like_count)
        // The like button is enabled once the like state has loaded.
        waitFor { like.isEnabled && like.text == "Liked" }
        // The title shows the position and the total, so position 1 reads "2/12".
        assertEquals("2/12", viewer.findViewById<TextView>(R.id.title_text).text)
        assertEquals("5 likes", count.text)
        // Text and count change at once, from 5 to 4 likes, and the server catches up later.
        like.performClick()
        assertEquals("Like", like.text)
        assertEquals("4 likes", count.text)
        waitFor { 2L !in favorites("501") }

        // Reporting it hides it from Pat.
        viewer.findViewById<TextView>(R.id.btn_report).performClick()
        // Report opens its own screen.
        val report = next() as ReportInAppropriateActivity
        // Child 1 is the second reason.
        report.findViewById<android.widget.RadioGroup>(R.id.reason_group).getChildAt(1).performClick()
        // Idling the looper lets the reason choice enable Send.
        shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one view has the text "Send".
        val button = findSendButton(report)
        assertTrue(button.isEnabled)
        button.performClick()
        waitFor { report.isFinishing }
        // One report is stored, for media 2.
        assertEquals(1, server.area("photo").getAsJsonArray("reports").size())
        assertEquals(2, server.area("photo").getAsJsonArray("reports")[0].asJsonObject.get("mediaId").asInt)
    }

    private fun findSendButton(report: ReportInAppropriateActivity): android.view.View {
        val views = ArrayList<android.view.View>()
        report.window.decorView.findViewsWithText(views, "Send", android.view.View.FIND_VIEWS_WITH_TEXT)
        return views.single()
    }

    @Test
    fun aLikeIsKeptUntilTheServerTookIt() {
        signInToMain()
        // These are the member's preferences, where the managers keep likes not yet sent.
        val isp = app.di.direct.instance<ItemSharedPreferences>()
        val repo = FavoriteRepo(RetrofitFactory.createCallerService(IFavoriteService::class.java))
        // The managers are driven directly, on the main dispatcher.
        val first = LikeMediaManager(repo, CoroutineScope(Dispatchers.Main))
        first.start(isp, "501")
        // While paused the like is only stored, so after stop the server still lacks 5.
        first.pause()
        first.likeMedia(ReqFavoriteMedia(5, 1, true, 1L))
        first.stop()
        assertTrue(5L !in favorites("501"))

        // The next viewer finds the like in the member's preferences and sends it.
        val next = LikeMediaManager(repo, CoroutineScope(Dispatchers.Main))
        // Starting reads the stored like: lookup shows it pending, and it is sent.
        next.start(isp, "501")
        assertEquals(true, next.lookup(5)?.favorite)
        // Once the server holds 5 the pending entry is cleared and lookup gives null.
        waitFor { 5L in favorites("501") && next.lookup(5) == null }
        // A third manager, started and paused, finds nothing pending.
        assertEquals(null, LikeMediaManager(repo, CoroutineScope(Dispatchers.Main)).apply { start(isp, "501"); pause() }.lookup(5))
    }
}
