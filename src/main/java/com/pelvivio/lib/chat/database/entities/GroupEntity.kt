package com.pelvivio.lib.chat.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A group chat (a MUC room). bizJsonObjString keeps the server's whole room (ChatRoom) as JSON.
 */
@Parcelize
@Entity
data class GroupEntity(
    @PrimaryKey var groupJid: String = "",
    var bizJsonObjString: String? = null,
    var createdDate: Long = 0,
    var subject: String = "",
    var visible: Boolean = true,
) : Parcelable
