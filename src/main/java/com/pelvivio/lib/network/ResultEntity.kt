/*
 * Server response envelope read by Gson, which also accepts result or results for data, and
 * errorString for message.
 */
package com.pelvivio.lib.network

import com.google.gson.annotations.SerializedName

data class ResultEntity<T> constructor(
    @SerializedName(value = "data", alternate = ["result", "results"]) val data: T? = null,
    val code: String?,
    @SerializedName(value = "message", alternate = ["errorString"]) val message: String,
    val time: Long = 0,
    val success: Boolean? = null
) {
    /**
     * Only code 000000 counts as success; the success field plays no part here.
     */
    val isSuccess get() = code == "000000"
    /**
     * For example, 031301 passes, while 90123 fails the length check.
     */
    val isValidServerError: Boolean
        // 服务器错误要么是 90 要么是 03 开头
        get() = code != null && code.length == 6 && (code.startsWith("90") || code.startsWith("03"))
}
