/*
 * Declares center lookups: a paged list filtered by optional search text and coordinates, and a
 * nearby-center request. It also covers a local cache and the selected center.
 */
package com.quarolor.facility.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.quarolor.facility.repo.model.CenterEntity

interface ICenterRepo {
  suspend fun requestCenterList(
      page: Int,
      searchTerm: String? = null,
      lat: Double? = null,
      lng: Double? = null,
  ): Result<RecordsEntity<CenterEntity>>

  /**
   * Returns a nullable center directly rather than a Result.
   */
  suspend fun requestNearbyCenter(lat: Double?, lng: Double?): CenterEntity?

  fun cacheCenter(center: CenterEntity)

  fun getCachedCenters(): List<CenterEntity>?

  fun getSelectedCenter(): CenterEntity?
}
