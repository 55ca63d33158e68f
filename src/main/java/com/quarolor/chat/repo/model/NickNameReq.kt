/*
 * Request body that sets one user's nickname inside a room, naming both JIDs.
 */
package com.quarolor.chat.repo.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NickNameReq(
    val nickName: String,
    val roomJid: String,
    val userJid: String
) : Parcelable
