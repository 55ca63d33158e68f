package com.pelvivio.link.common.cookie

import com.pelvivio.networkmodule.network.ICookie

/**
 * The signed-in user's web cookies: [requestV4Cookies] fetches the passport cookies and hands them to the
 * WebView's cookie store for the CCM domain.
 */
interface ICookieRepo : ICookie
