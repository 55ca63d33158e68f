/*
 * Declares a suspend lookup that turns an address string into a Location result.
 */
package com.quarolor.facility.repo

import com.pelvivio.lib.network.Result
import com.quarolor.facility.repo.model.Location

interface ILocationRepo {
    suspend fun searchLocation(address: String): Result<Location>
}
