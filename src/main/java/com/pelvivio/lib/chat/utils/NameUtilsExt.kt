@file:JvmName("NameUtilsExt")

package com.pelvivio.lib.chat.utils

/** The same as jidAsDisplayName(jid), called on the JID. */
fun String.jidAsDisplayName(): String = jidAsDisplayName(this)

/** The same as nameInitial(name), called on the name. */
fun String.nameInitial(): String = nameInitial(this)
