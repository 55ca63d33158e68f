/*
 * Declares the Retrofit endpoints for challenges, where each suspend function is one HTTP call and
 * the challenge id, where a call takes one, is put into the path by @Path. Each answer comes
 * wrapped in ResultEntity, and list answers are also wrapped in RecordsEntity. Reads are GETs,
 * while the customer's status changes through PUT (read, progress) or POST (accept, not
 * interested).
 */
package com.pelvivio.link.challenge.repo.service

import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.ResultEntity
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAccept
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendeeResp
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeId
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in customer's challenges. */
interface IChallengeService {
    /**
     * All the customer's challenges, with no status filter in the request; the two calls below ask
     * the server for a narrower list.
     */
    @GET("portal/challenges/customer")
    suspend fun getCustomerChallenges(): ResultEntity<RecordsEntity<Challenge>>

    @GET("portal/challenges/customer/accepted")
    suspend fun getCustomerAcceptedChallenges(): ResultEntity<RecordsEntity<Challenge>>

    @GET("portal/challenges/customer/notaccepted")
    suspend fun getCustomerNotAcceptedChallenges(): ResultEntity<RecordsEntity<Challenge>>

    @GET("portal/challenges/{challenge_id}")
    suspend fun getChallenge(@Path("challenge_id") challengeId: Long): ResultEntity<Challenge>

    /**
     * One answer carries both the leaderboard list and the customer's own entry, as
     * ChallengeAttendeeResp.
     */
    @GET("portal/challenges/{challenge_id}/attendees")
    suspend fun getAttendees(@Path("challenge_id") challengeId: Long): ResultEntity<ChallengeAttendeeResp>

    /** Answers the customer's status in the challenge after the update (ChallengeStatus.value). */
    @PUT("portal/challenges/{challenge_id}/progress")
    suspend fun updateChallengeProgress(
        @Path("challenge_id") challengeId: Long,
        @Query("progress") progress: Double,
        @Query("completedTime") completedTime: Long?
    ): ResultEntity<Int>

    /**
     * The family members who can join this one challenge with the customer.
     */
    @GET("portal/challenges/{challenge_id}/familymembers")
    suspend fun getFamilyMembers(@Path("challenge_id") challengeId: Long): ResultEntity<RecordsEntity<ChallengeFamilyMember>>

    /**
     * Takes no id: it answers every family member together with the ids of the challenges they
     * have joined.
     */
    @GET("portal/challenges/familymembers")
    suspend fun getFamilyMembersChallenges(): ResultEntity<RecordsEntity<MemberChallenges>>

    /** Answers the customer's status in the challenge after the accept. */
    @POST("portal/challenges/{challenge_id}/accept")
    suspend fun acceptChallenge(
        @Path("challenge_id") challengeId: Long,
        @Body acceptance: ChallengeAccept
    ): ResultEntity<Int>

    /**
     * Turns an offered challenge from UNREAD to READ once it is shown.
     */
    @PUT("portal/challenges/{challenge_id}/read")
    suspend fun readChallenge(@Path("challenge_id") challengeId: Long): ResultEntity<Boolean>

    /**
     * Unlike the other calls about one challenge, the id travels in the JSON body as ChallengeId,
     * not in the path.
     */
    @POST("portal/challenges/notinterested")
    suspend fun markNotInterested(@Body challengeId: ChallengeId): ResultEntity<Boolean>
}
