package com.pelvivio.lib.chat.database.entities

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * A member of a group; groupId is the server's room id. bizJsonObjString keeps the server's member as JSON.
 */
@Parcelize
@Entity(primaryKeys = ["groupJid", "memberJid"])
data class GroupMemberEntity(
    var groupId: Long = 0,
    var groupJid: String = "",
    var memberJid: String = "",
    var userId: Long = 0,
    var nickName: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var bizJsonObjString: String? = null,
) : Parcelable
