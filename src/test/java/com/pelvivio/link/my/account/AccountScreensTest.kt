package com.pelvivio.link.my.account

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.my.account.view.MyAccountActivity
import com.pelvivio.link.my.account.view.badge.BadgeListActivity
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivity
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** J30–J32 and J7's sign-out from the screens as the app starts them, on the server replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private inline fun <reified T : Any> inject(): T = (app as DIAware).di.direct.instance()

    /** Signs Pat in as the app does after sign-in: tokens, organisation, profile. */
    private fun signIn(): StubServer.Session {
        addAccountBindings()
        val session = server.newSession("501", "1001")
        runBlocking { inject<ITokenCache>().cacheToken(session.accessToken, session.refreshToken) }
        NetworkConfig.token(inject<ITokenCache>())
        val agencyCache = inject<IAgencyCache>()
        val agencies = runBlocking { (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data }
        agencyCache.saveSelectedAgency(agencies.single { it.code == "springfield" })
        runBlocking { inject<IUserRepo>().requestProfile(false) }
        return session
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun membershipShowsTheQrCodeAndTheCardsPagesBetweenMembersAndSwitchesMemberInAllCards() {
        signIn()
        val intent = Intent(app, MembershipActivity::class.java).putExtra("KEY_IS_QRCODE", true)
        val activity = Robolectric.buildActivity(MembershipActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val qr = root.findViewById<ImageView>(R.id.code_image_view)
        waitFor { qr.drawable is BitmapDrawable && qr.visibility == View.VISIBLE }
        assertEquals("Pat Lee", root.findViewById<TextView>(R.id.member_name).text)

        // The next member, and the barcode cards: Sam's family pass has a barcode, the expired swim card none.
        root.findViewById<View>(R.id.btn_next_member).performClick()
        root.findViewById<View>(R.id.tab_membership_cards).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sam Lee", root.findViewById<TextView>(R.id.member_name).text)
        val pager = root.findViewById<ViewPager2>(R.id.pager)
        waitFor { pager.adapter?.itemCount == 2 }
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(0) != null }
        val valid = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(valid).containsAll(listOf("Family Pass", "#FP-100-2", "1/2")))
        assertEquals(View.VISIBLE, valid.findViewById<ImageView>(R.id.membership_barcode).visibility)
        pager.setCurrentItem(1, false)
        waitFor { pages.findViewHolderForAdapterPosition(1) != null }
        val expired = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(texts(expired).containsAll(listOf("Swim 10", "Expired", "2 of 10")))
        assertEquals(View.GONE, expired.findViewById<ImageView>(R.id.membership_barcode).visibility)

        // All cards: the family's (the shared pass once), then one member's.
        val viewAll = root.findViewById<View>(R.id.pager).parent as ViewGroup
        viewAll.getChildAt(1).performClick()
        waitFor { root.findViewById<RecyclerView>(R.id.membership_cards_list)?.adapter?.itemCount == 2 }
        val list = root.findViewById<RecyclerView>(R.id.membership_cards_list)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Family Pass", "Swim 10"), (0..1).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView)[0] })
        root.findViewById<View>(R.id.switch_family_member).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val members = sheet.findViewById<RecyclerView>(R.id.family_member_list)
        waitFor { members.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("All family members", "Pat Lee"), (0..1).map { texts(members.findViewHolderForAdapterPosition(it)!!.itemView)[0].trim() })
        members.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { list.adapter?.itemCount == 1 }

        // Back steps up to the QR code and cards, then closes the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { root.findViewById<View>(R.id.member_name) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun myAccountListsItsRowsOpensBadgesAndSignsOutBackToSignIn() {
        val session = signIn()
        val activity = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("Pat Lee", "Membership cards", "Badges", "Favorite facilities", "Sign out")))

        // Springfield has no regions to switch to; a region of Lakeshore Parks offers the others.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_switch_agency).visibility)
        inject<IAgencyCache>().saveSelectedAgency(
            AgencyEntity(3001, code = "lakeshore-north", displayName = "Lakeshore North", timeZone = "America/New_York", parentCode = "lakeshore")
        )
        val inRegion = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        inRegion.findViewById<TextView>(R.id.tv_switch_agency).apply { assertEquals("Lakeshore North", text) }.performClick()
        val switch = shadowOf(inRegion).nextStartedActivity
        assertEquals(SelectRegionActivity::class.java.name, switch.component?.className)
        assertEquals("lakeshore", switch.getStringExtra("KEY_VIRTUAL_AGENCY_CODE"))

        activity.findViewById<View>(R.id.line_badges).performClick()
        val badges = Robolectric.buildActivity(BadgeListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = badges.findViewById<RecyclerView>(R.id.badge_list)
        waitFor { list.adapter?.itemCount == 5 }
        waitFor { list.findViewHolderForAdapterPosition(4) != null }
        assertEquals(listOf("Pat Lee", "Spring Step Up", "Pool Regular", "Sam Lee", "Junior Climber"),
            (0..4).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView)[0] })

        activity.findViewById<View>(R.id.sign_out).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == "com.beltarix.lakeminnetoka.native_login" })
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == MyAccountActivity.ACTION_FINISH_MAIN_ACTIVITY })
        assertTrue(activity.isFinishing)
        waitFor { inject<IUserCache>().user() == null && !server.sessionsByAccess.containsKey(session.accessToken) }
    }

    /** The my-account layouts bound the way their mapper does, while that mapper waits for the ones it names. */
    private fun addAccountBindings() {
        if (runCatching { Class.forName("com.pelvivio.link.my.account.DataBinderMapperImpl") }.isSuccess) return
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        fun impl(layoutId: Int, tag: Any?): Class<*>? {
            val name = app.resources.getResourceEntryName(layoutId)
            if (!name.startsWith("myaccount_") || tag != "layout/${name}_0") return null
            val cls = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            return Class.forName("com.pelvivio.link.my.account.databinding.$cls")
        }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                impl(layoutId, view.tag)?.let {
                    runCatching { it.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view) }
                        .getOrElse { _ -> it.getConstructor(DataBindingComponent::class.java, Array<View>::class.java).newInstance(component, arrayOf(view)) }
                } as ViewDataBinding?

            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
                impl(layoutId, views[0].tag)?.getConstructor(DataBindingComponent::class.java, Array<View>::class.java)
                    ?.newInstance(component, views) as ViewDataBinding?

            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }
}
