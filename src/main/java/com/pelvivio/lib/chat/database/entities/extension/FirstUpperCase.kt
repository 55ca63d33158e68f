@file:JvmName("FirstUpperCase")

package com.pelvivio.lib.chat.database.entities.extension

/** The name with its first letter upper-cased ("ann" gives "Ann"). */
fun firstUpperCase(name: String): String = name.replaceFirstChar { it.uppercaseChar() }
