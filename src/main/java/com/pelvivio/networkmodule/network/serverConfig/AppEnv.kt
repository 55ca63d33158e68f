/*
 * Reports debug mode; isDebug is hard-wired to return false.
 */
package com.pelvivio.networkmodule.network.serverConfig

class AppEnv {

    companion object {
        fun isDebug(): Boolean {
            return false
        }
    }
}
