/*
 * Gson TypeToken subclass that captures ChatRoom as the type to deserialize.
 */
package com.pelvivio.lib.biz.chat

import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.google.gson.reflect.TypeToken

class ChatRoomTypeToken: TypeToken<ChatRoom>() {
}
