/*
 * Gson-serialized body for the room product search, where page and pageSize go out under the JSON
 * keys current and size.
 */
package com.pelvivio.lib.product.selectactivity.service

import com.google.gson.annotations.SerializedName

data class ChatActivityReq(
    val name: String?,
    val itemTypes: List<Int>?,
    val products: List<Long>?,
    val status: List<Int> = listOf(1, 3),
    val toDt: Long,
    @SerializedName("categories_in")
    val categoriesIn: List<Long>?,
    @SerializedName("current")
    val page: Int,
    @SerializedName("location_id")
    val locationId: Long? = null,
    @SerializedName("size")
    val pageSize: Int = PAGE_SIZE,
) {
    companion object {
        const val PAGE_SIZE = 10
    }
}
