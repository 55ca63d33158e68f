@file:JvmName("ErrorHelperKt")

package com.pelvivio.link.common.common.utils

import android.widget.TextView
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.JsonDecodeException
import com.pelvivio.lib.network.NetworkException
import com.pelvivio.lib.network.OtherHttpException
import com.pelvivio.lib.network.RequestException
import com.pelvivio.lib.network.ServerException
import com.pelvivio.link.common.R

/**
 * The same mapping as ErrorHelper.showError but writing into the view. A null throwable reaches the
 * else branch and shows the no-connection text. The "throwable" binding attribute is lib.arch's
 * ErrorHelperKt.showErrorMessage, which maps the same way.
 */
fun TextView.showErrorMessage(throwable: Throwable?) {
    text = when (throwable) {
        is BizException -> throwable.message
        is ServerException -> context.getString(R.string.network_error_server, throwable.code)
        is RequestException -> throwable.message ?: context.getString(R.string.network_error_request, throwable.code)
        is OtherHttpException -> throwable.message ?: context.getString(R.string.network_error_other_http, throwable.code)
        is NetworkException -> context.getString(R.string.network_error_no_connection)
        is JsonDecodeException -> context.getString(R.string.network_error_json_decode)
        else -> if (throwable?.message.isNullOrEmpty()) context.getString(R.string.network_error_no_connection) else throwable?.message
    }
}
