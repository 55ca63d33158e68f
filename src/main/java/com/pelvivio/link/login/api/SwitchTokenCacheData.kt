/*
 * Parcelable snapshot of switched-account tokens and customer, stored as JSON by SwitchTokenCache.
 */
package com.pelvivio.link.login.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchTokenCacheData(
    val accessToken: String,
    val refreshToken: String,
    val customer: String
) : Parcelable
