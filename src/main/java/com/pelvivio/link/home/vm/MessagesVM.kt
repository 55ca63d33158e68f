/*
 * Holds state for the messages tab, resolving the user cache, agency cache and feature repo from
 * DI and building its own notifications repository. The unread count and mark-all-read each run
 * when a value is set on their event LiveData. Each new value starts a fresh request, and its
 * result replaces the previous one's. The user info is read once, when first observed.
 */
package com.pelvivio.link.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.notification.repo.INotificationsRepo
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The MESSAGES tab: whether the organisation offers chat, the signed-in user for the avatar, the unread
 * notification count and marking every notification read.
 */
class MessagesVM(di: DI) : ViewModel() {
    private val userCache: IUserCache by di.instance()
    val agencyCache: IAgencyCache by di.instance()
    private val featureRepo: IFeatureRepo by di.instance()
    /**
     * Built directly, so this view model does not share its repository with MainActivityVM.
     */
    private val notificationsRepo: INotificationsRepo = NotificationsRepo(di)

    /**
     * Emits nothing when the cache holds no user, so observers never fire in that case.
     */
    val userInfo: LiveData<UserEntity> = liveData { userCache.user()?.let { emit(it) } }

    val getUnreadCountEvent = MutableLiveData<Void?>()
    val unreadCountResult: LiveData<Result<Int>> = getUnreadCountEvent.switchMap {
        liveData { emit(notificationsRepo.getNotificationsUnreadCount()) }
    }

    val readAllEvent = MutableLiveData<Void?>()
    /**
     * Nothing runs until readAllEvent gets a value, and each value sends one mark-all-read
     * request.
     */
    val readAllResult: LiveData<Result<Int>> = readAllEvent.switchMap {
        liveData { emit(notificationsRepo.readAllNotifications()) }
    }

    fun hasChatPermission(): Boolean = featureRepo.hasFeature(FEATURE_VALUE.CHAT)
}
