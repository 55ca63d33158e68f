/*
 * Declares the suspend calls for challenges: lists by whether they were accepted, reading one
 * challenge, marking one as not interesting, progress updates, accepting with member ids,
 * attendees, and family members. Most calls return Result. readChallenge and
 * updateChallengeProgress return ReqResult, which takes the request value and a result type.
 */
package com.pelvivio.link.challenge.repo

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendeeResp
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeProgress
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.networkmodule.network.data.ReqResult

interface IChallengeRepo {
    suspend fun requestCustomerChallenges(): Result<List<Challenge>>
    suspend fun requestCustomerAcceptedChallenges(): Result<List<Challenge>>
    suspend fun requestCustomerNotAcceptedChallenges(): Result<List<Challenge>>
    /**
     * The request value is the challenge id, and the result type is Boolean.
     */
    suspend fun readChallenge(id: Long): ReqResult<Long, Boolean>
    suspend fun markNotInterested(id: Long): Result<*>

    suspend fun requestChallenge(challengeId: Long): Result<Challenge>
    /**
     * The progress sent in is the request value, and the result type is Int.
     */
    suspend fun updateChallengeProgress(challengeProgress: ChallengeProgress): ReqResult<ChallengeProgress, Int>
    suspend fun acceptChallenge(challenge: Challenge, memberIds: List<String>): Result<Int>
    suspend fun requestAttendees(challengeId: Long): Result<ChallengeAttendeeResp>
    suspend fun requestFamilyMembers(challengeId: Long): Result<RecordsEntity<ChallengeFamilyMember>>
    suspend fun requestFamilyMembersChallenges(): Result<RecordsEntity<MemberChallenges>>
}
