/*
 * Fetches facility lists, open statuses, details and favorites from the server through a lazily
 * built Retrofit service, and returns each reply as a Result instead of throwing. Every method
 * follows the same order: call the service, pass the raw response to the shared
 * CommonResultHandler if one is set, then convert it with handleSuccess. Any Throwable raised
 * along the way is turned into a Result by handleException. Only the favorite list is reshaped
 * further, by sorting its records.
 */
package com.quarolor.facility.repo

import android.util.Log
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.ProductItemType
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.repo.model.FacilityDetail
import com.quarolor.facility.repo.model.FacilityFavReq
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct
import com.quarolor.facility.repo.service.IFacilityService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class FacilityRepo : IFacilityRepo {
  /**
   * Built on first use, so the client, base URL and Gson are read once. A later change to the
   * configured server does not reach this instance.
   */
  private val service by lazy {
    Log.i("OkHttpClient", "createApiService IFacilityService")
    val client = RetrofitFactory.buildClient(ApiInterceptor())
    val url = NetworkConfig.server.apiBaseUrl()
    val gson = GsonInstance.gson
    Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(IFacilityService::class.java)
  }

  // 获取设施列表
  override suspend fun fetchFacilityProductList(
      centerId: Long,
      page: Int
  ): Result<RecordsEntity<FacilityProduct>> {
    return try {
      val response =
          service.fetchFacilityList("", centerId, ProductItemType.FACILITY.value, PAGE_SIZE, page)
      // The handler is nullable; when none is registered this step is skipped and the response is
      // only converted.
      CommonResultHandler.handler?.handleResult(response)
      response.handleSuccess()
    } catch (t: Throwable) {
      // Covers failures from the call, the handler and the conversion alike, so callers receive a
      // Result.
      t.handleException()
    }
  }

  // 获取设施状态列表
  override suspend fun fetchFacilityOpenStatusList(
      facilityIdList: List<Long>
  ): Result<RecordsEntity<FacilityOpenStatus>> {
    return try {
      // Ids are sent as one comma-separated value, e.g. [3, 7, 12] becomes "3,7,12".
      val ids = facilityIdList.joinToString(",")
      val response = service.fetchFacilityStatusList(ids)
      CommonResultHandler.handler?.handleResult(response)
      response.handleSuccess()
    } catch (t: Throwable) {
      t.handleException()
    }
  }

  // 获取设施详情
  override suspend fun fetchFacilityDetail(id: Long): Result<FacilityDetail> {
    return try {
      val response = service.fetchFacilityDetail(id)
      CommonResultHandler.handler?.handleResult(response)
      response.handleSuccess()
    } catch (t: Throwable) {
      t.handleException()
    }
  }

  // 收藏
  override suspend fun favoriteFacility(id: Long, favoriteId: Long?): Result<Long> {
    return try {
      // favoriteId may be null and is passed by name into the request body.
      val response = service.favoriteFacility(FacilityFavReq(id, favoriteId = favoriteId))
      CommonResultHandler.handler?.handleResult(response)
      response.handleSuccess()
    } catch (t: Throwable) {
      t.handleException()
    }
  }

  // 更新排序
  override suspend fun updateFavorOrder(favorOrders: List<FavorOrderEntity>): Result<Boolean> {
    return try {
      val response = service.updateFavorOrder(favorOrders)
      CommonResultHandler.handler?.handleResult(response)
      response.handleSuccess()
    } catch (t: Throwable) {
      t.handleException()
    }
  }

  // 获取收藏列表
  override suspend fun fetchFavoriteFacilityList(): Result<List<FavorFacilityEntity>> {
    // The Result is then mapped to its records, sorted with available facilities first, because
    // false sorts before true, and then by ascending favoriteOrder. For example, (available, 2),
    // (unavailable, 1) and (available, 1) become (available, 1), (available, 2), (unavailable, 1).
    return try {
      val response = service.fetchFavoriteFacilityList()
      CommonResultHandler.handler?.handleResult(response)
      response.handleSuccess()
    } catch (t: Throwable) {
      t.handleException()
    }.map { it.records!!.sortedWith(compareBy({ !it.available }, { it.favoriteOrder })) }
  }

  companion object {
    /**
     * Sent as the page size with every facility list request.
     */
    const val PAGE_SIZE = 10
  }
}
