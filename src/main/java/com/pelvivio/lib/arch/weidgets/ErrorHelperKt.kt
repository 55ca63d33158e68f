/*
 * Binding adapter that writes an error's text into a TextView, mapping each network exception type
 * to a string resource in the same way as ErrorHelper.showError. A null throwable falls into the
 * else branch and shows the no-connection text. JvmName fixes the Java class that holds this
 * top-level function.
 */
@file:JvmName("ErrorHelperKt")

package com.pelvivio.lib.arch.weidgets

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.pelvivio.lib.arch.R
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.JsonDecodeException
import com.pelvivio.lib.network.NetworkException
import com.pelvivio.lib.network.OtherHttpException
import com.pelvivio.lib.network.RequestException
import com.pelvivio.lib.network.ServerException

@BindingAdapter("throwable")
fun TextView.showErrorMessage(throwable: Throwable?) {
    text = when (throwable) {
        is BizException -> {
            throwable.message
        }
        is ServerException -> {
            // ServerException ignores its message and shows only the formatted code.
            context.getString(
                R.string.network_error_server,
                throwable.code
            )
        }
        is RequestException -> {
            // A non-null message wins over the code-based fallback.
            throwable.message
                ?: context.getString(R.string.network_error_request, throwable.code)
        }
        is OtherHttpException -> {
            throwable.message
                ?: context.getString(R.string.network_error_other_http, throwable.code)
        }
        is NetworkException -> {
            context.getString(R.string.network_error_no_connection)
        }
        is JsonDecodeException -> {
            context.getString(R.string.network_error_json_decode)
        }
        else -> {
            if (throwable?.message.isNullOrEmpty())
                context.getString(R.string.network_error_no_connection)
            else
                throwable?.message
        }
    }
}
