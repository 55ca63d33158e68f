/*
 * Lets a caller start an Intent for a result and get a callback only when the launched activity
 * returns RESULT_OK. The observer must be added to the owner's lifecycle, because onCreate is what
 * registers the launcher under key, and launch works only after that.
 */
package com.pelvivio.link.common.common.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ResultOkObserver(
    private val key: String,
    private val holder: ResultOKObserverHolder,
    private val registry: ActivityResultRegistry,
) :
    DefaultLifecycleObserver {
    /**
     * Assigned in onCreate. Calling launch before then throws, because this lateinit property is
     * still unset.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        launcher = registry.register(
            key,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // Any other result code, such as RESULT_CANCELED, is ignored, and the returned
                // Intent data is never passed on.
                Activity.RESULT_OK -> {
                    holder.onResultOk()
                }
            }
        }
    }

    fun launch(intent: Intent) {
        launcher.launch(intent)
    }
}
