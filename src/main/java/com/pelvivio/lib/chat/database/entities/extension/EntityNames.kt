@file:JvmName("EntityNames")

package com.pelvivio.lib.chat.database.entities.extension

import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity
import com.pelvivio.lib.chat.utils.jidAsDisplayName
import com.pelvivio.lib.chat.utils.trimName

/** The same as firstUpperCase(name), called on the name. */
fun String.firstUpperCase(): String = firstUpperCase(this)

private fun fullName(firstName: String?, lastName: String?): String =
    listOfNotNull(firstName, lastName).map { trimName(it).firstUpperCase() }.filter { it.isNotEmpty() }.joinToString(" ")

/** "First Last", or the JID's local part when the contact has no name. */
fun ContactEntity.displayName(): String = fullName(firstName, lastName).ifEmpty { jidAsDisplayName(jabberId) }

/** The name the avatar takes its initials from. */
fun ContactEntity.nameForInitial(): String = displayName()

/** The member's nickname in the room, else "First Last", else the JID's local part. */
fun GroupMemberEntity.displayName(): String =
    trimName(nickName).ifEmpty { fullName(firstName, lastName).ifEmpty { jidAsDisplayName(memberJid) } }
