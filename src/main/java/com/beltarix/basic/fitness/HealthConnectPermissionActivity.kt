package com.beltarix.basic.fitness

import androidx.appcompat.app.AppCompatActivity
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * An activity that can ask for the Health Connect permissions the app reads steps with, and that
 * knows whether it is in front of the user.
 */
open class HealthConnectPermissionActivity : AppCompatActivity() {
    private var visible = false
    private var permissionCallback: ((Boolean) -> Unit)? = null

    private val permissionLauncher =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { granted ->
            permissionCallback?.invoke(granted.containsAll(HealthStore.PERMISSIONS))
            permissionCallback = null
        }

    override fun onResume() {
        super.onResume()
        visible = true
    }

    override fun onPause() {
        visible = false
        super.onPause()
    }

    /** True between onResume and onPause: no other activity covers this one. */
    fun isActivityVisible() = visible

    /**
     * Calls back with true once the app may read steps: at once when Health Connect has granted
     * it, else after asking the user. False where Health Connect is not available or the user
     * declines.
     */
    fun validateHealthConnectPermission(callback: (Boolean) -> Unit) {
        val client = HealthStore.clientProvider(this) ?: return callback(false)
        lifecycleScope.launch {
            if (client.permissionController.getGrantedPermissions().containsAll(HealthStore.PERMISSIONS)) {
                callback(true)
            } else {
                permissionCallback = callback
                permissionLauncher.launch(HealthStore.PERMISSIONS)
            }
        }
    }
}
