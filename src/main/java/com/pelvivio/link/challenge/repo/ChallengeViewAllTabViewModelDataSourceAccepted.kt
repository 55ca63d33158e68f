/*
 * Fills a tab with the challenges the customer has accepted.
 */
package com.pelvivio.link.challenge.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.link.challenge.repo.domain.Challenge

class ChallengeViewAllTabViewModelDataSourceAccepted : ChallengeViewAllTabViewModelDataSource {
    /**
     * The repository is only created on the first request.
     */
    private val repo by lazy { ChallengeRepo() }
    override suspend fun requestChallenges(): Result<List<Challenge>> {
        return repo.requestCustomerAcceptedChallenges()
    }
}
