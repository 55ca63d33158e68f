/*
 * Decides whether a stored group is kept: it parses the group's JSON with Gson into a ChatRoom and
 * returns true only when that room is neither blocked nor dismissed.
 */
package com.pelvivio.lib.biz.chat.repo

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.group.GroupRepoFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GroupRepoFilterImpl : GroupRepoFilter {

    override fun isGroupNotBlocked(group: GroupEntity): Boolean {
        val chatRoom: ChatRoom = Gson().fromJson(
            group.bizJsonObjString,
            object : TypeToken<ChatRoom>() {}.type
        )
        return (chatRoom.block || chatRoom.dismissed).not()
    }
}
