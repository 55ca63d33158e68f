/*
 * Posts a ProductPaginationReq as the JSON body of the general product search and returns a page
 * of Product records, sending ADVANCE as the grant level by default.
 */
package com.pelvivio.lib.product.selectactivity.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.lib.product.selectactivity.domain.Product
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IProductService {
    @POST("/portal/products")
    suspend fun searchProducts(
        @Body req: ProductPaginationReq,
        @Header("x-data-grant-level")
        dataGrantLevel: String = "ADVANCE"
    ): ResultEntity<RecordsEntity<Product>>
}
