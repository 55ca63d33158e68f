package com.pelvivio.link.my.account.repo.service

import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.my.account.repo.domain.BadgeOwner
import retrofit2.http.GET

interface IBadgeService {
    /** The badges of each member of the signed-in customer's family. */
    @GET("portal/customers/familymembers/badges")
    suspend fun getFamilyBadges(): ResultEntity<List<BadgeOwner>>
}
