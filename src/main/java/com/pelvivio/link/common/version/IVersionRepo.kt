package com.pelvivio.link.common.version

import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.ResultEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface IVersionService {
    @GET("portal/app/version")
    suspend fun checkVersion(
        @Query("platform") platform: String,
        @Query("version") version: String
    ): ResultEntity<VersionEntity>
}

interface IVersionRepo {
    /** The newer version to offer, or an error (EmptyDataException when this one is the newest). */
    suspend fun checkVersion(): Result<VersionEntity>
}
