@file:JvmName("NameUtils")

package com.pelvivio.lib.chat.utils

/** A JID shown as a name: its local part ("ann.lee@chat.example/phone" gives "ann.lee"). */
fun jidAsDisplayName(jid: String): String = jid.substringBefore("@").substringBefore("/")

/** Up to two initials of a name, upper-cased ("ann lee" gives "AL", "" gives ""). */
fun nameInitial(name: String): String =
    trimName(name).split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }.uppercase()
