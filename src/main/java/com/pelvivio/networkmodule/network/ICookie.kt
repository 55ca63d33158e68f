package com.pelvivio.networkmodule.network

/**
 * The web cookies of the signed-in session, handed to the network layer without it depending on the app.
 */
interface ICookie {
    suspend fun requestV4Cookies()
}
