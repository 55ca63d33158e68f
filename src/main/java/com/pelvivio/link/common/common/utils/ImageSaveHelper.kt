/*
 * Saves a bitmap into the shared MediaStore images collection. A row is inserted with IS_PENDING
 * set, the compressed bitmap is written to its output stream, and then IS_PENDING is cleared. Any
 * exception thrown on the way becomes a Result.Error.
 */
package com.pelvivio.link.common.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.pelvivio.lib.network.Result
import java.io.OutputStream

class ImageSaveHelper {
    companion object {
        const val FOLDER_NAME = "/Beltarix"
    }

    suspend fun saveImage(context: Context, bitmap: Bitmap): Result<Unit> {
        try {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType(bitmap))
            contentValues.put(MediaStore.Images.Media.IS_PENDING, true)
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            if (uri != null) {
                val outputStream = context.contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    output(bitmap, outputStream)
                }
                // Clearing the pending flag only after writing publishes the item; while pending,
                // MediaStore hides it from other apps.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, contentValues, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The original exception is only printed, so callers get a generic message without its
            // cause.
            return Result.Error(Throwable("save error"))
        }
        return Result.Success(Unit)
    }

    private fun output(bitmap: Bitmap, outputStream: OutputStream) {
        // 100 is the top of the 0–100 quality range that compress accepts.
        bitmap.compress(format(bitmap), 100, outputStream)
        outputStream.close()
    }
}
