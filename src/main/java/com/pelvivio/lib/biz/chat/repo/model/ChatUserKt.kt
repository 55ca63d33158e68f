/*
 * Maps a ChatUser to a ContactEntity, adding the JID from UserInfoHelper (an empty string when
 * that is null) and the whole user serialised as JSON.
 */
@file:JvmName("ChatUserKt")

package com.pelvivio.lib.biz.chat.repo.model

import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.login.repo.UserInfoHelper
import com.pelvivio.lib.chat.utils.toJsonString

/**
 * userId must parse as a Long, so an id such as "abc" throws NumberFormatException.
 */
fun chatUserToContact(chatUser: ChatUser): ContactEntity {
    return ContactEntity(
            chatUser.userId.toLong(),
            chatUser.firstName.orEmpty(),
            chatUser.lastName.orEmpty(),
            chatUser.userJid,
            UserInfoHelper.getInstance().jid ?: "",
            chatUser.toJsonString()
    )
}
