/*
 * End-to-end Robolectric tests that sign in through the launcher and drive the challenge screens.
 * They use a fresh stub server for each test, the StartDriver and MainDriver helpers, and a screen
 * 800dp high. The challenge feature flag is turned on in start, before signing in. next returns
 * activities in the order the app started them, so the completed screen is checked before the
 * popup. layOut and viewTexts let the tests reach RecyclerView children and read the text that is
 * actually visible.
 */
package com.pelvivio.link.challenge

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltarix.basic.fitness.HealthStore
import com.beltarix.basic.fitness.standin.HealthConnectStandIn
import com.pelvivio.lib.network.Result
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.home.MainDriver.freshServer
import com.pelvivio.link.home.MainDriver.home
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.tap
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import stubserver.StubServer
import java.time.LocalDate
import java.time.ZoneId

/** From the launcher: HOME's challenge carousel and popup, the completed screen and leaderboard, all challenges. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ChallengeScreensTest {
    /**
     * A new server is made for each test, so state changed on it, such as an accepted challenge,
     * does not leak into other tests.
     */
    private lateinit var server: StubServer

    /** This build leaves challenges out (ActiveLinkApplication); a run that shows them turns them on. */
    @Before
    fun start() {
        server = freshServer()
        // FeatureRepo.supportChallenge is global state and has to be set before signInToMain
        // builds HOME.
        FeatureRepo.supportChallenge = true
    }

    @After
    fun end() {
        StartDriver.end()
        server.stop()
    }

    /**
     * Measures and lays out at a fixed 1080×1920 px, so the adapter binds its children and
     * getChildAt can find them.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Walks the view tree depth first and skips any subtree that is not shown (isShown also checks
     * ancestors). It collects the text of every TextView, including EditTexts.
     */
    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the popup of unread challenges: 7002 accepted with a family member and its invitation code. */
    private fun acceptWithFamilyAndCode(popup: ChallengePopupActivity) {
        // One page per unread challenge: two pages are expected.
        val pager = popup.findViewById<ViewPager2>(R.id.pager)
        assertEquals(2, pager.adapter?.itemCount)
        // The first child of ViewPager2 is its inner RecyclerView, which holds the pages.
        val inner = pager.getChildAt(0) as RecyclerView
        inner.layOut()
        // Status is compared as a raw number. Once the page is shown, the server must report
        // status 1 for 7002, which the label calls read.
        waitFor("7002 read") { runBlocking { (ChallengeRepo().requestChallenge(7002) as Result.Success).data.status } == 1 }
        val page = inner.getChildAt(0)
        assertTrue(viewTexts(page).contains("Lakeshore Walkers"))
        // The main button opens the family-member dialog, since this challenge can be joined with
        // family.
        page.findViewById<View>(R.id.btn_main).performClick()
        waitFor("family members") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val family = ShadowDialog.getLatestDialog() as AlertDialog
        val list = family.findViewById<RecyclerView>(R.id.list)!!
        list.layOut()
        // Checks the first family member before going on to the code dialog.
        list.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        family.findViewById<View>(R.id.btn_next)!!.performClick()
        // Compares by identity to wait until a dialog other than the family one is the latest.
        waitFor("code dialog") { ShadowDialog.getLatestDialog() !== family }
        val code = ShadowDialog.getLatestDialog() as AlertDialog
        code.findViewById<EditText>(R.id.et_code)!!.setText("NOPE")
        code.findViewById<View>(R.id.btn_apply)!!.performClick()
        // A wrong code shows the error inside the same dialog, which stays open for another try.
        waitFor("code error") { code.findViewById<TextView>(R.id.tv_error)!!.isShown }
        code.findViewById<EditText>(R.id.et_code)!!.setText("LAKE42")
        code.findViewById<View>(R.id.btn_apply)!!.performClick()
        // Status 4, which the label calls accepted, is what the server must report after the right
        // code.
        waitFor("accepted") { runBlocking { (ChallengeRepo().requestChallenge(7002) as Result.Success).data.status } == 4 }
        // The accepted challenge's page is removed, so one page is left.
        waitFor("page gone") { (pager.adapter?.itemCount ?: 0) == 1 }
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
    }

    @Test
    fun anUploadPastTheGoalShowsTheCompletedScreenAndTheCarouselPopsUpUnreadChallenges() {
        val zone = ZoneId.of("America/Chicago")
        val yesterday = LocalDate.now(zone).minusDays(1).atStartOfDay(zone).toInstant()
        HealthStore.clientProvider = { HealthConnectStandIn }
        HealthConnectStandIn.grantedPermissions += HealthStore.PERMISSIONS
        // One record of 12000 steps yesterday is enough to pass 7001's goal.
        HealthConnectStandIn.addSteps(12000, yesterday.plusSeconds(3600), yesterday.plusSeconds(7200))

        val main = signInToMain()
        waitFor("the carousel") { main.home.requireView().findViewById<View>(R.id.home_challenge_list).isShown }
        // The step upload completes 7001 (10,000 steps): its completed screen, then its leaderboard.
        val completed = next() as ChallengeCompletedActivity
        assertEquals(7001L, completed.intent.getParcelableExtra<Challenge>(ChallengeCompletedActivity.KEY_CHALLENGE)?.id)
        // The challenge details load asynchronously after the screen opens, so the test waits for
        // the binding's data.
        waitFor("the challenge") { completed.binding.data != null }
        assertTrue("Spring Step Challenge" in texts(completed))
        completed.binding.viewLeaderBoard.performClick()
        // The leaderboard loads asynchronously, and the signed-in customer's row is matched by its
        // name prefix.
        waitFor("the leaderboard") { viewTexts(completed.binding.leaderBoardCardView).any { it.startsWith("Pat") } }

        // The unread challenges pop up over HOME.
        acceptWithFamilyAndCode(next() as ChallengePopupActivity)
    }

    @Test
    fun viewAllListsTheAcceptedAndNotAcceptedChallenges() {
        val main = signInToMain()
        val carousel = main.home.requireView().findViewById<View>(R.id.home_challenge_list)
        waitFor("the carousel") { carousel.isShown }
        carousel.findViewById<View>(R.id.btn_view_all_challenges).performClick()
        // Keeps taking started activities until it finds the view-all screen, since other screens
        // are started along the way.
        val all = generateSequence { next() }.first { it is ChallengeViewAllActivity }
        // Accepted: ongoing, completed and incomplete ones; then the ones not accepted yet.
        waitFor("the accepted challenges") { "Spring Step Challenge" in texts(all) }
        assertTrue(texts(all).containsAll(listOf("Winter Warm-up", "Claim your award", "Stair Climb", "Incomplete")))
        // Switches to the tab that lists challenges not yet accepted.
        tap(all, "Not accepted")
        waitFor("the challenges not accepted") { "Summer Steps" in texts(all) }
        assertTrue(texts(all).containsAll(listOf("Lakeshore Walkers", "Swim Ten Times")))
        // A challenge the app cannot show on Android must not appear in any list.
        assertTrue("Cycling Distance" !in texts(all)) // not for Android
    }
}
