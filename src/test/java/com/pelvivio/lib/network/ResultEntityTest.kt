/*
 * Checks the Gson-parsed ResultEntity wrapper and the Result type. It covers which response codes
 * count as success or as a valid server error, and how an error passes through map and onSuccess
 * to reach onError.
 */
package com.pelvivio.lib.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultEntityTest {
    private fun parse(json: String): ResultEntity<List<String>> =
        Gson().fromJson(json, object : TypeToken<ResultEntity<List<String>>>() {}.type)

    @Test
    fun onlyCode000000IsSuccessAndServerErrorsStartWith90Or03() {
        // The JSON success flag is false, yet isSuccess is true, so success follows the code
        // alone. The list under results is exposed as data.
        val ok = parse("""{"results":["a"],"code":"000000","errorString":"","success":false}""")
        assertTrue(ok.isSuccess)
        assertEquals(listOf("a"), ok.data)

        // A six-digit code starting with 90 is a valid server error, and its message field is
        // kept.
        val biz = parse("""{"code":"903001","message":"Closed"}""")
        assertFalse(biz.isSuccess)
        assertTrue(biz.isValidServerError)
        assertEquals("Closed", biz.message)
        // A five-digit code starting with 90 is rejected, so the code's length matters as well as
        // its prefix.
        assertFalse(parse("""{"code":"90300","message":""}""").isValidServerError)
        assertFalse(parse("""{"code":"123456","message":""}""").isValidServerError)
    }

    @Test
    fun errorPassesThroughMapAndReachesOnError() {
        val error: Result<Int> = Result.Error(BizException(BizException.PERMISSION_ERROR, "denied"))
        var seen: Throwable? = null
        error.map { it + 1 }.onSuccess { throw AssertionError("no data") }.onError { seen = it }
        // The exception's message is its code in brackets, followed by its text.
        assertEquals("[031301] denied", seen?.message)
        assertEquals(Result.Success(3), Result.Success(2).map { it + 1 })
    }
}
