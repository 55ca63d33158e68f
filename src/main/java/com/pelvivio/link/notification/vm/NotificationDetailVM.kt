/*
 * Backs a notification detail screen: loadData and deleteNotification post trigger values, and
 * each switchMap turns a new trigger into a coroutine liveData block that calls the repo and emits
 * its Result. Loading an unread message also marks it read, and the Int from that call is pushed
 * through _readNotification to readNotification. These blocks run only while their LiveData has an
 * active observer. Chat permission is read from the injected feature repo.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.notification.repo.INotificationsRepoInternal
import com.pelvivio.link.notification.repo.NotificationsRepoInternal
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity

import org.kodein.di.DI
import org.kodein.di.instance

internal class NotificationDetailVM(di: DI) : ContentPageViewModel() {
    internal val repo: INotificationsRepoInternal =
        NotificationsRepoInternal(
            di
        )
    private val featureRepo: IFeatureRepo by di.instance()

    /**
     * Pair of notification id and whether it was already read.
     */
    private val _loadNotification = MutableLiveData<Pair<Long, Boolean>>()
    val loadNotification: LiveData<Result<NotificationMessageEntity>> =
        _loadNotification.switchMap { idToIsRead ->
            liveData {
                val resp = repo.getNotificationDetail(idToIsRead.first)
                // Only unread messages call readNotification, and a failed read is dropped without
                // emitting anything.
                if(!idToIsRead.second) { //if message is unread
                    val readResponse = repo.readNotification(idToIsRead.first)
                    if (readResponse is Result.Success) {
                        _readNotification.postValue(readResponse.data)
                    }
                }
                emit(resp)
            }
        }

    internal val _readNotification = MutableLiveData<Int>()
    val readNotification: LiveData<Int> =
        _readNotification.switchMap { id ->
            liveData {
                emit(id)
            }
        }

    private val _deleteNotification = MutableLiveData<Long>()
    val deleteNotification: LiveData<Result<Int>> =
        _deleteNotification.switchMap { id ->
            postForegroundLoading(true)
            liveData {
                val resp = repo.deleteNotification(id.toLong())
                emit(resp)
                postForegroundLoading(false)
            }
        }

    fun deleteNotification(notificationId: Long) {
        _deleteNotification.postValue(notificationId)
    }

    /**
     * Passing isRead as false makes the load also mark the message read.
     */
    fun loadData(notificationId: Long, isRead: Boolean) {
        _loadNotification.postValue(Pair(notificationId, isRead))
    }

    fun hasChatPermission(): Boolean {
        return featureRepo.hasFeature(FEATURE_VALUE.CHAT)
    }

    override fun initializeRequest() {}
}
