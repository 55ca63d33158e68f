/*
 * Passes each group-member lookup, insert, update and delete straight to the ChatDatabase DAO as a
 * suspend call, adding no logic of its own.
 */
package com.pelvivio.lib.chat.group

import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity

/** The group members of ChatDatabase. */
class GroupMemberDBStore(private val daoSession: ChatDatabase) {
    /**
     * A getter, so every use asks the database for the DAO again.
     */
    private val dao get() = daoSession.groupMemberEntityDao()

    suspend fun findGroupMemberBy(memberJid: String, groupJid: String): GroupMemberEntity? =
        dao.findGroupMemberBy(memberJid, groupJid)

    suspend fun insertGroupMembers(members: List<GroupMemberEntity>) = dao.insertGroupMembers(members)

    suspend fun deleteAllGroupMembers() = dao.deleteAllGroupMembers()

    /**
     * The groupJid argument narrows the delete to one room's members.
     */
    suspend fun deleteAllGroupMembers(groupJid: String) = dao.deleteAllGroupMembers(groupJid)

    suspend fun update(member: GroupMemberEntity) = dao.update(member)
}
