/*
 * Fetches notification pages through the internal repo and emits each page's records. Deletions
 * are emitted paired with the entity that was deleted. current and pages change only on a
 * successful answer, so after a failure loadMore asks for the same page again.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.notification.repo.INotificationsRepo
import com.pelvivio.link.notification.repo.INotificationsRepoInternal
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.notification.repo.NotificationsRepoInternal
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The notification list, page by page. [current] is the page of the list last emitted: 1 means the list starts
 * over. Reloading the first page also fetches the unread count.
 */
class NotificationsViewModel(di: DI) : ContentPageViewModel() {
    private val repo: INotificationsRepoInternal = NotificationsRepoInternal(di)
    private val notificationsRepo: INotificationsRepo = NotificationsRepo(di)
    private val featureRepo: IFeatureRepo by di.instance()

    /**
     * Starts at 0 before any page has loaded.
     */
    var current = 0
        private set
    /**
     * Holds the total page count from the last successful answer, and a missing pages field counts
     * as 0, which makes hasNext false.
     */
    private var pages = 0
    /**
     * load sets this but never checks it, so callers check isLoadMore before asking for more.
     */
    private var loading = false

    private val _notifications = MutableLiveData<Result<List<NotificationEntity>>>()
    val notifications: LiveData<Result<List<NotificationEntity>>> = _notifications

    private val _deleteNotification = MutableLiveData<Pair<NotificationEntity, Result<Int>>>()
    val deleteNotification: LiveData<Pair<NotificationEntity, Result<Int>>> = _deleteNotification

    private val _unreadCountResult = MutableLiveData<Result<Int>>()
    val unreadCountResult: LiveData<Result<Int>> = _unreadCountResult

    /** True while a later page exists and no page is on its way. */
    val isLoadMore: Boolean
        get() = !loading && hasNext()

    /**
     * For example, after page 2 of 5 this is true (2 < 5), and after page 5 it is false.
     */
    fun hasNext(): Boolean = current < pages

    fun updateNotifications() = load(1)

    fun loadMore() = load(current + 1)

    private fun load(page: Int) {
        loading = true
        viewModelScope.launch {
            val result = repo.getNotificationList(page, PAGE_SIZE)
            if (result is Result.Success) {
                current = page
                pages = result.data.pages ?: 0
            }
            loading = false
            // This is emitted after current is updated, so observers that read current see the
            // page this result belongs to, and a missing records list becomes an empty one.
            _notifications.value = result.map { it.records ?: emptyList() }
            if (page == 1) {
                // On a first-page load the unread count is fetched after the list, in the same
                // coroutine.
                _unreadCountResult.value = notificationsRepo.getNotificationsUnreadCount()
            }
        }
    }

    fun deleteNotification(notification: NotificationEntity) {
        viewModelScope.launch {
            // The entity travels with the result so that observers know which row the answer is
            // about.
            _deleteNotification.value = Pair(notification, repo.deleteNotification(notification.notificationId))
        }
    }

    fun hasChatPermission(): Boolean = featureRepo.hasFeature(FEATURE_VALUE.CHAT)

    /**
     * Does nothing, so loading starts only through updateNotifications or loadMore.
     */
    override fun initializeRequest() {}

    companion object {
        private const val PAGE_SIZE = 20
    }
}
