/*
 * Retrofit declarations for borrowing equipment at a center: the types a center lends, the pieces
 * of one type that are free over a start-to-end range for a quantity, and a POST that checks a
 * chosen piece is still free. Every call suspends and answers inside a ResultEntity, so callers
 * run them from coroutines.
 */
package com.quarolor.facility.repo.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IEquipmentService {
    /** The equipment types a center lends. */
    @GET("portal/equipments/types")
    suspend fun getEquipmentTypes(@Query("centerId") centerId: Long): ResultEntity<RecordsEntity<CategoryEntity>>

    @GET("portal/equipments/available")
    suspend fun getAvailableEquipments(
        @Query("centerId") centerId: Long,
        @Query("typeId") typeId: Long,
        @Query("startTime") start: Long,
        @Query("endTime") end: Long,
        @Query("qty") qty: Int,
    ): ResultEntity<EquipmentListResp>

    @POST("portal/equipments/validation")
    suspend fun validateEquipment(@Body req: EquipmentValidateReq): ResultEntity<Boolean>
}
