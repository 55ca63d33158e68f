@file:JvmName("ChatUtils")

package com.pelvivio.lib.chat.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.pelvivio.lib.chat.login.repo.UserInfoHelper

/** The chat engine's own preferences. */
fun Context.sp(): SharedPreferences = getSharedPreferences("ActiveChat", Context.MODE_PRIVATE)

@Suppress("DEPRECATION")
fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

fun Any.toJsonString(): String = Gson().toJson(this)

/**
 * The JID of a room occupant: rooms are entered with the user's local part as nickname, so the nickname
 * plus the signed-in user's domain.
 */
fun getJid(nick: String): String {
    if (nick.contains("@")) return nick
    val domain = UserInfoHelper.getInstance().jid?.substringAfter("@", "").orEmpty()
    return if (domain.isEmpty()) nick else "$nick@$domain"
}

/** A name without surrounding and repeated inner spaces. */
fun trimName(name: String): String = name.trim().replace(Regex("\\s+"), " ")
