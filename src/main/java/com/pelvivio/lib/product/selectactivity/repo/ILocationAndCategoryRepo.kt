/*
 * Repository contract for fetching product categories and locations, each on its own or both in
 * one call that takes a cache.
 */
package com.pelvivio.lib.product.selectactivity.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.lib.product.selectactivity.domain.Category
import com.pelvivio.lib.product.selectactivity.domain.Location
import com.pelvivio.lib.product.selectactivity.vm.CategoryAndLocationCache

// Category & Location Repository
interface ILocationAndCategoryRepo {
    /**
     * The Boolean only reports success; the loaded lists go into the given cache.
     */
    suspend fun loadCategoriesAndLocations(cache : CategoryAndLocationCache) : Result<Boolean>

    suspend fun loadCategories() : Result<List<Category>>
    suspend fun loadLocations() : Result<List<Location>>
}
