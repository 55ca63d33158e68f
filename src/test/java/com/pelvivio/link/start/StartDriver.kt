package com.pelvivio.link.start

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pelvivio.lib.network.Result
import com.pelvivio.link.ActiveLinkApplication
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Runs the app from its launcher under Robolectric as a user does: starts each activity the app starts, reads what
 * a screen shows, taps and types. Shared by the start's tests and the [StartApp] runner; a test starts the server
 * in @BeforeClass with [startServer], then calls [launch].
 */
object StartDriver {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Every activity started since the last [launch], the ones under the shown one too. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** The screens started for a result, each with its request: the result goes back to the screen under it. */
    private val requests = mutableMapOf<Activity, Intent>()

    val app: ActiveLinkApplication get() = RuntimeEnvironment.getApplication() as ActiveLinkApplication

    inline fun <reified T : Any> inject(): T = app.di.direct.instance()

    /**
     * For the rules tests, which need no screen: signs a customer of the organisation in as the app does after
     * sign-in (tokens, organisation, profile).
     */
    fun signIn(server: StubServer, userId: String, agencyId: String, agencyCode: String) {
        val session = server.newSession(userId, agencyId)
        runBlocking { inject<ITokenCache>().cacheToken(session.accessToken, session.refreshToken) }
        NetworkConfig.setupEnv(inject())
        NetworkConfig.token(inject<ITokenCache>())
        val agencyCache = inject<IAgencyCache>()
        val agencies = runBlocking { (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data }
        agencyCache.saveSelectedAgency(agencies.single { it.code == agencyCode })
        runBlocking { inject<IUserRepo>().requestProfile(isGuest = userId == "502") }
    }

    /** The server replacement on a free port, the app's server setting pointed at it. */
    fun startServer(): StubServer = StubServer.start(0).also {
        System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, it.baseUrl())
    }

    /**
     * The host's part of the start: WorkManager as the manifest's startup provider would set it up (Robolectric
     * creates no provider), then the launcher activity once the Application's own start has handed its token
     * cache to the network layer. Returns the screen the launcher leads to.
     */
    fun launch(): Activity {
        end()
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        val tokenCache = app.di.direct.instance<ITokenCache>()
        waitFor("the app's start") { NetworkConfig.tokenProvider === tokenCache && !NetworkConfig.serverRegion }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(launcher, 0)?.activityInfo?.name ?: throw AssertionError("no launcher")
        start(launcher.setClassName(app, name), Class.forName(name).asSubclass(Activity::class.java))
        return next() ?: throw AssertionError("the launcher started nothing")
    }

    /**
     * Ends the screens started since the last launch (their calls are cancelled), then lets calls already sent
     * come back while this run's session is still in place. A test class calls it after each test, so that no call
     * of one test answers into the next.
     */
    fun end() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        controllers.clear()
        requests.clear()
        await(10) { false }
    }

    /** Runs the main looper (and its frames) until [done] holds: the app's calls answer on other threads. */
    fun waitFor(what: String = "the screen's state", done: () -> Boolean) {
        if (!await(500, done)) throw AssertionError("timed out waiting for $what")
    }

    private fun await(rounds: Int, done: () -> Boolean): Boolean {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * The next activity the app started, shown; null when it started none. As the system does, a single-task
     * activity that is already running gets the intent (onNewIntent) and comes to the front, ending the screens
     * over it, unless the intent clears the task.
     */
    fun next(): Activity? {
        await(300) {
            // The system's permission dialogs are not the app's screens: the user leaves them unanswered.
            while (shadowOf(app).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) shadowOf(app).nextStartedActivity
            shadowOf(app).peekNextStartedActivity() != null
        }
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val request = started.lastOrNull()?.let { s -> generateSequence { shadowOf(s.get()).nextStartedActivityForResult }.firstOrNull { it.intent === intent } }?.takeIf { it.requestCode >= 0 }
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: throw AssertionError("nothing answers $intent")
        val type = Class.forName(name).asSubclass(Activity::class.java)
        val singleTask = app.packageManager.getActivityInfo(ComponentName(app, name), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        val running = started.lastOrNull { type.isInstance(it.get()) && !it.get().isFinishing && !it.get().isDestroyed }
        if (singleTask && running != null && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0) {
            controllers.filter { it !== running }.forEach { it.pause().stop().destroy() }
            if (running in controllers) running.pause().newIntent(intent).resume() else running.newIntent(intent).restart().resume()
            controllers.clear()
            controllers.add(running)
            waitFor("the screen") { true }
            return running.get()
        }
        controllers.forEach { if (it.get().isFinishing) it.pause().stop().destroy() else it.pause().stop() }
        controllers.clear()
        return start(intent.setClassName(app, name), type).also { if (request != null) requests[it] = intent }
    }

    /**
     * The user goes back from [screen], which has finished: it ends and the screen under it comes to the front,
     * given [screen]'s result when it started [screen] for one, as the system does. Returns the screen under it.
     */
    fun back(screen: Activity): Activity {
        val top = controllers.single { it.get() === screen }
        val under = started.last { it !== top && !it.get().isFinishing && !it.get().isDestroyed }
        top.pause()
        requests.remove(screen)?.let { shadowOf(under.get()).receiveResult(it, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
        under.restart().resume()
        top.stop().destroy()
        controllers.clear()
        controllers.add(under)
        waitFor("the screen") { true }
        return under.get()
    }

    /** The system recreates [screen], as on a rotation: returns the new instance, shown. */
    fun recreate(screen: Activity): Activity {
        val controller = controllers.single { it.get() === screen }
        controller.recreate()
        waitFor("the screen") { true }
        return controller.get()
    }

    private fun start(intent: Intent, type: Class<out Activity>): Activity {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        started.add(controller)
        waitFor("the screen") { true }
        return controller.get()
    }

    /** The texts a user sees: the activity's window, then its dialogs and toasts. */
    fun texts(activity: Activity): List<String> {
        return windows(activity).flatMap { root -> mutableListOf<String>().also { collect(root, it) } }
    }

    /** The visible texts under a view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the screen until what it shows has stayed the same a while (its calls answered). */
    fun settle(activity: Activity) {
        var last = texts(activity)
        var same = 0
        await(300) {
            val now = texts(activity)
            same = if (now == last) same + 1 else 0
            last = now
            same >= 15
        }
    }

    /** The activity's window, then its dialogs and toasts (in the order they were shown). */
    private fun windows(activity: Activity): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }
            .filter { it.isShown && (it === activity.window.decorView || it.context.activity() === activity) }
    }

    private fun collect(view: View, into: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
        if (view is TextView) {
            val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
            if (!text.isNullOrBlank()) into.add(text.toString())
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }

    /** The shown view (a list row too) whose text is [text], once the screen shows it. */
    fun find(activity: Activity, text: String): View {
        val found = mutableListOf<View>()
        await(300) {
            found.clear()
            windows(activity).forEach { findIn(it, text, found) }
            found.isNotEmpty()
        }
        return found.lastOrNull() ?: throw AssertionError("\"$text\" not on screen: ${texts(activity)}")
    }

    private fun findIn(view: View, text: String, into: MutableList<View>) {
        if (!view.isShown) return
        if (view is TextView && view.text.toString() == text) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), text, into)
    }

    /** Taps the view with [text], or the one holding it that takes the tap (a list row, a tab). */
    fun tap(activity: Activity, text: String) {
        var view: View = find(activity, text)
        while (!view.hasOnClickListeners() && !(view.isClickable && (view !is TextView || view is android.widget.Button)) && view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        waitFor("the tap") { true }
    }

    fun type(view: EditText, text: String) {
        view.setText(text)
        waitFor("typing") { true }
    }

    /**
     * The user signs in on the passport page shown in [activity]'s web view: the browser's part (Robolectric's web
     * view loads nothing) is done here, over HTTP, and the page's redirect handed to the app's web view client.
     */
    fun passportSignIn(activity: Activity, loginName: String, password: String) {
        val webView = find(activity.window.decorView, WebView::class.java)
        val page = URL(shadowOf(webView).lastLoadedUrl)
        val html = page.readText()
        val fields = Regex("name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(html).associate { it.groupValues[1] to it.groupValues[2] } +
            mapOf("loginName" to loginName, "password" to password)
        val action = URL(page, Regex("action=\"([^\"]*)\"").find(html)!!.groupValues[1])
        val answer = (action.openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write(fields.entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
            inputStream.bufferedReader().readText()
        }
        val redirect = Regex("url=([^\"]+)\"").find(answer)?.groupValues?.get(1)
            ?: throw AssertionError("the passport page refused: $answer")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
    }

    private fun <T : View> find(view: View, type: Class<T>): T {
        if (type.isInstance(view)) return type.cast(view)!!
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            try {
                return find(view.getChildAt(i), type)
            } catch (e: NoSuchElementException) {
            }
        }
        throw NoSuchElementException(type.name)
    }
}
