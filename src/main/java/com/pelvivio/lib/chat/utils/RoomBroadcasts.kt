package com.pelvivio.lib.chat.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.pelvivio.lib.chat.mention.BlockInfo

/** Tells the app's screens that the rooms changed (a room was removed, kicked from, renamed...). */
object RoomUpdatedBroadcastSender {
    const val ACTION = "com.pelvivio.lib.chat.ROOM_UPDATED"

    fun send(context: Context) = context.sendBroadcast(Intent(ACTION).setPackage(context.packageName))
}

/** Tells the app's screens that the signed-in user was blocked in a room (extra BLOCK_INFO). */
object RoomBlockedBroadcastSender {
    const val ACTION = "com.pelvivio.lib.chat.ROOM_BLOCKED"
    const val EXTRA_BLOCK_INFO = "BLOCK_INFO"

    fun send(context: Context, blockInfo: BlockInfo) =
        context.sendBroadcast(Intent(ACTION).setPackage(context.packageName).putExtra(EXTRA_BLOCK_INFO, blockInfo))
}

/** Receives one of the app's own broadcasts while registered. */
open class AppBroadcastReceiver(
    private val action: String,
    private val onReceive: (Context, Intent?) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) = onReceive.invoke(context, intent)

    fun register(context: Context) {
        val filter = IntentFilter(action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
    }

    fun unregister(context: Context) = context.unregisterReceiver(this)
}

class RoomUpdatedBroadcastReceiver(onReceive: (Context, Intent?) -> Unit) :
    AppBroadcastReceiver(RoomUpdatedBroadcastSender.ACTION, onReceive)

class RoomBlockedBroadcastReceiver(onReceive: (Context, Intent?) -> Unit) :
    AppBroadcastReceiver(RoomBlockedBroadcastSender.ACTION, onReceive)
