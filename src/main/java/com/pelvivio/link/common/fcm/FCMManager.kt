/*
 * Keeps one registration, the topic and its token, in ItemSharedPreferences between register and
 * unregister. Register subscribes to the topic and, once Firebase hands over the token, saves the
 * pair and posts it to the server. Unregister reads the pair back to unsubscribe, forget it and
 * delete the token on the server. Server calls run on GlobalScope and only log failures, so
 * callers never learn of them.
 */
package com.pelvivio.link.common.fcm

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.fcm.service.IDeviceTokenService
import com.pelvivio.networkmodule.network.RetrofitFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Subscribes the device to the organisation's topic and registers its token with the server. Where Firebase is
 * not set up for the process (no FirebaseApp, as in a host without Google services), there is no token and
 * nothing to register.
 */
class FCMManager(private val context: Context, private val preferences: ItemSharedPreferences) : IFCMManager {
    private data class Registration(val topic: String, val deviceToken: String)

    companion object {
        private const val TAG = "FCMManager"
        private const val KEY_REGISTRATION = "fcm_registration"
    }

    private val service by lazy { RetrofitFactory.createCallerService(IDeviceTokenService::class.java) }

    /**
     * Null when no FirebaseApp is initialized; both register and unregister check this before
     * touching Firebase.
     */
    private fun messaging(): FirebaseMessaging? =
        if (FirebaseApp.getApps(context).isEmpty()) null else FirebaseMessaging.getInstance()

    override fun registerDeviceToken(customerId: String, topic: String) {
        val messaging = messaging()
        if (messaging == null) {
            Log.i(TAG, "no Firebase: $topic not subscribed")
            return
        }
        messaging.subscribeToTopic(topic)
        // Runs only on success; if no token comes, nothing is saved or sent, though the topic
        // subscription was already requested.
        messaging.token.addOnSuccessListener { token ->
            preferences.saveItem(KEY_REGISTRATION, Registration(topic, token))
            // The pair is saved before this call, so unregisterDeviceToken can find it even if the
            // call fails.
            GlobalScope.launch {
                try {
                    service.registerDeviceToken(customerId, token, topic)
                } catch (e: Exception) {
                    Log.w(TAG, "registerDeviceToken: $e")
                }
            }
        }
    }

    override fun unregisterDeviceToken() {
        val registration = preferences.getItem<Registration>(KEY_REGISTRATION) ?: return
        messaging()?.unsubscribeFromTopic(registration.topic)
        // Forgotten before the delete is sent; if the delete fails, a later call has nothing left
        // to retry.
        clearCache()
        GlobalScope.launch {
            try {
                service.unregisterDeviceToken(registration.deviceToken)
            } catch (e: Exception) {
                Log.w(TAG, "unregisterDeviceToken: $e")
            }
        }
    }

    override fun clearCache() {
        preferences.clear(KEY_REGISTRATION)
    }
}
