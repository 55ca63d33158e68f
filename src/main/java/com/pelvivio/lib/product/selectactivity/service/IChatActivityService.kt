/*
 * Posts a ChatActivityReq as the JSON body of the room product search and returns a page of
 * Product records.
 */
package com.pelvivio.lib.product.selectactivity.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.lib.product.selectactivity.domain.Product
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IChatActivityService {
    /**
     * Callers that omit dataGrantLevel send the header value ADVANCE.
     */
    @POST("/portal/products/rooms")
    suspend fun searchProducts(
        @Body req: ChatActivityReq,
        @Header("x-data-grant-level") dataGrantLevel: String = "ADVANCE",
    ): ResultEntity<RecordsEntity<Product>>
}
