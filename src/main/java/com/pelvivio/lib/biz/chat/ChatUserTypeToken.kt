/*
 * Gson TypeToken subclass that captures ChatUser as the type to deserialize.
 */
package com.pelvivio.lib.biz.chat

import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.google.gson.reflect.TypeToken

class ChatUserTypeToken: TypeToken<ChatUser>()
