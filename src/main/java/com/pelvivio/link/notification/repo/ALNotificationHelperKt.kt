/*
 * Holds the Intent extra keys shared by the notification tap targets, plus string helpers for
 * salted hashing and chat room ID checks.
 */
package com.pelvivio.link.notification.repo

import java.security.MessageDigest
import java.util.regex.Pattern

const val KEY_NOTIFICATION_ID = "notification_id"
const val KEY_NOTIFICATION_TYPE = "notification_type"
const val KEY_CHAT_ROOM_JID = "chat_room_jid"
const val KEY_CHALLENGE_CUSTOMER_ID = "challenge_customer_id"
const val KEY_CHAT_ROOM_JID_SHA256 = "chat_room_jid_sha256"
fun String.sha256() = hashString("SHA-256")
/**
 * The fixed suffix is appended before hashing. Each digest byte becomes two lower-case hex digits,
 * so SHA-256 yields 64 characters.
 */
fun String.hashString(algorithm: String): String =
    MessageDigest
        .getInstance(algorithm)
        .digest((this + "HASH_SALT_PLACEHOLDER").toByteArray())
        .fold("") { str, it -> str + "%02x".format(it) }

/**
 * find() accepts any string that contains an '@' anywhere, for example "room@host".
 */
fun String.isValidChatRoomId(): Boolean =
    Pattern.compile(".*@.*").matcher(this).find()
