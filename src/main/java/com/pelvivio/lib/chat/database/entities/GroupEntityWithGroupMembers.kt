/*
 * Pairs a stored group with its member rows: Room fills members with each GroupMemberEntity whose
 * groupJid equals the embedded group's groupJid.
 */
package com.pelvivio.lib.chat.database.entities

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupEntityWithGroupMembers(
    @Embedded val group: GroupEntity,
    @Relation(parentColumn = "groupJid", entityColumn = "groupJid")
    val members: List<GroupMemberEntity>,
) : Parcelable
