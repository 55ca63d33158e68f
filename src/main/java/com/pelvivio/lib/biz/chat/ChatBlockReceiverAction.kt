/*
 * Receiver action for block broadcasts. It reads a BlockInfo parcelable from the "BLOCK_INFO"
 * extra, and only when its room JID equals the activity's current room JID does it reload the
 * member list and show the blocked alert. It then passes the activity's user JID to the first
 * BaseGroupSettingsFragment found. A null intent, a missing extra or another room's JID does
 * nothing.
 */
package com.pelvivio.lib.biz.chat

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelvivio.lib.chat.mention.BlockInfo

private class ChatBlockReceiverAction(private val activity: BaseChatActivity) : (Context, Intent?) -> Unit {

    override fun invoke(context: Context, intent: Intent?) {
        if (intent != null) {
            val blockInfo = intent.getParcelableExtra<BlockInfo>("BLOCK_INFO")
            if (blockInfo != null) {
                if (blockInfo.roomJid == this.activity.viewModel.chatRoom.openfireRoomJid) {
                    this.activity.viewModel.reloadChatRoomMemberList()
                    this.activity.showBlockedAlert()
                    val supportFragmentManager = this.activity.supportFragmentManager
                    // Only fragments attached directly to the activity's fragment manager are
                    // scanned; child fragments are not searched.
                    val fragmentList = supportFragmentManager.getFragments()
                    var fragment: BaseGroupSettingsFragment? = null
                    var fragmentIterator: Iterator<Fragment> = fragmentList.iterator()
                    while (fragmentIterator.hasNext()) {
                        val next = fragmentIterator.next()
                        if (next is BaseGroupSettingsFragment) {
                            fragment = next
                            break
                        }
                    }
                    val baseGroupSettingsFragment = fragment
                    if (baseGroupSettingsFragment != null) {
                        // The current user's own JID, not one taken from BlockInfo, is marked as
                        // blocked in the settings list.
                        val userJid = this.activity.viewModel.userJabberId
                        baseGroupSettingsFragment.handleBlockedRoomMemberWithJid(userJid)
                    }
                }
            }
        }
    }
}
