/*
 * Network token source that can also store, upgrade and clear cached tokens.
 */
package com.pelvivio.link.login.api

import com.pelvivio.networkmodule.network.IToken

interface ITokenCache : IToken {
    suspend fun cacheToken(accessToken: String, refreshToken: String)
    fun upgrade()
    fun cleanTokenCache()
}
