package com.pelvivio.link.common.feature.app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * A provider that serves no data: declared in the manifest, it is created when the process starts, before the
 * Application's onCreate, and runs [initialize] then.
 */
abstract class InitializerContentProvider : ContentProvider() {
    abstract fun initialize()

    override fun onCreate(): Boolean {
        initialize()
        return true
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
