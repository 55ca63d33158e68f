/*
 * Declares suspend calls for facility data: one facility's detail, a center's product list by
 * page, open statuses for a batch of facility ids, and the favorites list with adding and
 * reordering.
 */
package com.quarolor.facility.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.repo.model.FacilityDetail
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct

interface IFacilityRepo {
    suspend fun fetchFacilityDetail(id: Long): com.pelvivio.lib.network.Result<FacilityDetail>
    suspend fun fetchFacilityProductList(centerId: Long, page: Int)
            : com.pelvivio.lib.network.Result<RecordsEntity<FacilityProduct>>
    suspend fun fetchFacilityOpenStatusList(facilityIdList: List<Long>)
            : com.pelvivio.lib.network.Result<RecordsEntity<FacilityOpenStatus>>
    suspend fun fetchFavoriteFacilityList(): Result<List<FavorFacilityEntity>>
    /**
     * favoriteId defaults to null, so callers may pass only the facility id; the Long outcome
     * comes back wrapped in Result.
     */
    suspend fun favoriteFacility(id: Long, favoriteId : Long? = null): Result<Long>
    suspend fun updateFavorOrder(favorOrders: List<FavorOrderEntity>): Result<Boolean>
}
