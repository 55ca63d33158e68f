/*
 * Holds the flags that Gson parses from the bundled config.json.
 */
package com.pelvivio.link.common

data class LocalConfig(
    val forbidRedirectToWebSignup: Boolean,
) {
}
