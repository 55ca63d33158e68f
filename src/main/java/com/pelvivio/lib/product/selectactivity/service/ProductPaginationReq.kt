/*
 * Gson-serialized paging filter for the general product search, where page and pageSize go out
 * under the JSON keys current and size.
 */
package com.pelvivio.lib.product.selectactivity.service

import com.google.gson.annotations.SerializedName

/**
 * Unlike ChatActivityReq, it carries no status or toDt.
 */
data class ProductPaginationReq(
    val name: String?,
    val itemTypes: List<Int>?,
    val products: List<Long>?,
    @SerializedName("categories_in")
    val categoriesIn: List<Long>?,
    @SerializedName("current")
    val page: Int,
    @SerializedName("location_id")
    val locationId: Long? = null,
    @SerializedName("size")
    val pageSize: Int = 10,
) {
    companion object {
        const val PAGE_SIZE = 10
    }
}
