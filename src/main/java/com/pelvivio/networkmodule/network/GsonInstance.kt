/*
 * One Gson instance with default settings, shared across the process.
 */
package com.pelvivio.networkmodule.network

import com.google.gson.Gson

object GsonInstance {
    val gson: Gson = Gson()
}
