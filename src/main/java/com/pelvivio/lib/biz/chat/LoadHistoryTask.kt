/*
 * Runnable that asks the activity's view model to load history messages, passing the total count
 * it was built with.
 */
package com.pelvivio.lib.biz.chat

private class LoadHistoryTask(private val activity: BaseChatActivity, private val totalDataCount: Int) : Runnable {
    override fun run() {
        activity.viewModel.loadHistoryMessage(totalDataCount)
    }
}
