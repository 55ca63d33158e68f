/*
 * Wraps an outcome as either a Success carrying non-null data or an Error carrying a Throwable,
 * and lets callers transform or inspect it without unpacking it. map and mapError rebuild only the
 * matching case and pass the other case through as the same instance. unwrap reduces the result to
 * a value or null. The on and also helpers run a callback for one case and return this, so calls
 * can be chained; the also variants take suspend callbacks and so can only be called from a
 * coroutine.
 */
package com.pelvivio.lib.network

/**
 * sealed class 密封类好处是在使用when的时候，有必要把每个条件都写出来，也就是处理各个类型的情况。
 * 这样就能防止漏掉一些情况
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val error: Throwable) : Result<Nothing>()


    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$error]"
        }
    }

    /**
     * Result map方法，将其中的范型映射成指定的范型类型
     *
     * @param convert 转换方法
     * @return [Result]
     * @param R 转换后的范型
     */
    inline fun <R : Any> map(convert: (T) -> R): Result<R> {
        // An Error is returned unchanged, because its Nothing type parameter lets it stand for any
        // Result<R>.
        return when (this) {
            is Success -> Success(convert(data))
            is Error -> this
        }
    }


    /**
     * Result mapError方法，Error时将其中的Throwable映射成指定的Throwable类型
     *
     * @param convert 转换方法
     * @return [Result]
     */
    inline fun mapError(convert: (Throwable) -> Throwable): Result<T> {
        return when (this) {
            is Success -> this
            is Error -> Error(convert(error))
        }
    }

    /**
     * Returns null on Error, and also when the transformer itself returns null, because R may be
     * nullable; callers cannot tell these two cases apart.
     */
    inline fun <R> unwrap(transformer: (T) -> R): R? {
        return when (this) {
            is Success -> transformer.invoke(data)
            is Error -> null
        }
    }

    /* 成功时执行传入的 block，失败时什么都不做 */
    inline fun onSuccess(crossinline block: (data: T) -> Unit): Result<T> {
        when (this) {
            is Success -> block(data)
            is Error -> Unit
        }
        return this
    }

    inline fun onError(crossinline block: (error: Throwable) -> Unit): Result<T> {
        when (this) {
            is Success -> Unit
            is Error -> block(error)
        }
        return this
    }

    //快捷方式
    suspend inline fun alsoSuccess(crossinline block: suspend (data: T) -> Unit): Result<T> {
        when (this) {
            is Success -> block(data)
            is Error -> Unit
        }
        return this
    }

    suspend inline fun alsoError(crossinline block: suspend (error: Throwable) -> Unit): Result<T> {
        when (this) {
            is Success -> Unit
            is Error -> block(error)
        }
        return this
    }
}
