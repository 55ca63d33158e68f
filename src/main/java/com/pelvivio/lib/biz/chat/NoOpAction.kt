/*
 * Action that takes no arguments and does nothing when invoked.
 */
package com.pelvivio.lib.biz.chat

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
