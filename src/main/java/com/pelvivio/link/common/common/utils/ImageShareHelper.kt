/*
 * Builds a share-sheet intent for a bitmap. The image is written under the external cache, exposed
 * through a FileProvider content URI, and wrapped in an ACTION_SEND chooser whose callback
 * broadcast goes to MediaShareBroadcastReceiver. Each activity that resolves the chooser intent is
 * then granted read and write access to that URI.
 */
package com.pelvivio.link.common.common.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

class ImageShareHelper {
    companion object {
        private const val CACHE_DIRECTORY = "Beltarix/"
        /**
         * Appended to the package name to form the FileProvider authority. For a package a.b it
         * gives "a.b.provider", and getUriForFile throws if no provider is registered under it.
         */
        private const val PROVIDER = ".provider"
    }

    /**
     * Returns null when the cache folder is missing and cannot be created; write failures throw
     * instead.
     */
    fun getShareIntent(context: Context, bitmap: Bitmap): Intent? {
        val directory = File(context.externalCacheDir, CACHE_DIRECTORY)
        if (!directory.exists() && !directory.mkdirs()) return null

        val imageFile = File(directory, whatEverName(bitmap))
        // use closes the stream even if compress throws.
        FileOutputStream(imageFile).use { fileOutputStream ->
            bitmap.compress(format(bitmap), 100, fileOutputStream)
        }
        imageFile.deleteOnExit()

        val uri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}${PROVIDER}", imageFile)
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
            type = mimeType(bitmap)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated shares reuse one PendingIntent.
        // From API 31 an explicit mutability flag is required, and it must be mutable so the
        // system can add EXTRA_CHOSEN_COMPONENT.
        val callbackIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, MediaShareBroadcastReceiver::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        ).intentSender

        // The chooser sends the picked component to this IntentSender once the user selects a
        // target.
        val intent = Intent.createChooser(sendIntent, null, callbackIntent)

        // Grants go to each resolving package individually, so apps without the intent flags can
        // still read the URI.
        val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resInfo in resInfoList) {
            val packageName = resInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName, uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return intent
    }
}
