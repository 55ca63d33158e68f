/*
 * Request body that pairs a new group name with the room's JID.
 */
package com.quarolor.chat.repo.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChangeGroupNameReq(
    val groupName: String,
    val roomJid: String
) : Parcelable
