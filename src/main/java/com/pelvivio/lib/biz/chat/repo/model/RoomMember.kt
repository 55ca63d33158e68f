/*
 * Models a chat room participant that can be passed between Android components as a Parcelable and
 * offered as a mention suggestion in text input. The display name comes from the first and last
 * names passed through firstUpperCase, falling back to jidAsDisplayName of the JID when both are
 * blank; the mention text and initials all build on name(). Integer role codes drive the role
 * checks, which additionalInfo turns into a role tag together with an optional family label built
 * from sub-members. Sub-members are nested RoomMember objects written recursively into the same
 * parcel, so writeToParcel and Creator must stay in lockstep field by field.
 */
package com.pelvivio.lib.biz.chat.repo.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.lib.biz.chat.R
import com.pelvivio.lib.chat.database.entities.extension.firstUpperCase
import com.pelvivio.lib.chat.utils.jidAsDisplayName
import com.pelvivio.lib.chat.utils.nameInitial
import com.pelvivio.lib.chat.utils.trimName
import com.pelvivio.lib.chatkit.commons.models.AdditionalInfo
import com.pelvivio.lib.chatkit.commons.models.FamilyRelationship
import com.pelvivio.lib.chatkit.commons.models.RoleTagConfig
import com.linkedin.android.spyglass.mentions.Mentionable

class RoomMember(
    val userJid: String?,
    val userId: Long,
    val roomMemberRole: Int?,

    val firstName: String?,
    val lastName: String?,
    var nickName: String?,

    var roomMemberType: RoomMemberType,
    var block: Boolean,

    val subMembers: List<RoomMember>? = null
) : Parcelable, Mentionable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomMember> = Creator()

        // Pseudo member used to mention everyone in the room
        fun getMentionAllItem(context: Context): RoomMember {
            // Uses "*" as the JID and 0 for id and role; role 0 with a non-empty JID makes
            // isCustomer() true for this item, and name() shows the chat_all text when that string
            // is non-empty.
            return RoomMember(
                "*",
                0,
                0,
                context.getString(R.string.chat_all),
                "",
                "",
                RoomMemberType.ACTIVE,
                false
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userJid)
        parcel.writeLong(userId)

        // A 0/1 presence flag precedes the role so a null role survives the round trip; for
        // example, role 2 is written as 1 and then 2, and Creator reads the flag first.
        if (roomMemberRole == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomMemberRole)
        }

        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(nickName)
        // Stored by enum constant name and rebuilt with valueOf, so renaming a constant makes
        // reading data written under the old name throw.
        parcel.writeString(roomMemberType.name)
        parcel.writeInt(if (block) 1 else 0)
        // Same presence-flag scheme as the role, followed by the count and then each sub-member
        // written recursively with the same flags.
        if (subMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subMembers.size)
            subMembers!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Both names null or empty falls back to the JID display form (an empty string when the JID is
     * null); otherwise each present name goes through firstUpperCase, and the two are joined with
     * a space and trimmed, so a lone last name has no leading space.
     */
    fun name(): String {
        return if (this.noName()) {
            jidAsDisplayName(userJid ?: (""))
        } else {
            val fn = firstName?.run { firstUpperCase(this) } ?: null
            val ln = lastName?.run { firstUpperCase(this) } ?: null
            "${fn.orEmpty()} ${ln.orEmpty()}".trim()
        }
    }

    /**
     * Null and empty are treated alike; a whitespace-only name still counts as present.
     */
    fun noName(): Boolean {
        return ((firstName == null || firstName.isEmpty()) && (lastName == null || lastName.isEmpty()))
    }

    /**
     * Same as name() except that each part is first passed through trimName before firstUpperCase.
     */
    fun nameForInitial(): String {
        return if (this.noName()) {
            jidAsDisplayName(userJid ?: (""))
        } else {
            val fn = firstName?.let { trimName(it) }?.let { firstUpperCase(it) } ?: null
            val ln = lastName?.let { trimName(it) }?.let { firstUpperCase(it) } ?: null
            "${fn.orEmpty()} ${ln.orEmpty()}".trim()
        }
    }

    /**
     * Role codes as checked here are 0 customer, 1 instructor, 2 admin and 3 member; a null role
     * matches none of them.
     */
    fun isInstructor(): Boolean {
        return roomMemberRole == 1
    }

    fun isAdmin(): Boolean {
        return roomMemberRole == 2
    }

    fun isCustomer(): Boolean {
        // The customer and member checks also require a non-empty JID, unlike the instructor and
        // admin checks.
        return roomMemberRole == 0 && !userJid.isNullOrEmpty()
    }

    fun isMember(): Boolean {
        return roomMemberRole == 3 && !userJid.isNullOrEmpty()
    }

    /**
     * Initials are taken from name(), not from nameForInitial().
     */
    fun getNameInitial(): String? {
        return nameInitial(this.name())
    }

    override fun getSuggestiblePrimaryText(): String {
        return "@${this.name()}"
    }

    /**
     * Converts the Long userId with toInt(), which keeps only its low 32 bits.
     */
    override fun getSuggestibleId(): Int {
        return userId.toInt()
    }

    /**
     * Every display mode shows the same @-prefixed name.
     */
    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return "@${this.name()}"
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.FULL_DELETE
    }

    /**
     * Identity is userJid plus userId only; names, role, type, block and sub-members are ignored,
     * and hashCode below uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoomMember

        if (userJid != other.userJid) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userJid?.hashCode() ?: 0
        result = 31 * result + userId.hashCode()
        return result
    }

    /**
     * Returns null unless family may be viewed and sub-members exist; the label joins sub-member
     * names with ", ", so sub-members named A and B give "A, B".
     */
    private fun familyRelationship(context: Context, canView: Boolean): FamilyRelationship? {
        if (!canView) return null

        return if (subMembers.isNullOrEmpty()) {
            null
        } else {
            FamilyRelationship(
                subMembers.joinToString(", ", transform = { it.name() }), // join family members
                context.getColor(R.color.chat_member_name_color),
                context.getColor(R.color.chat_member_bg_color)
            )
        }
    }

    /**
     * Picks a tag by chat type: in CUSTOM chats only admins get the group-owner tag, in ACTIVITY
     * chats instructors are checked before admins, and PRIVATE or unknown types get none.
     */
    private fun roleTagConfig(context: Context, chatType: Int): RoleTagConfig? {
        return when (chatType) {
            ChatType.CUSTOM.type -> { // group chat
                if (isAdmin()) {
                    RoleTagConfig(
                        context.getString(R.string.chat_group_owner),
                        context.getColor(R.color.chat_biz_text_white),
                        context.getColor(R.color.chat_biz_purple),
                    )
                } else {
                    null
                }
            }
            ChatType.ACTIVITY.type -> { // activity chat
                when {
                    isInstructor() -> {
                        RoleTagConfig(
                            context.getString(R.string.chat_instructor),
                            context.getColor(R.color.black_04),
                            context.getColor(R.color.orange_18)
                        )
                    }

                    isAdmin() -> {
                        RoleTagConfig(
                            context.getString(R.string.chat_admin),
                            context.getColor(R.color.chat_biz_text_white),
                            context.getColor(R.color.chat_biz_purple)
                        )
                    }

                    else -> null
                }
            }
            ChatType.PRIVATE.type -> { // private chat
                null
            }
            else -> null
        }
    }

    /**
     * Combines the role tag and the family label; the result is null only when both are absent,
     * otherwise either part may be null inside it.
     */
    fun additionalInfo(context: Context, canViewFamily: Boolean, chatType: Int): AdditionalInfo? {
        val roleTagConfig = roleTagConfig(context, chatType)
        val familyRelation = familyRelationship(context, canViewFamily)

        if (roleTagConfig == null && familyRelation == null) return null

        return AdditionalInfo(roleTagConfig, familyRelation)
    }

    /**
     * True only when subMembers is a non-null, non-empty list.
     */
    val hasChildren: Boolean
        get() = subMembers.isNullOrEmpty().not()

    class Creator : Parcelable.Creator<RoomMember> {
        override fun createFromParcel(parcel: Parcel): RoomMember {
            val userJid = parcel.readString()
            val userId = parcel.readLong()
            // Reads the presence flag, then reads the role only when the flag is non-zero,
            // mirroring writeToParcel.
            val role = if (parcel.readInt() == 0) null else parcel.readInt()
            val first = parcel.readString()
            val last = parcel.readString()
            val nick = parcel.readString()
            // The !! expects the name written from the non-null roomMemberType; valueOf throws for
            // a name that matches no constant.
            val roomMemberType = RoomMemberType.valueOf(parcel.readString()!!)
            val block = parcel.readInt() != 0

            val subItemsIsNull = parcel.readInt() == 0
            val subItems = if (subItemsIsNull) {
                null
            } else {
                val subItemsSize = parcel.readInt()
                val subItemsTemp = java.util.ArrayList<RoomMember>(subItemsSize)
                for (i in 0 until subItemsSize) {
                    // Each sub-member is read through the same CREATOR, recursing through any
                    // deeper nesting in write order.
                    subItemsTemp.add(CREATOR.createFromParcel(parcel))
                }
                subItemsTemp
            }

            return RoomMember(
                userJid,
                userId,
                role,
                first,
                last,
                nick,
                roomMemberType,
                block,
                subItems,
            )
        }

        override fun newArray(size: Int): Array<RoomMember?> {
            return arrayOfNulls(size)
        }

    }
}
