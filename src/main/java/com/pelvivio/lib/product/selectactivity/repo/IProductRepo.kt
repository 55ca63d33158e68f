package com.pelvivio.lib.product.selectactivity.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.product.selectactivity.domain.Category
import com.pelvivio.lib.product.selectactivity.domain.Location
import com.pelvivio.lib.product.selectactivity.domain.Product

/**
 * Paged product searches. Each call returns one page of products wrapped in Result, filtered by
 * name, categories and location.
 *
 * Stops Kotlin from putting wildcard types like List<? extends Category> in JVM signatures, so
 * Java callers and reflection see the exact generic types.
 */
@JvmSuppressWildcards
interface IProductRepo {

    // search products for composing
    suspend fun searchComposeProducts(
        name: String?,
        page: Int,
        categories: List<Category>,
        location: Location?,
    ): Result<RecordsEntity<Product>>

    // search activities for chat
    suspend fun searchChatActivities(
        name: String?,
        page: Int,
        categories: List<Category>,
        location: Location?,
    ): Result<RecordsEntity<Product>>

}
