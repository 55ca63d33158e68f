/*
 * Callback taking a nullable Boolean that ignores it and does nothing.
 */
package com.pelvivio.lib.biz.chat

private object ChatTitleCallback : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {}
}
