/*
 * Covers the account screens a member reaches from the main screen. These are the membership card
 * from HOME's QR button and My Account from the PHOTOS avatar, with its web pages, badges,
 * language choice and sign-out. The region switch is checked for an organisation that has regions.
 * Only the REST stub server runs here, started once for the class, and StartDriver.end closes the
 * screens after each test. Each test signs in and clicks through real views, using next() to take
 * each started activity, waitFor where loading is asynchronous and an idle main looper where
 * clicks post work. The checks cover view text and visibility, shadow WebView URLs, the stub
 * server's session map and the injected caches.
 */
package com.pelvivio.link.my.account

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.category.ContainerFragmentRegister
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.common.common.localization.ChangeLanguageActivity
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.MainDriver.chooseOrganisation
import com.pelvivio.link.home.MainDriver.home
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.native_.LoginActivity
import com.pelvivio.link.my.account.view.MyAccountActivity
import com.pelvivio.link.my.account.view.badge.BadgeListActivity
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivity
import com.pelvivio.link.photo.DateGroupListAlbumFragment
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.inject
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.pelvivio.link.user.repo.IUserCache
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** From the launcher: HOME's QR button, my account from the PHOTOS tab's avatar, its sign-out and region switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class AccountScreensTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Only the screens are ended, because this class starts no chat.
     */
    @After
    fun end() = StartDriver.end()

    /** My account as a member reaches it: the avatar on the PHOTOS tab. */
    private fun MainActivity.openMyAccount(): MyAccountActivity {
        // The avatar that leads to My Account sits on the PHOTOS tab's album fragment.
        val album = openTab<DateGroupListAlbumFragment>(BottomTabItem.PHOTOS)
        val avatar = album.requireView().findViewById<View>(R.id.common_avatar)
        // The avatar gets its click listener only after it loads, and a click before that would do
        // nothing.
        StartDriver.waitFor("the avatar") { avatar.hasOnClickListeners() }
        avatar.performClick()
        return next() as MyAccountActivity
    }

    @Test
    fun membershipShowsTheQrCodeAndTheCardsPagesBetweenMembersAndSwitchesMemberInAllCards() {
        // HOME's QR button opens the membership card.
        val main = signInToMain()
        // apply returns the view, so the click happens only after the wait sees it shown.
        main.home.requireView().findViewById<View>(R.id.user_barcode).apply { StartDriver.waitFor("the QR button") { isShown } }.performClick()
        val activity = next() as MembershipActivity
        val root = activity.window.decorView
        waitFor { root.findViewById<View>(R.id.tab_qr_code) != null }
        root.findViewById<View>(R.id.tab_qr_code).performClick()
        // The QR code counts as drawn once the image holds a BitmapDrawable and is visible.
        waitFor { root.findViewById<ImageView>(R.id.code_image_view)?.let { it.drawable is BitmapDrawable && it.visibility == View.VISIBLE } == true }
        assertEquals("Pat Lee", root.findViewById<TextView>(R.id.member_name).text)

        // The next member, and the barcode cards: Sam's family pass has a barcode, the expired swim card none.
        root.findViewById<View>(R.id.btn_next_member).performClick()
        root.findViewById<View>(R.id.tab_membership_cards).performClick()
        // Idling the main looper runs the work posted by the two clicks before the member name is
        // read, with no polling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sam Lee", root.findViewById<TextView>(R.id.member_name).text)
        val pager = root.findViewById<ViewPager2>(R.id.pager)
        waitFor { pager.adapter?.itemCount == 2 }
        // ViewPager2's first child is its internal RecyclerView, which gives access to the bound
        // pages.
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(0) != null }
        val valid = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(valid).containsAll(listOf("Family Pass", "#FP-100-2", "1/2")))
        assertEquals(View.VISIBLE, valid.findViewById<ImageView>(R.id.membership_barcode).visibility)
        // Without smooth scrolling, page 1 is bound at once.
        pager.setCurrentItem(1, false)
        waitFor { pages.findViewHolderForAdapterPosition(1) != null }
        val expired = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(texts(expired).containsAll(listOf("Swim 10", "Expired", "2 of 10")))
        assertEquals(View.GONE, expired.findViewById<ImageView>(R.id.membership_barcode).visibility)

        // All cards: the family's (the shared pass once), then one member's.
        val viewAll = root.findViewById<View>(R.id.pager).parent as ViewGroup
        // The view-all control is taken as the second child of the pager's parent, so this step
        // depends on that layout order.
        viewAll.getChildAt(1).performClick()
        waitFor { root.findViewById<RecyclerView>(R.id.membership_cards_list)?.adapter?.itemCount == 2 }
        val list = root.findViewById<RecyclerView>(R.id.membership_cards_list)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // The first text of each row is the card name, and the shared family pass appears once.
        assertEquals(listOf("Family Pass", "Swim 10"), (0..1).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView)[0] })
        root.findViewById<View>(R.id.switch_family_member).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The family member chooser is a dialog, taken as the latest one after the looper is
        // idled.
        val sheet = ShadowDialog.getLatestDialog()
        val members = sheet.findViewById<RecyclerView>(R.id.family_member_list)
        waitFor { members.findViewHolderForAdapterPosition(1) != null }
        // Texts are trimmed before comparing; row 0 is the all-members choice and row 1 is Pat
        // Lee.
        assertEquals(listOf("All family members", "Pat Lee"), (0..1).map { texts(members.findViewHolderForAdapterPosition(it)!!.itemView)[0].trim() })
        members.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // With Pat Lee chosen, only one card remains.
        waitFor { list.adapter?.itemCount == 1 }

        // Back steps up to the QR code and cards, then closes the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        // The first back returns to the view that shows member_name, and the second back closes
        // the screen.
        waitFor { root.findViewById<View>(R.id.member_name) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun myAccountListsItsRowsOpensTransactionsWishListBadgesAndSignsOutBackToSignIn() {
        val main = signInToMain()
        // The token is read before sign-out so that its server session can be checked for removal
        // afterward.
        val token = inject<ITokenCache>().accessToken
        val activity = main.openMyAccount()
        val rows = listOf("Pat Lee", "Membership cards", "Badges", "Wish list", "Favorite facilities", "My transactions", "Sign out")
        waitFor("the rows") { texts(activity.window.decorView).containsAll(rows) }
        // Springfield has no regions to switch to.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_switch_agency).visibility)

        // My transactions and the wish list (Springfield allows it): the site's pages on their own screens.
        val site = server.baseUrl() + "springfield"
        // Each row opens an ActiveWebViewActivity, whose URL is the organisation's site path plus
        // the page and locale en-US.
        for ((row, page) in listOf(R.id.line_my_transactions to "myaccount/transactions", R.id.activity_wish_list to "wishlist")) {
            activity.findViewById<View>(row).performClick()
            val web = (next() as ActiveWebViewActivity).findViewById<WebView>(R.id.webView)
            waitFor(page) { shadowOf(web).lastLoadedUrl == "$site/$page?locale=en-US" }
        }

        activity.findViewById<View>(R.id.line_badges).performClick()
        val badges = next() as BadgeListActivity
        val list = badges.findViewById<RecyclerView>(R.id.badge_list)
        // Five rows: the two member names, each followed by that member's badges, as listed below.
        waitFor { list.adapter?.itemCount == 5 }
        waitFor { list.findViewHolderForAdapterPosition(4) != null }
        assertEquals(listOf("Pat Lee", "Spring Step Up", "Pool Regular", "Sam Lee", "Junior Climber"),
            (0..4).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView)[0] })

        activity.findViewById<View>(R.id.sign_out).performClick()
        // Sign-out asks first, and the positive button of the latest dialog confirms it.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(next() is LoginActivity)
        assertTrue(activity.isFinishing)
        assertTrue(main.isFinishing)
        // Sign-out then empties the user cache and removes the old token's session from the stub
        // server.
        waitFor { inject<IUserCache>().user() == null && !server.sessionsByAccess.containsKey(token) }
    }

    @Test
    fun languageChosenInMyAccountRestartsTheMainScreenOnItsTabReachesTheWebPagesAndLasts() {
        val account = signInToMain().openMyAccount()
        assertTrue("English" in texts(account.findViewById<View>(R.id.line_change_language)))
        account.findViewById<View>(R.id.line_change_language).performClick()
        val languages = next() as ChangeLanguageActivity
        val list = languages.findViewById<RecyclerView>(R.id.language_list)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(listOf("English"), listOf("Español")), (0..1).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) })
        // Row 0's check icon marks English as the current language.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_icon).visibility)
        // The current language changes nothing.
        StartDriver.tap(languages, "English")
        // Tapping the current language leaves the screen open.
        assertFalse(languages.isFinishing)

        StartDriver.tap(languages, "Español")
        // Choosing Español restarts MainActivity on PHOTOS, the tab from which My Account was
        // opened.
        val main = next() as MainActivity
        assertEquals(BottomTabItem.PHOTOS.position, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // The REGISTER container holds a single child fragment with the WebView, whose URL now
        // uses locale es-US.
        val register = main.openTab<ContainerFragmentRegister>(BottomTabItem.REGISTER).childFragmentManager.fragments.single()
        waitFor("the register page") { shadowOf(register.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl == server.baseUrl() + "springfield/home?locale=es-US" }

        // The application's next start reads the choice back.
        StartDriver.app.onCreate()
        // Running the application's onCreate again acts as the next start, which reads es-US back
        // from storage.
        assertEquals("es-US", LocalizationManager.currentLangAndCountry())
        assertTrue("Spanish" in texts(main.openMyAccount().findViewById<View>(R.id.line_change_language)))
    }

    @Test
    fun aRegionsMemberSwitchesToAnotherRegionFromMyAccount() {
        // chooseOrganisation returns the sign-in screen of an organisation that has regions.
        val login = chooseOrganisation("Lakeshore Parks")
        StartDriver.type(login.findViewById(R.id.username), "alex@lakeshore.example")
        StartDriver.type(login.findViewById(R.id.password), "Secret-701")
        StartDriver.tap(login, "Sign in")
        // After sign-in, a member of Lakeshore picks a region before the main screen opens.
        StartDriver.tap(next() as SelectRegionActivity, "Lakeshore North")
        val account = (next() as MainActivity).openMyAccount()
        // Lakeshore North doesn't allow the wish list.
        assertEquals(View.GONE, account.findViewById<View>(R.id.activity_wish_list).visibility)
        // The switch row names the current region and opens the region picker again.
        account.findViewById<TextView>(R.id.tv_switch_agency).apply { assertEquals("Lakeshore North", text) }.performClick()
        val regions = next() as SelectRegionActivity
        // The picker is started with the organisation code lakeshore.
        assertEquals("lakeshore", regions.intent.getStringExtra("KEY_VIRTUAL_AGENCY_CODE"))
    }
}
