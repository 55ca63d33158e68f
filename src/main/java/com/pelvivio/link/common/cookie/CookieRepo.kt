/*
 * Fetches the passport session cookies and writes each into the WebView cookie store for the CCM
 * server's domain. The Retrofit service is built on first use.
 */
package com.pelvivio.link.common.cookie

import android.util.Log
import android.webkit.CookieManager
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class CookieRepo : ICookieRepo {
    private val service: ICookieService by lazy { RetrofitFactory.createCallerService(ICookieService::class.java) }

    /** A failed request leaves the cookies already stored as they are. */
    override suspend fun requestV4Cookies() {
        // Any throw from the call, the result handler or handleSuccess becomes a Result through
        // handleException, so every failure reaches the check below as a non-Success value.
        val result = try {
            val entity = service.getPassportV4Cookies()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        if (result !is Result.Success) {
            Log.w("CookieRepo", "requestV4Cookies: $result")
            return
        }
        val domain = NetworkConfig.server.ccmServerConfig().domain()
        CookieManager.getInstance().run {
            // A null list sets nothing; flush then persists whatever the store already holds.
            result.data.v4cookies.orEmpty().forEach { setCookie(domain, it) }
            flush()
        }
    }
}
