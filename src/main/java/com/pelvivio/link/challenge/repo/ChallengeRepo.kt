/*
 * Implements the challenge repository on top of a Retrofit service that is created lazily. Each
 * public call makes one service request and passes the raw response to
 * CommonResultHandler.handler, if one is set. It then converts the response with handleSuccess and
 * turns any thrown Throwable into a failure through handleException, so callers receive a Result
 * or ReqResult and do not need to catch. Challenge-list calls also pass through transform, which
 * keeps only Android-supported records and gives each one a display color. The not-accepted list
 * additionally moves not-interested challenges to the end.
 */
package com.pelvivio.link.challenge.repo

import android.graphics.Color
import android.util.Log
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAccept
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendeeResp
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeId
import com.pelvivio.link.challenge.repo.domain.ChallengeProgress
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.challenge.repo.service.IChallengeService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChallengeRepo : IChallengeRepo {
    /**
     * Built on first access only, so the log line appears once. The base URL is read from
     * NetworkConfig.server at that moment, and later changes to the server config do not reach
     * this instance.
     */
    private val service: IChallengeService by lazy {
        Log.i("OkHttpClient", "createApiService IChallengeService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder().baseUrl(NetworkConfig.server.apiBaseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson)).build()
            .create(IChallengeService::class.java)
    }

    override suspend fun requestCustomerNotAcceptedChallenges(): Result<List<Challenge>> {
        val result = try {
            // The handler sees the response before handleSuccess converts it, and the safe call
            // skips it when no handler is registered.
            service.getCustomerNotAcceptedChallenges().also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            // Catching Throwable means a failure from the request or from the handler inside the
            // try becomes a returned failure rather than propagating.
            throwable.handleException()
        }
        return result.map {
            // Not-interested challenges are moved to the end of the list
            transform(it).toMutableList().let { list ->
                val notInterestedList =
                    list.filter { it.status == ChallengeStatus.NOT_INTERESTED.value }
                // With nothing to move, the filtered list is returned in its original order.
                if (notInterestedList.isEmpty()) return@let list
                // Both removeAll and filter keep relative order, so statuses [A, NI, B, NI] end up
                // as [A, B, NI, NI].
                list.removeAll(notInterestedList)
                list + notInterestedList
            }
        }
    }

    override suspend fun requestAttendees(challengeId: Long): Result<ChallengeAttendeeResp> {
        return try {
            service.getAttendees(challengeId = challengeId)
                .also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }
    }

    override suspend fun requestChallenge(challengeId: Long): Result<Challenge> {
        return try {
            service.getChallenge(challengeId = challengeId)
                .also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }
    }

    override suspend fun updateChallengeProgress(challengeProgress: ChallengeProgress): ReqResult<ChallengeProgress, Int> {
        val result = try {
            service.updateChallengeProgress(
                challengeId = challengeProgress.challenge.id,
                progress = challengeProgress.progress,
                completedTime = challengeProgress.completedTime
            ).also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }
        // Pairs the submitted progress with the outcome, so the caller knows which update
        // succeeded or failed.
        return ReqResult(challengeProgress, result)
    }

    override suspend fun requestFamilyMembers(challengeId: Long): Result<RecordsEntity<ChallengeFamilyMember>> {
        return try {
            service.getFamilyMembers(challengeId = challengeId)
                .also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }
    }

    override suspend fun requestFamilyMembersChallenges(): Result<RecordsEntity<MemberChallenges>> {
        return try {
            service.getFamilyMembersChallenges()
                .also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }
    }


    override suspend fun acceptChallenge(
        challenge: Challenge,
        memberIds: List<String>
    ): Result<Int> {
        return try {
            // With an empty member list the memberIds argument is left out, so ChallengeAccept
            // uses its default for that field.
            val acceptance = if (memberIds.isEmpty()) ChallengeAccept(
                invitationCode = challenge.invitationCode
            ) else ChallengeAccept(invitationCode = challenge.invitationCode, memberIds = memberIds)
            service.acceptChallenge(challengeId = challenge.id, acceptance = acceptance)
                .also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }
    }

    private fun transform(it: RecordsEntity<Challenge>): List<Challenge> {
        // Records whose isAndroidSupport is false or null are dropped before any colors are
        // assigned.
        val records = it.records!!.filter { it.isAndroidSupport == true }
        // The index counts positions in the filtered list, and incomplete challenges still use up
        // an index. For example, a challenge at index 5 that is not incomplete gets colorList[1].
        records.forEachIndexed { index, challenge ->
            if (challenge.status == ChallengeStatus.INCOMPLETE.value) {
                // Incomplete challenges always get this fixed grey, whatever their position.
                challenge.color = Color.parseColor("#E4E8EB")
            } else {
                challenge.color = colorList[index % 4]
            }
        }
        return records
    }

    override suspend fun readChallenge(id: Long): ReqResult<Long, Boolean> {
        val result = try {
            service.readChallenge(challengeId = id)
                .also { CommonResultHandler.handler?.handleResult(it) }
                .handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        // The challenge id is returned together with the outcome, so callers can match the
        // response to the challenge they read.
        return ReqResult(id, result)
    }

    override suspend fun markNotInterested(id: Long): Result<*> {
        return try {
            service.markNotInterested(ChallengeId(id))
                .also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            // The type argument is given explicitly because the Result<*> return type leaves
            // nothing to infer it from.
            throwable.handleException<Any>()
        }
    }

    override suspend fun requestCustomerAcceptedChallenges(): Result<List<Challenge>> {
        // The transform runs on the combined try/catch value through map, with no not-interested
        // reordering, unlike the not-accepted list.
        return try {
            service.getCustomerAcceptedChallenges()
                .also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }.map { transform(it) }
    }

    override suspend fun requestCustomerChallenges(): Result<List<Challenge>> {
        return try {
            service.getCustomerChallenges()
                .also { CommonResultHandler.handler?.handleResult(it) }.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }.map { transform(it) }
    }

    companion object {
        /**
         * There are four colors, which matches the modulo 4 in transform, so the index cycles
         * through every entry.
         */
        val colorList = listOf(
            Color.parseColor("#875AE2"),
            Color.parseColor("#D100B1"),
            Color.parseColor("#FBAD18"),
            Color.parseColor("#00BD4F")
        )
    }
}
