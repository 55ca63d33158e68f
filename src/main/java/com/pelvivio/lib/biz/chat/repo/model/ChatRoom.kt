/*
 * Holds one group chat room, ranks its members for display, builds a title for a given user and
 * answers permission checks for a user jid. The permission checks find the user's entry in
 * members, then combine that member's role with the room type and, for editing operations, the
 * dismissed flag. The room travels between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. addNewMembers
 * replaces members with a new list rather than changing the old one.
 */
package com.pelvivio.lib.biz.chat.repo.model

import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.lib.chat.database.entities.extension.firstUpperCase
import com.pelvivio.lib.chat.model.Conversationable
import com.pelvivio.lib.chat.utils.jidAsDisplayName
import java.util.Date

class ChatRoom(

        val id: Long,

        // openfire 端的 GroupChatId
        val openfireRoomJid: String,
        val type: Int,
        var subject: String?,
        val prodName: String?,
        val prodId: Long?,
        val locations: List<RoomLocation>,
        val categories: List<RoomCategory>,
        var members: List<RoomMember>,
        val createdTime: Long,

        override var recentMessageDate: Date?,
        var recentMessage: String?,
        var unreadCount: Int = 0,
        var mute: Boolean = false,
        var block: Boolean = false,
        var dismissed: Boolean = false


) : Parcelable, Conversationable {

    companion object {

        // 非管理员在前，管理员在后；组内教练优先，其次自己，再按名称排序
        fun sortActivityChatGroupMembers(members: List<RoomMember>, currentUserJId: String): List<RoomMember> {
            // Each role group is sorted on its own, so instructor and current-user priority apply
            // within admins and within non-admins separately.
            val adminAndInstructor = sortMembersInner(members.filter { it.isAdmin() }, currentUserJId)
            val others = sortMembersInner(members.filter { !it.isAdmin() }, currentUserJId)
            // Example: admin A, plain member B and non-admin instructor C give C, B, A here, and
            // A, C, B in sortCustomChatGroupMembers.
            return others + adminAndInstructor
        }

        /** The same order, called on the list (MemberListAdapter). */
        @JvmName("sortActivityChatGroupMemberList")
        fun List<RoomMember>.sortActivityChatGroupMembers(currentUserJId: String) =
            sortActivityChatGroupMembers(this, currentUserJId)

        // 管理员在前，其余成员在后；组内教练优先，其次自己，再按名称排序
        fun sortCustomChatGroupMembers(members: List<RoomMember>, currentUserJId: String): List<RoomMember> {
            val adminAndInstructor = sortMembersInner(members.filter { it.isAdmin() }, currentUserJId)
            val others = sortMembersInner(members.filter { !it.isAdmin() }, currentUserJId)
            return adminAndInstructor + others
        }

        /**
         * Instructors come first, then the current user, then names compared case-insensitively.
         * Two instructors fall through to the current-user test and then to name order. sortedWith
         * is stable, so equal names keep their input order.
         */
        private fun sortMembersInner(members: List<RoomMember>, currentUserJId: String): List<RoomMember> {
            return members.sortedWith(Comparator { o1, o2 ->
                when {
                    o1.isInstructor() && !o2.isInstructor() -> -1
                    o2.isInstructor() && !o1.isInstructor() -> 1
                    o1.userJid == currentUserJId && o2.userJid != currentUserJId -> -1
                    o2.userJid == currentUserJId && o1.userJid != currentUserJId -> 1
                    else -> o1.name().compareTo(o2.name(), true)
                }
            })
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoom> = Creator()
    }

    class Creator : Parcelable.Creator<ChatRoom> {
        /**
         * Reads values in the exact order writeToParcel writes them; any mismatch shifts every
         * later read.
         */
        override fun createFromParcel(source: Parcel): ChatRoom {
            val id = source.readLong()
            val openfireRoomJid = source.readString()
            val type = source.readInt()
            val subject = source.readString()
            val prodName = source.readString()
            // An int flag comes before the optional long: 0 means null and no long follows;
            // anything else means a long follows.
            val prodId = if (source.readInt() == 0) {
                null
            } else {
                source.readLong()
            }
            // Each list is preceded by its size, and its items are parsed one after another by the
            // element type's CREATOR; a size of 0 gives an empty list.
            val locations = (0 until source.readInt()).map { RoomLocation.CREATOR.createFromParcel(source) }
            val categories = (0 until source.readInt()).map { RoomCategory.CREATOR.createFromParcel(source) }
            val members = (0 until source.readInt()).map { RoomMember.CREATOR.createFromParcel(source) }
            val createdTime = source.readLong()
            // The date was written with writeSerializable, so it is read back as a serialized
            // object and cast; a null date stays null.
            val lastMessageDate = source.readSerializable() as Date?
            val lastMessage = source.readString()
            val unreadCount = source.readInt()

            // Booleans are stored as ints, and any non-zero value reads as true.
            val mute = source.readInt() != 0
            val block = source.readInt() != 0
            val dismissed = source.readInt() != 0
            return ChatRoom(id, openfireRoomJid, type, subject, prodName, prodId, locations, categories, members, createdTime, lastMessageDate, lastMessage, unreadCount, mute, block, dismissed)
        }

        override fun newArray(size: Int): Array<ChatRoom?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * The conversation is identified by the room's jid.
     */
    override fun getConversationJid() = openfireRoomJid

    /**
     * Only ACTIVITY rooms use the subject or product name; CUSTOM, PRIVATE and any other type go
     * through memberTitle.
     */
    fun title(userJabberId: String): String {
        return if (type == ChatType.ACTIVITY.type) activityChatGroupTitle() else memberTitle(userJabberId)
    }

    /**
     * Only the first location is used; an empty list gives null.
     */
    fun locationName() = if (locations.isEmpty()) null else locations[0].name

    /**
     * Uses the subject when it is non-empty, otherwise prodName, otherwise an empty string.
     */
    fun activityChatGroupTitle(): String {
        return if (subject.isNullOrEmpty()) prodName ?: "" else subject?:""
    }

    /**
     * A non-empty subject always wins; otherwise the title is built from member names.
     */
    private fun memberTitle(currentUserJId: String): String {
        return if (!subject.isNullOrEmpty()) {
            subject ?: ""
        } else {
            if (members.isEmpty()) {
                ""
            } else {
                // A room with one member shows that member's name, even if that member is the
                // current user.
                if (members.size == 1) {
                    members[0].name()
                } else {
                    // The sort key is the first name passed through firstUpperCase, falling back
                    // to the jid's display name when that is null or empty.
                    val excludeSelfMembers = members.asSequence().filter {
                        it.userJid != currentUserJId
                    }.sortedBy { it.firstName?.firstUpperCase().let { t -> if (t.isNullOrEmpty()) it.userJid.orEmpty().jidAsDisplayName() else t } }.toList()

                    // Empty when every member has the current user's jid.
                    if (excludeSelfMembers.isNullOrEmpty()) {
                        ""
                    } else {
                        if (excludeSelfMembers.size > 1) {
                            // The first two other members are joined by comma, and the suffix
                            // counts members.size minus 2, with the current user included in the
                            // count. Example: self, Ann, Bob and Cy give "Ann, Bob, +2". Two
                            // members neither of whom is self give "A, B" with no suffix.
                            excludeSelfMembers.take(2)
                                    .joinToString(separator = ", ") { it.firstName?.firstUpperCase().let { t -> if (t.isNullOrEmpty()) it.userJid.orEmpty().jidAsDisplayName() else t } } + if (excludeSelfMembers.size == 2 && members.size == 2) "" else ", +${members.size - 2}"
                        } else {
                            excludeSelfMembers[0].name()
                        }
                    }
                }
            }
        }
    }


    /*
    * 活动群聊（机构管理员、教练）成员管理权限
    * */

    fun isActivityGroupInstructorOrAdmin(userJID: String): Boolean {
        // Only the first member with a matching jid is checked. An unknown user, or any room that
        // is not ACTIVITY, gives false.
        return this
                .members
                .firstOrNull {
                    it.userJid == userJID
                }?.let {
                    (it.isInstructor() || it.isAdmin()) && type == ChatType.ACTIVITY.type
                } ?: false
    }

    /**
     * Same lookup as above, but true only for an admin in a CUSTOM room.
     */
    fun isCustomGroupAdmin(userJID: String): Boolean {
        return this
                .members
                .firstOrNull {
                    it.userJid == userJID
                }?.let {
                    it.isAdmin() && type == ChatType.CUSTOM.type
                } ?: false
    }

    // 机构管理员、教练同步成员,群聊解散后不可同步
    fun canSyncMember(userJID: String) = isActivityGroupInstructorOrAdmin(userJID) && !dismissed

    // 机构管理员、教练查看家属关系
    fun canViewMemberFamilyRelationship(userJID: String) = isActivityGroupInstructorOrAdmin(userJID)

    // 普通群聊管理员操作，群聊解散后不可用
    fun customerGroupOperationsEnabled(userJID: String) = isCustomGroupAdmin(userJID) && !dismissed

    // 添加新用户
    fun addNewMembers(newMembers: List<RoomMember>) {
        // Returning early keeps the current list object when nothing is added.
        if (newMembers.isEmpty()) return
        val temp = mutableListOf<RoomMember>().apply {
            addAll(this@ChatRoom.members)
            newMembers.forEach {
                // Duplicates are judged by RoomMember equality, against both existing members and
                // those added earlier in this call.
                if (!this.contains(it)) {
                    add(it)
                }
            }
        }
        // A new list is assigned, so code still holding the old members list does not see the
        // additions.
        this.members = temp
    }

    // 房间成员或其子成员可访问群聊
    fun isAccessibleForUser(userJID: String): Boolean {
        // Direct members are checked before sub-members; a member whose subMembers is null is
        // skipped in the second pass.
        members.forEach {
            if (it.userJid == userJID) return true
        }

        // 子成员查找
        members.forEach { roomMember ->
            if (roomMember.subMembers?.find { it.userJid == userJID } != null) {
                return true
            }
        }
        return false
    }

    /**
     * Returns 0, meaning the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * A new field must be written here and read in Creator.createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(openfireRoomJid)
        writeInt(type)
        writeString(subject)
        writeString(prodName)
        // Writes the 0/1 flag that createFromParcel uses to decide whether a long follows.
        if (prodId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(prodId)
        }

        // Each count is written before its items so the reader knows how many to parse.
        writeInt(locations.size)
        locations.forEach { it.writeToParcel(this, flags) }

        writeInt(categories.size)
        categories.forEach { it.writeToParcel(this, flags) }

        writeInt(members.size)
        members.forEach { it.writeToParcel(this, flags) }
        writeLong(createdTime)
        // The nullable Date is written as a Serializable.
        writeSerializable(recentMessageDate)
        writeString(recentMessage)
        writeInt(unreadCount)
        writeInt(if (mute) 1 else 0)
        writeInt(if (block) 1 else 0)
        writeInt(if (dismissed) 1 else 0)
    }

}
