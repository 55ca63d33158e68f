/*
 * Publishes connectivity through networkLiveData. initNetworkObserver posts the current state,
 * then registers one default-network callback whose events post updates, and
 * destroyNetworkObserver unregisters it. Both methods check the callback field, so repeated inits
 * register only once.
 */
package com.pelvivio.lib.chat.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvivio.lib.chat.utils.isNetworkConnected

/**
 * Whether the device has a network, watched while the app is in the foreground (the Application starts and
 * stops it).
 */
object NetworkObserver {
    private val _networkLiveData = MutableLiveData<Boolean>()
    val networkLiveData: LiveData<Boolean> get() = _networkLiveData

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun initNetworkObserver(app: Application) {
        if (callback != null) return
        _networkLiveData.postValue(isNetworkConnected(app))
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // postValue is used because ConnectivityManager runs these callbacks on its own
            // thread, not the main one.
            override fun onAvailable(network: Network) = _networkLiveData.postValue(true)

            // Losing the default network need not leave the device offline, so the state is read
            // again rather than set to false.
            override fun onLost(network: Network) = _networkLiveData.postValue(isNetworkConnected(app))
        }
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(networkCallback)
        callback = networkCallback
    }

    fun destroyNetworkObserver(app: Application) {
        val networkCallback = callback ?: return
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(networkCallback)
        callback = null
    }
}
