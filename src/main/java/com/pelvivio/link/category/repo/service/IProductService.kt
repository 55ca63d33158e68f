package com.pelvivio.link.category.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.category.repo.model.ReserveDone
import retrofit2.http.POST

interface IProductService {
    /** Completes the reservation of what the signed-in user's shopping cart holds. */
    @POST("portal/cui/shoppingcart/complete")
    suspend fun completeReserve(): ResultEntity<ReserveDone>
}
