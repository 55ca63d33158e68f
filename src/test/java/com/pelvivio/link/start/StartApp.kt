package com.pelvivio.link.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivio.link.R
import com.pelvivio.link.agency.SelectAgencyActivity
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.login.native_.LoginActivity
import com.pelvivio.link.login.passport.PassportLoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.XmppServer

/**
 * The start in its host (README: `mvn -q test -Dtest=StartApp ...`): starts the server replacement, runs the
 * Application and the launcher under Robolectric, follows the activities the app starts and prints each screen's
 * visible texts, choosing and typing what the settings give (start.organisation, start.user, start.password,
 * start.region). Its name keeps it out of the normal test run. A screen not handled here is printed and ends the
 * run; on the main screen it opens each tab in turn and prints it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class StartApp {
    companion object {
        private lateinit var server: StubServer

        /** Before the Application starts, so that its server setting points at the server replacement; the chat's too. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            XmppServer.start()
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun end() = StartDriver.end()

    private fun setting(name: String, default: String) = System.getProperty("start.$name")?.takeIf { it.isNotEmpty() } ?: default

    @Test
    fun run() {
        var screen: Activity? = StartDriver.launch()
        while (screen != null) {
            StartDriver.settle(screen)
            println("== ${screen.javaClass.simpleName}")
            StartDriver.texts(screen).forEach { println("   $it") }
            screen = step(screen)
        }
    }

    /** What the user does on [screen]; the next screen, or null at the end of the run. */
    private fun step(screen: Activity): Activity? {
        when (screen) {
            is SelectAgencyActivity -> StartDriver.tap(screen, setting("organisation", "Springfield Recreation"))
            is LoginActivity -> {
                StartDriver.type(screen.findViewById<EditText>(R.id.username), setting("user", "pat@springfield.example"))
                StartDriver.type(screen.findViewById<EditText>(R.id.password), setting("password", "Secret-501"))
                StartDriver.tap(screen, "Sign in")
            }
            is PassportLoginActivity ->
                StartDriver.passportSignIn(screen, setting("user", "robin@mapleleaf.example"), setting("password", "Secret-601"))
            is SelectRegionActivity -> StartDriver.tap(screen, setting("region", "Lakeshore North"))
            is MainActivity -> {
                BottomTabItem.values().drop(1).forEach { tab ->
                    screen.findViewById<BottomNavigationView>(R.id.navView).findViewById<View>(tab.id).performClick()
                    StartDriver.settle(screen)
                    println("== MainActivity, tab ${tab.name}")
                    StartDriver.texts(screen).forEach { println("   $it") }
                }
                return null
            }
            else -> return null
        }
        return StartDriver.next()
    }
}
