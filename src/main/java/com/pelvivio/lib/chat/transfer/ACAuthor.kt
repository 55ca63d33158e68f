/*
 * Adapts a chat author to the chat UI's IUser interface, answering each getter from a mutable
 * property; only the JID string is required, and the name and avatar default to empty strings.
 */
package com.pelvivio.lib.chat.transfer

import com.pelvivio.lib.chatkit.commons.models.AdditionalInfo
import com.pelvivio.lib.chatkit.commons.models.IUser

data class ACAuthor(

    var authorJidStr:String,

    var displayName: String = "",

    var avatarUrl: String = "",

    var additionalInformation: AdditionalInfo? = null
) :IUser {

    override fun getName(): String {
        return displayName
    }

    override fun getAdditionalInfo(): AdditionalInfo? {
        return additionalInformation
    }

    override fun getAvatar(): String {
        return avatarUrl
    }

    override fun getId(): String {
        return authorJidStr
    }
}
