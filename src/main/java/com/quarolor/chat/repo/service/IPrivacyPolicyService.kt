package com.quarolor.chat.repo.service

import com.pelvivio.lib.biz.chat.repo.model.PrivacyPolicyUrl
import com.pelvivio.lib.network.ResultEntity
import com.quarolor.chat.repo.ServerVoid
import retrofit2.http.GET
import retrofit2.http.POST

interface IPrivacyPolicyService {
    @GET("portal/orgcustomizations/privacypolicyurl")
    suspend fun privacyPolicyUrl(): ResultEntity<PrivacyPolicyUrl>

    /**
     * This call sends no body, and its reply carries no data to read (ServerVoid).
     */
    @POST("portal/privacypolicyacceptancelogs")
    suspend fun privacyPolicyAcceptAnceLogs(): ResultEntity<ServerVoid>
}
