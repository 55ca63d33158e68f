/*
 * Numeric room types that ChatRoom.type is compared against.
 */
package com.pelvivio.lib.biz.chat.repo.model

enum class ChatType(val type: Int) {
    ACTIVITY(0),
    CUSTOM(1),
    PRIVATE(2)
}
