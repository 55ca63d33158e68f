/*
 * Callback taking a nullable String that ignores its argument and does nothing.
 */
package com.pelvivio.lib.biz.chat

private object NoOpStringCallback : (String?) -> Unit {
    override fun invoke(string: String?) {}
}
