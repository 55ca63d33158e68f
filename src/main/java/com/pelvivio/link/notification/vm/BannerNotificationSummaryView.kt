/*
 * Loads the banner list in the parent's lifecycle scope and shows the first entry through data
 * binding, then passes every shown or hidden change to the listener given to init. Reads and
 * dismissals go back to the repository, and a successful answer's unread count is posted through
 * UnreadMessageCountManger. A dismissal reloads the list, so the next banner, if there is one,
 * takes the place of the old one. The parent has to be a LifecycleOwner, because reload and read
 * cast it to one.
 */
package com.pelvivio.link.notification.vm

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.notification.NotificationDetailActivity
import com.pelvivio.link.notification.databinding.NotificationBannerNotificationSummaryViewBinding
import com.pelvivio.link.notification.repo.INotificationsRepo
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.notification.repo.domain.BannerNotificationEntity
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * The home screen's banner: the first notification of the banner list, hidden while there is none. "View more"
 * reads it and opens its detail through the parent's launcher; close dismisses it. [init] must run first.
 */
class BannerNotificationSummaryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DIAware {
    override val di by closestDI()

    private val binding =
        NotificationBannerNotificationSummaryViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val repo: INotificationsRepo by lazy { NotificationsRepo(di) }
    private lateinit var parentView: IBannerNotificationSummaryViewParentView
    /**
     * show calls this with true when a banner is displayed and with false when it is hidden, which
     * includes after a failed load.
     */
    private lateinit var bannerChanged: (Boolean) -> Unit

    fun init(
        parent: IBannerNotificationSummaryViewParentView,
        launcher: ActivityResultLauncher<Intent>,
        listener: (isShowBanner: Boolean) -> Unit
    ) {
        // The view stays hidden until the first reload answers, and show then sets its visibility.
        isVisible = false
        parentView = parent
        bannerChanged = listener
        binding.closeButton.setOnClickListener {
            binding.notification?.let { read(it, dismiss = true) }
        }
        binding.viewMoreSection.setOnClickListener {
            binding.notification?.let {
                // read runs in its own coroutine, so the detail screen opens without waiting for
                // it, and with dismiss false the banner stays on screen.
                read(it, dismiss = false)
                launcher.launch(NotificationDetailActivity.intent(context, it.notificationId, true))
            }
        }
        reload()
    }

    fun reload() {
        (parentView as LifecycleOwner).lifecycleScope.launch {
            when (val result = repo.getBannerNotificationList()) {
                is Result.Success -> show(result.data.firstOrNull())
                is Result.Error -> {
                    // On an error the banner is hidden before the error is reported, so an old
                    // banner does not stay on screen.
                    show(null)
                    ErrorHelper(parentView.parentActivity, result.error).showError()
                }
            }
        }
    }

    private fun read(banner: BannerNotificationEntity, dismiss: Boolean) {
        (parentView as LifecycleOwner).lifecycleScope.launch {
            val result = repo.readBannerNotification(banner.notificationId, dismiss)
            if (result is Result.Success) {
                // Only a successful read updates the shared unread count, and a failed read
                // changes nothing here.
                UnreadMessageCountManger.sharedManager.post(context, result.data)
            }
            // The reload runs even when the dismiss call failed, so the banner shown afterwards
            // follows the server's list.
            if (dismiss) reload()
        }
    }

    private fun show(banner: BannerNotificationEntity?) {
        binding.notification = banner
        isVisible = banner != null
        bannerChanged(banner != null)
    }
}
