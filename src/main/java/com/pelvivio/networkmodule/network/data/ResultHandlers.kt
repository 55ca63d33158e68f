package com.pelvivio.networkmodule.network.data

import com.google.gson.JsonParseException
import com.pelvivio.lib.network.ActiveException
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.EmptyDataException
import com.pelvivio.lib.network.JsonDecodeException
import com.pelvivio.lib.network.NetworkException
import com.pelvivio.lib.network.OtherHttpException
import com.pelvivio.lib.network.RequestException
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.lib.network.ServerException
import com.pelvivio.lib.network.SessionOutException
import com.google.gson.stream.MalformedJsonException
import retrofit2.HttpException
import java.io.IOException

/**
 * Code "000000" with data is a success; a server error code (90xxxx, 03xxxx) is a [BizException] with the server's
 * message; no data is an [EmptyDataException]; any other code ends the session.
 */
fun <T : Any> handleSuccess(entity: ResultEntity<T>): Result<T> {
    val message: String = (entity.message as String?).orEmpty()
    return when {
        entity.isSuccess -> entity.data?.let { Result.Success(it) } ?: Result.Error(EmptyDataException())
        entity.isValidServerError -> Result.Error(BizException(entity.code!!, message))
        else -> Result.Error(SessionOutException(entity.code.orEmpty(), message))
    }
}

@JvmName("handleSuccessOf")
fun <T : Any> ResultEntity<T>.handleSuccess(): Result<T> = handleSuccess(this)

/**
 * HTTP 401 ends the session, other 4xx are refused requests, 5xx server failures; unreadable JSON and I/O
 * failures map to their own exceptions.
 */
fun <T : Any> handleException(e: Throwable): Result<T> = Result.Error(
    when (e) {
        is ActiveException -> e
        is HttpException -> when (e.code()) {
            401 -> SessionOutException("${e.code()}", e.message())
            in 400..499 -> RequestException("${e.code()}", e.message())
            in 500..599 -> ServerException("${e.code()}")
            else -> OtherHttpException("${e.code()}")
        }
        is JsonParseException, is MalformedJsonException -> JsonDecodeException()
        is IOException -> NetworkException()
        else -> e
    }
)

@JvmName("handleExceptionOf")
fun <T : Any> Throwable.handleException(): Result<T> = handleException(this)
