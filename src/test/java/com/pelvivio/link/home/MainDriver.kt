package com.pelvivio.link.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import anc.feature.registration.view.RegistrationListAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivio.link.R
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.login.passport.PassportLoginActivity
import com.pelvivio.link.notification.NotificationsFragment
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.launch
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.tap
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.type
import com.pelvivio.link.start.StartDriver.waitFor
import com.pelvivio.networkmodule.network.NetworkConfig
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The main screen reached as a user reaches it: from the launcher through the organisation list and sign-in. */
object MainDriver {
    /** A fresh server replacement for one test (its data as seeded), the app's server setting pointed at it. */
    fun freshServer(): StubServer = StartDriver.startServer().also { NetworkConfig.setupEnv(StartDriver.app.di.direct.instance()) }

    /** Finds the organisation with the list's search box and taps it; the sign-in it leads to (native or passport). */
    fun chooseOrganisation(organisation: String): Activity {
        val list = launch()
        val search = list.findViewById<SearchView>(R.id.search_view)
        waitFor("the organisations") { search.isShown }
        search.setQuery(organisation.lowercase(), false)
        waitFor("the search") { organisation in texts(list) }
        tap(list, organisation)
        return next()!!
    }

    /** Chooses the organisation, signs in on its sign-in (a CCM organisation's passport page) and returns the main screen it leads to. */
    fun signInToMain(
        organisation: String = "Springfield Recreation",
        loginName: String = "pat@springfield.example",
        password: String = "Secret-501",
        putOffUpgrade: Boolean = true,
    ): MainActivity {
        val login = chooseOrganisation(organisation)
        if (login is PassportLoginActivity) StartDriver.passportSignIn(login, loginName, password) else {
            type(login.findViewById<EditText>(R.id.username), loginName)
            type(login.findViewById<EditText>(R.id.password), password)
            tap(login, "Sign in")
        }
        return (next() as MainActivity).also { if (putOffUpgrade) it.putOffUpgrade() }
    }

    /** The newer version is offered once a run (MainScreenTest looks at the offer): the user puts it off. */
    private fun MainActivity.putOffUpgrade() {
        waitFor("the version check") { VersionHelper.isVersionUpgradeChecked }
        waitFor("the offer") { true }
        if ("Later" in texts(this)) tap(this, "Later")
    }

    /** The organisation's guest: "Continue as a guest" on its sign-in. */
    fun guestToMain(organisation: String = "Springfield Recreation"): MainActivity {
        tap(chooseOrganisation(organisation), "Continue as a guest")
        return (next() as MainActivity).also { it.putOffUpgrade() }
    }

    /** Taps the bottom tab as a user does and returns its page. */
    fun <T : Fragment> MainActivity.openTab(tab: BottomTabItem): T {
        findViewById<BottomNavigationView>(R.id.navView).findViewById<View>(tab.id).performClick()
        waitFor("the ${tab.name} tab") { true }
        return page(tab)
    }

    /** The page of the tab. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> MainActivity.page(tab: BottomTabItem): T =
        supportFragmentManager.fragments.single { (it as? IMainTabRefresh)?.getPosition() == tab.position } as T

    val MainActivity.home: HomeFragment get() = page(BottomTabItem.HOME)

    /** The MESSAGES tab's notification list, as a user opens it: the tab, then its Notifications button. */
    fun MainActivity.openNotifications(): NotificationsFragment {
        val messages = openTab<MessagesFragment>(BottomTabItem.MESSAGES)
        messages.requireView().findViewById<View>(R.id.btn_notifications).performClick()
        val list = { messages.childFragmentManager.fragments.filterIsInstance<NotificationsFragment>().singleOrNull() }
        waitFor("the notifications") { list()?.view?.isShown == true }
        return list()!!
    }

    /** The next screen the main screen started for a result (the system's permission dialogs left aside). */
    fun MainActivity.nextStartedForResult(): Intent =
        generateSequence { shadowOf(this).nextStartedActivityForResult }
            .first { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }.intent

    /** HOME's schedule list (my schedules) and its rows: day headers and registrations. */
    val MainActivity.schedules: RecyclerView get() = home.requireView().findViewById(R.id.registrations_list)
    val MainActivity.scheduleRows: List<Any> get() = (schedules.adapter as RegistrationListAdapter).dataList

    /** Waits until the schedule list's rows are loaded (and [done] holds for them). */
    fun MainActivity.awaitSchedules(what: String, done: (List<Any>) -> Boolean = { it.isNotEmpty() }) =
        waitFor(what) { (schedules.adapter as RegistrationListAdapter?)?.let { done(it.dataList) } == true }

    /**
     * A row of [list] swiped left as a finger does, then the user's finger on the button the swipe uncovered at the
     * row's end, in the window.
     */
    fun MainActivity.swipeAndTapItsButton(list: RecyclerView, position: Int) {
        val touchHelper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        val row = list.findViewHolderForAdapterPosition(position)!!
        swipe.onChildDraw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)), list, row, -row.itemView.width.toFloat(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        swipe.onSwiped(row, ItemTouchHelper.LEFT)
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + row.itemView.right - 10f
        val y = at[1] + (row.itemView.top + row.itemView.bottom) / 2f
        val down = SystemClock.uptimeMillis()
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
