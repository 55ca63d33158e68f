package com.pelvivio.link.category.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.category.data.EmbedCuiUrlEntity
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

interface IEmbedCuiUrlService {
    /** The registration site's pages, opened on a product's page when one is given. */
    @GET("portal/cui/embedurl")
    suspend fun getEmbedCuiUrl(
        @Query("productId") productId: Long?,
        @Query("isEquipment") isEquipment: Boolean?
    ): ResultEntity<EmbedCuiUrlEntity>

    /** Empties the signed-in user's shopping cart on the registration site. */
    @DELETE("portal/cui/shoppingcart")
    suspend fun cancelShoppingCart(): ResultEntity<Boolean>
}
