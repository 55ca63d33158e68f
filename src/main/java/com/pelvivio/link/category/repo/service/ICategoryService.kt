package com.pelvivio.link.category.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.category.api.domain.CategoryEntity
import retrofit2.http.GET

interface ICategoryService {
    /** The seasons (categories) the signed-in user's organisation registers for. */
    @GET("portal/categories")
    suspend fun getCategories(): ResultEntity<List<CategoryEntity>>
}
