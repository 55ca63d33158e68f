/*
 * Holds the main screen's view state, pulling the user cache, preferences, feature repo and
 * version repo from the DI graph and building its own notifications repository. The activity
 * requests the unread count by setting a value on loadNotificationUnreadCountEvent, and each value
 * starts a new fetch. The version check instead runs once, the first time checkVersionResult gets
 * an active observer. The selected tab is saved by enum name and read back only when
 * restartByLanguageChange was set. showAlert turns a VersionEntity into the upgrade dialog.
 */
package com.pelvivio.link.home

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.lib.network.Result
import com.pelvivio.link.R
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.common.version.IVersionRepo
import com.pelvivio.link.common.version.VersionEntity
import com.pelvivio.link.notification.repo.INotificationsRepo
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.user.repo.IUserCache
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The main screen's state: its tabs, the tab to reopen after a restart for a language change, the unread
 * notification count for the MESSAGES badge and the check for a newer version of the app.
 */
class MainActivityVM(di: DI) : ViewModel() {

    companion object {
        /**
         * Stores the enum constant's name, so renaming a BottomTabItem makes an older saved value
         * match no tab.
         */
        private const val KEY_LAST_SELECTED_TAB = "main_last_selected_tab"
    }

    val userCache: IUserCache by di.instance()
    private val sp: SharedPreferences by di.instance()
    private val featureRepo: IFeatureRepo by di.instance()
    private val versionRepo: IVersionRepo by di.instance()
    /**
     * Constructed here rather than resolved from DI, so each view model gets its own repository
     * instance.
     */
    private val notificationsRepo: INotificationsRepo = NotificationsRepo(di)

    /**
     * Sorting by position makes the list index equal the pager page, for example PHOTOS (position
     * 4) at index 4.
     */
    val bottomTabList: List<BottomTabItem> = BottomTabItem.values().sortedBy { it.position }

    /** Set when the activity was restarted for a language change: it then reopens the tab shown before. */
    var restartByLanguageChange = false

    val lastSelectedTab: BottomTabItem?
        get() = if (restartByLanguageChange) {
            // Returns null when nothing was saved or the saved name matches no current tab.
            bottomTabList.firstOrNull { it.name == sp.getString(KEY_LAST_SELECTED_TAB, null) }
        } else {
            // A normal start does not reopen a remembered tab.
            null
        }

    fun saveLastSelectedTab(tab: BottomTabItem) {
        // apply writes to disk in the background, but getString sees the new value at once.
        sp.edit().putString(KEY_LAST_SELECTED_TAB, tab.name).apply()
    }

    val loadNotificationUnreadCountEvent = MutableLiveData<Void?>()
    /**
     * Nothing is fetched until the first value is set. Each new value swaps in a fresh liveData,
     * and the previous one's result is no longer delivered.
     */
    val loadNotificationUnreadCountResult: LiveData<Result<Int>> = loadNotificationUnreadCountEvent.switchMap {
        liveData { emit(notificationsRepo.getNotificationsUnreadCount()) }
    }

    /**
     * Reads the CHAT feature from the feature repo on every call, with no caching.
     */
    fun hasChatPermission(): Boolean = featureRepo.hasFeature(FEATURE_VALUE.CHAT)

    /**
     * Requests once when first observed and then keeps that one result, so an activity re-created
     * by rotation re-observes it without a second request.
     */
    val checkVersionResult: LiveData<Result<VersionEntity>> = liveData { emit(versionRepo.checkVersion()) }

    /** Offers the newer version; a forced upgrade can't be put off and leaves the app when taken. */
    fun showAlert(activity: Activity, version: VersionEntity) {
        // A null upgradeUrl opens nothing, but a forced upgrade still finishes the activity.
        val upgrade = {
            version.upgradeUrl?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            if (version.forceUpgrade) activity.finish()
        }
        // A server message takes precedence over the default text that names latestVersion. A
        // forced upgrade passes no "later" button text.
        ActiveAlertDialog.show(
            activity,
            title = activity.getString(R.string.app_version_title).unify(),
            message = version.message ?: activity.getString(R.string.app_version_message, version.latestVersion).unify(),
            positiveButton = activity.getString(R.string.app_version_upgrade).unify(),
            positiveButtonBlock = upgrade,
            negativeButton = if (version.forceUpgrade) null else activity.getString(R.string.app_version_later).unify(),
        )
    }

    /**
     * Creates the view model the same way HomeViewModelFactory does, so the class needs a
     * constructor taking one DI.
     */
    class MainActivityVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }
}
