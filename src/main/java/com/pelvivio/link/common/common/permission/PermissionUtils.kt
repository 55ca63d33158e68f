package com.pelvivio.link.common.common.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for one runtime permission at a time. Must be created before owner reaches STARTED (it
 * registers an activity result). onResult gets true when the permission is or becomes granted.
 */
class PermissionUtils(
    private val context: Context,
    owner: ActivityResultCaller,
    private val onResult: (isGranted: Boolean) -> Unit
) {
    private val launcher = owner.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onResult(it)
    }

    /**
     * A granted permission is reported at once without asking again.
     */
    fun checkAndRequestPermission(permission: String) {
        if (context.hasPermission(permission)) {
            onResult(true)
        } else {
            launcher.launch(permission)
        }
    }
}

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

@JvmName("hasPermissionOf")
fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)
