/*
 * Action that calls quitGroup on the activity it holds each time it is invoked.
 */
package com.pelvivio.lib.biz.chat

private class QuitGroupAction(private val activity: BaseChatActivity) : () -> Unit {
    override fun invoke() {
        this.activity.quitGroup()
    }
}
