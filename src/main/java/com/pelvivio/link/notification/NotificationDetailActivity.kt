/*
 * Shows the details of one notification. The id and read flag come from the launching intent, the
 * view model is asked to load that notification, and the result is rendered through data binding
 * plus a WebView holding its HTML. Three LiveData observers drive the screen: a load result fills
 * the view or arms a reload button, a read result updates the shared unread count, and a delete
 * result closes the screen with RESULT_OK. Each loadData call is preceded by startLoading, and the
 * overlay is hidden when a load result arrives.
 */
package com.pelvivio.link.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.challenge.ChallengeCompletedActivity
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.notification.databinding.NotificationActivityNotificationDetailBinding
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity
import com.pelvivio.link.notification.vm.NotificationDetailVM
import com.pelvivio.link.notification.vm.NotificationDetailVMFactory
import com.pelvivio.link.schedule.schedule.web.WebScheduleActivity
import com.pelvivio.theme.Theme
import com.pelvivio.track.tracknotification.ITrackEventQueue
import com.pelvivio.track.tracknotification.TrackNotification
import com.pelvivio.track.tracknotification.repo.domain.ReqUrlClick
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class NotificationDetailActivity : ContentPageActivity(), DIAware {

    companion object {
        /**
         * Builds the launch intent; the literal "notification_id" key must match the one read back
         * in onCreate.
         */
        fun intent(context: Context, notificationId: Long, isRead: Boolean): Intent {
            return Intent(context, NotificationDetailActivity::class.java).putExtra("notification_id", notificationId)
                    .putExtra(KEY_IS_READ, isRead)
        }

        const val KEY_IS_READ = "UNREAD_NOTIFICATION_KEY"
    }

    override val di by closestDI()
    private lateinit var binding: NotificationActivityNotificationDetailBinding
    /**
     * Keeps the last shown HTML, set to empty when the entity has none.
     */
    private var htmlContent: String = ""
    /**
     * Resolved from DI only on first use, which is the first getDateString call.
     */
    private val timezone by lazy {
        val agencyCache by instance<IAgencyCache>()
        agencyCache.agencyTimeZone
    }
    private val dateTimeFormat by lazy {
        val systemSettingsRepo by instance<ISystemSettingsRepo>()
        systemSettingsRepo.dateTimeFormat
    }

    /**
     * The view model is built by a factory that receives the DI container; the Lazy wrapper itself
     * is added to contentPageVMList when the activity is constructed.
     */
    internal val viewModel: NotificationDetailVM by ViewModelLazy(NotificationDetailVM::class, { viewModelStore }, {
        NotificationDetailVMFactory(di)
    }).also {
        contentPageVMList.add(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only when the screen was not started for a result is the shared unread counter marked
        // for refresh.
        if (callingActivity == null) {
            UnreadMessageCountManger.sharedManager.needRefresh = true
        }
        val isRead = intent.getBooleanExtra(KEY_IS_READ, false)
        // A missing extra yields 0L, and that id is then used for loading, deleting and tracking.
        val notificationId = intent.getLongExtra("notification_id", 0L)
        binding = NotificationActivityNotificationDetailBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            setContentView(it.root)
        }
        binding.btnBack.setTextColor(Theme.colorTheme.colorPrimary)
        binding.setOnBackClicked {
            finish()
        }
        // Deletion asks for confirmation first; only OK calls deleteNotification, and Cancel does
        // nothing.
        binding.setOnDeleteClicked {
            ActiveAlertDialog.show(this, null, getString(R.string.notification_are_you_sure_you_want_to_delete),
                    null, false, getString(R.string.theme_ok), {
                        viewModel.deleteNotification(notificationId)
                    }, getString(R.string.theme_cancel), {})
        }
        // Lets the plain text view scroll on its own.
        binding.txtContent.movementMethod = ScrollingMovementMethod()
        val agencyCache by instance<IAgencyCache>()
        binding.htmlContent.webViewClient = object : WebViewClient() {
            // Own hosts open in-app; any other link is tracked and handed to an external viewer.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.d(this::class.simpleName, "shouldOverrideUrlLoading() url = $url")
                val isHttpLink = url.startsWith("http://") || url.startsWith("https://")
                // Non-http(s) schemes return false, so the WebView handles them itself.
                if (isHttpLink.not()) return false
                val uri = Uri.parse(url)
                when {
                    // This branch must come before the general host branch, because the same
                    // portal host also matches there and would otherwise open the page instead of
                    // the challenge screen.
                    isHostOf(uri.host, "vendor-portal.example") && uri.path == "/challengecompleted" -> {
                        // A missing or non-numeric challengeCustomerId query parameter falls back to 0L.
                        val challengeCustomerId = uri.getQueryParameter("challengeCustomerId")?.trim()?.toString()?.toLongOrNull() ?: 0L
                        ChallengeCompletedActivity.open(
                                this@NotificationDetailActivity, challengeCustomerId)
                    }
                    isHostOf(uri.host, "vendor-parks.example") || isHostOf(uri.host, "vendor-portal.example") || isHostOf(uri.host, "vendor.example") -> {
                        // isCCM picks which in-app web screen opens the link.
                        if (agencyCache.isCCM) {
                            WebScheduleActivity.open(this@NotificationDetailActivity, url)
                        } else {
                            ActiveWebViewActivity.open(this@NotificationDetailActivity, url)
                        }
                    }
                    else -> {
                        // The click is enqueued for tracking before the external view intent is
                        // started.
                        val req = ReqUrlClick(notificationId, url)
                        val track by instance<ITrackEventQueue>()
                        TrackNotification.UrlClick(req).enqueue(track)
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
                // This is always true here, because non-http links already returned false, so
                // every http(s) link is consumed.
                return isHttpLink
            }
        }
        // stopLoading runs for both outcomes. Success clears any reload handler, and an error
        // installs one that shows the overlay and repeats the same loadData call.
        viewModel.loadNotification.observe(this, {
            stopLoading()
            when (it) {
                is Result.Success -> {
                    showDetail(it.data)
                    binding.setOnReloadClicked(null)
                }
                is Result.Error -> {
                    ErrorHelper(this, it.error).showError()
                    binding.setOnReloadClicked {
                        startLoading()
                        viewModel.loadData(notificationId, isRead)
                    }
                }
            }
        })
        viewModel.readNotification.observe(this, {
            // The read result is forwarded to the shared unread manager together with the
            // chat-permission flag.
            UnreadMessageCountManger.sharedManager.post(this, it, null, viewModel.hasChatPermission())
        })
        // On success the caller receives RESULT_OK and the screen closes. On failure it stays open
        // and shows the error.
        viewModel.deleteNotification.observe(this, {
            when (it) {
                is Result.Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Result.Error -> ErrorHelper(this, it.error).showError()
            }
        })
        // A launch-tracking event is enqueued only when the intent carries this flag set to true.
        if (intent.getBooleanExtra("com.pelvivio.links.notification.track", false)) {
            val track by instance<ITrackEventQueue>()
            TrackNotification.AppLaunch(notificationId).enqueue(track)
        }
        startLoading()
        viewModel.loadData(notificationId, isRead)
    }

    /**
     * A null timestamp yields an empty string. Otherwise the lazily resolved agency timezone and
     * date-time format are used.
     */
    fun getDateString(timestamp: Long?): String = if (timestamp != null) DateHelper.orgDateStringFromTimestamp(timezone, timestamp, dateTimeFormat) else ""

    /**
     * Matches the domain exactly or as a subdomain, case-insensitively. For example,
     * "Mail.Vendor.example" lowercases to "mail.vendor.example" and ends with ".vendor.example",
     * so it matches, while "othervendor.example" does not because the dot is required. A null host
     * gives false.
     */
    private fun isHostOf(host: String?, domain: String): Boolean {
        val name = host?.lowercase() ?: return false
        return name == domain || name.endsWith(".$domain")
    }

    private fun showDetail(data: NotificationMessageEntity) {
        binding.setData(data)
        htmlContent = data.htmlContent ?: ""
        binding.setActivity(this)
        // Null HTML loads an empty page, and there is no base URL.
        binding.htmlContent.loadDataWithBaseURL(null, data.htmlContent ?: "", "text/html", "UTF-8", null)
    }

    /**
     * The loading layout is force-unwrapped, so this must only run after binding has been inflated
     * in onCreate.
     */
    private fun startLoading() {
        binding.loadingLayout!!.notificationDetailLoading.visibility = View.VISIBLE
        startTwinkleWave(binding.loadingLayout!!.notificationDetailLoading)
    }

    private fun stopLoading() {
        binding.loadingLayout!!.notificationDetailLoading.visibility = View.GONE
        stopTwinkleWave(binding.loadingLayout!!.notificationDetailLoading)
    }
}
