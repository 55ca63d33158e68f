/*
 * Declares equipment operations scoped to a center: listing types, listing equipment of one type
 * for a range and quantity, and validating a request.
 */
package com.quarolor.facility.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq

interface IEquipmentRepo {
  suspend fun requestEquipmentTypes(centerId: Long): Result<RecordsEntity<CategoryEntity>>

  /**
   * start and end bound the range being queried, and qty is the quantity requested.
   */
  suspend fun requestEquipmentList(
    centerId: Long, typeId: Long, start: Long,
    end: Long, qty: Int,
  ): Result<EquipmentListResp>


  suspend fun validateEquipment(req: EquipmentValidateReq): Result<Any>
}
