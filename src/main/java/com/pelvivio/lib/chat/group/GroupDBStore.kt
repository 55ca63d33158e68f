package com.pelvivio.lib.chat.group

import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.database.entities.extension.displayName

/** The groups of ChatDatabase, read with their members. */
class GroupDBStore(private val daoSession: ChatDatabase) {
    private val dao get() = daoSession.groupEntityDao()

    private val memberDao get() = daoSession.groupMemberEntityDao()

    suspend fun getGroupByRoomId(roomId: String): GroupEntityWithGroupMembers? = dao.findGroupBy(roomId)

    suspend fun allGroups(): List<GroupEntityWithGroupMembers> = dao.allGroups()

    suspend fun deleteAllGroups() = dao.deleteAllGroups()

    suspend fun saveGroupItems(groups: List<GroupEntityWithGroupMembers>) {
        dao.insertGroups(groups.map { it.group })
        memberDao.insertGroupMembers(groups.flatMap { it.members })
    }

    /** A group without a subject is named after its members ("Ann, Bob"). */
    suspend fun updateGroupNameIfNoNaturalName(entity: GroupEntityWithGroupMembers) {
        if (entity.group.subject.isNotBlank()) return
        val name = entity.members.map { it.displayName() }.sorted().joinToString(", ")
        dao.updateSubject(name, entity.group.groupJid)
    }

    /** Replaces the group's row and its members with the given ones. */
    suspend fun updateGroup(entity: GroupEntityWithGroupMembers) {
        dao.update(entity.group)
        memberDao.deleteAllGroupMembers(entity.group.groupJid)
        memberDao.insertGroupMembers(entity.members)
    }

    suspend fun deleteGroup(group: GroupEntity) = dao.delete(group)
}
