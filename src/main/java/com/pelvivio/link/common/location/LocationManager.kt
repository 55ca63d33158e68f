package com.pelvivio.link.common.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.link.common.common.permission.hasPermission

/**
 * Finds the member's location once per startLocate, asking for the location permission first if
 * needed. onLocationChanged gets the location, or null when the permission is refused or no
 * provider can give one. Must be created before parentView reaches STARTED (it registers a
 * permission request); as a lifecycle observer it stops listening when its owner is destroyed.
 */
class LocationManager(
    context: Context,
    parentView: ActivityResultCaller,
    private val onPermissionResult: (isGranted: Boolean) -> Unit,
    private val onLocationChanged: (Location?) -> Unit
) : DefaultLifecycleObserver {
    private val context = context.applicationContext
    private val systemLocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    private var listener: LocationListener? = null

    private val permissionLauncher =
        parentView.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.values.any { it }
            onPermissionResult(granted)
            if (granted) locate() else onLocationChanged(null)
        }

    fun hasPermission(): Boolean =
        context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                context.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun startLocate() {
        if (hasPermission()) {
            locate()
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }

    /**
     * The newest last-known location of the enabled providers; without one, the next fix of the
     * first enabled provider.
     */
    @Suppress("MissingPermission")
    private fun locate() {
        val providers = systemLocationManager.getProviders(true)
        val lastKnown = providers.mapNotNull { systemLocationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (lastKnown != null || providers.isEmpty()) {
            onLocationChanged(lastKnown)
            return
        }
        stop()
        val update = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                stop()
                this@LocationManager.onLocationChanged(location)
            }
        }
        listener = update
        systemLocationManager.requestLocationUpdates(providers.first(), 0L, 0f, update, Looper.getMainLooper())
    }

    private fun stop() {
        listener?.let { systemLocationManager.removeUpdates(it) }
        listener = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }
}
