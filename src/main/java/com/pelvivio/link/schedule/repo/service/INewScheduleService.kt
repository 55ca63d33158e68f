package com.pelvivio.link.schedule.repo.service

import com.pelvivio.lib.network.ResultEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface INewScheduleService {
    /** The checkout web page of a category's schedules (its route after '#'). */
    @GET("portal/schedules/checkouturl")
    suspend fun getScheduleCheckoutUrlByCategoryId(@Query("categoryId") categoryId: Long): ResultEntity<String>
}
