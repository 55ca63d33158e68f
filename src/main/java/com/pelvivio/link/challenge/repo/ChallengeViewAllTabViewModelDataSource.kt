/*
 * Lets a tab request its challenge list without knowing which repository query fills it.
 */
package com.pelvivio.link.challenge.repo

import com.pelvivio.lib.network.Result
import com.pelvivio.link.challenge.repo.domain.Challenge

interface ChallengeViewAllTabViewModelDataSource {
    suspend fun requestChallenges(): Result<List<Challenge>>
}
