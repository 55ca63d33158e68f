/*
 * Callback taking a nullable Boolean that ignores its argument and does nothing.
 */
package com.pelvivio.lib.biz.chat

private object NoOpBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {}
}
