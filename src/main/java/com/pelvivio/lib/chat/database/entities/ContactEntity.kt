package com.pelvivio.lib.chat.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A person the user chats with one to one. bizJsonObjString keeps the server's whole user (ChatUser) as JSON.
 */
@Parcelize
@Entity
data class ContactEntity(
    @PrimaryKey val userId: Long,
    val firstName: String?,
    val lastName: String?,
    val jabberId: String,
    val streamBareJidStr: String?,
    val bizJsonObjString: String?,
) : Parcelable
