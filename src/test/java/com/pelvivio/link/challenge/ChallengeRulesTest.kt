package com.pelvivio.link.challenge

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.beltarix.basic.fitness.HealthStore
import com.beltarix.basic.fitness.standin.HealthConnectStandIn
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.Result
import com.pelvivio.link.challenge.repo.ChallengeCompletedManager
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.repo.domain.GoalType
import com.pelvivio.link.challenge.vm.ChallengeListVM
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.start.StartDriver.waitFor
import com.pelvivio.networkmodule.network.NetworkConfig
import com.beltarix.basic.fitness.DistanceUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.LocalDate
import java.time.ZoneId

/** The challenge rules: goal and unit texts, the completed queue, the lists on the server, the step upload. */
@RunWith(RobolectricTestRunner::class)
class ChallengeRulesTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            // The URL is published before any test runs, so each later signIn and request goes to
            // this stub.
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        /**
         * Also has to be static, for the same JUnit 4 reason as startServer.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * The same preferences file holds the tokens from signIn and the completed-challenge queues,
     * which are kept apart only by their cache-key suffix.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = ItemSharedPreferences(app.getSharedPreferences("active_link", Context.MODE_PRIVATE))

    /** Signs the user in as the app does once it has the tokens. */
    private fun signIn(userId: String) {
        // Each call gets a new token pair for the given customer id from the stub server.
        val session = server.newSession(userId, "1001")
        val tokenCache = TokenCache(preferences)
        // cacheToken is a suspend function, so it runs under runBlocking. The tokens have to be
        // stored before NetworkConfig is given the cache.
        runBlocking { tokenCache.cacheToken(session.accessToken, session.refreshToken) }
        // The environment is read from the preferences first, then the token source is attached.
        NetworkConfig.setupEnv(preferences.preferences)
        NetworkConfig.token(tokenCache)
    }

    /**
     * Captured when the test instance is built, before any test replaces the provider, so
     * resetHealthConnect can restore it.
     */
    private val deviceHealthConnect = HealthStore.clientProvider

    @After
    fun resetHealthConnect() {
        HealthConnectStandIn.clear()
        HealthStore.clientProvider = deviceHealthConnect
    }

    @Test
    fun goalsAndUnitsAreFormattedByGoalType() {
        val view = TextView(app)
        // Step goals round to whole numbers with grouping: 12345.6 becomes "12,346". Distance
        // goals keep three decimals: 1234.5678 becomes "1,234.568".
        view.bindChallengeGoalString(GoalType.STEP.value, 12345.6)
        assertEquals("12,346", view.text)
        view.bindChallengeGoalString(GoalType.DISTANCE.value, 1234.5678)
        assertEquals("1,234.568", view.text)
        // The unit text depends on the goal type, and for distance also on the distance unit. An
        // unknown goal type such as 99 falls back to "steps".
        view.bindChallengeGoalType(GoalType.DISTANCE.value, 5.0, DistanceUnit.MILE.value)
        assertEquals("mi", view.text)
        view.bindChallengeGoalType(GoalType.ATTENDANCE_CHECK_IN_BY_DAY.value, 1.0, 0)
        assertEquals("day", view.text)
        view.bindChallengeGoalType(99, 2.0, 0)
        assertEquals("steps", view.text)
        // The start time in epoch millis is formatted in the given zone with the given pattern,
        // after the word "Starts".
        view.bindChallengeDateRange("America/Chicago", 1_767_279_600_000, 0, "MMM d, yyyy")
        assertEquals("Starts Jan 1, 2026", view.text)
        // A null count of participants who have met the goal is shown as 0.
        view.bindingChallengeEndByGoalCount(3, null)
        assertEquals("Ends when 3 participants meet the goal (0 so far)", view.text)

        // A Challenge built with no goal type formats as steps. 97 and 98 show distance in km, and
        // 4200 of a 10000 goal gives 42 percent.
        assertEquals("10,000 steps", Challenge(goal = 10000.0).goalWithType(app))
        assertEquals("5.5 km", Challenge(goalType = GoalType.DISTANCE.value, goal = 5.5).goalWithType(app))
        assertEquals(42, Challenge(goal = 10000.0, progress = 4200.0).progressPercentDisplay)
    }

    @Test
    fun completedChallengesShowOldestFirstOnceAndOutliveARestart() {
        // A plain started Activity acts as HOME. Each shownId call takes the next intent that HOME
        // started, or null if it started none.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The key suffix scopes the queue to one customer inside the shared preferences.
        val pat = ICacheKeyGenerator { "_501_springfield" }
        val manager = ChallengeCompletedManager(preferences, pat)
        manager.addCompletedChallenges(Challenge(id = 1, name = "First"))
        manager.addCompletedChallenges(Challenge(id = 2, name = "Second"))
        // Also checks that any started intent targets ChallengeCompletedActivity before reading
        // the challenge id it carries.
        fun shownId() = shadowOf(home).nextStartedActivity
            ?.also { assertEquals(ChallengeCompletedActivity::class.java.name, it.component?.className) }
            ?.getParcelableExtra<Challenge>(ChallengeCompletedActivity.KEY_CHALLENGE)?.id

        // Another customer has a queue of their own.
        ChallengeCompletedManager(preferences) { "_502_springfield" }.showCompletedChallenges(home)
        // Customer 502's queue is empty, so nothing is started and the queue of 501 is left alone.
        assertNull(shownId())

        // A new manager is built for every call, so the queue must come back from preferences and
        // not from memory. Each call shows one challenge, oldest first: 1, then 2, then none.
        ChallengeCompletedManager(preferences, pat).showCompletedChallenges(home)
        assertEquals(1L, shownId())
        ChallengeCompletedManager(preferences, pat).showCompletedChallenges(home)
        assertEquals(2L, shownId())
        ChallengeCompletedManager(preferences, pat).showCompletedChallenges(home)
        assertNull(shownId())
    }

    @Test
    fun acceptAndNotInterestedMoveChallengesBetweenTheLists() = runBlocking {
        signIn("501")
        val repo = ChallengeRepo()
        // A Result.Error here fails the test with a ClassCastException rather than an assertion
        // message.
        fun ids(result: Result<List<Challenge>>) = (result as Result.Success).data.map { it.id }

        // Challenges the app can't show on Android (7004) are left out of every list.
        assertEquals(listOf(7002L, 7003L, 7005L), ids(repo.requestCustomerNotAcceptedChallenges()))
        assertEquals(listOf(7001L, 7006L, 7007L), ids(repo.requestCustomerAcceptedChallenges()))

        // The challenge stays in the not-accepted list but moves to its end with the
        // NOT_INTERESTED status.
        repo.markNotInterested(7003)
        val notAccepted = (repo.requestCustomerNotAcceptedChallenges() as Result.Success).data
        assertEquals(listOf(7002L, 7005L, 7003L), notAccepted.map { it.id })
        assertEquals(ChallengeStatus.NOT_INTERESTED.value, notAccepted.last().status)

        // 7002 asks for an invitation code; Sam (511) joins with Pat.
        val lakeshore = notAccepted.first()
        assertTrue(lakeshore.needInvitationCode)
        // A wrong invitation code comes back as a Result.Error that wraps a BizException with code
        // "900301".
        val wrong = repo.acceptChallenge(lakeshore.copy(invitationCode = "NOPE"), listOf("511"))
        assertEquals("900301", ((wrong as Result.Error).error as BizException).code)
        // The failed accept did not take the family member: they are still offered for 7002.
        assertEquals(listOf("511"), (repo.requestFamilyMembers(7002) as Result.Success).data.records!!.map { it.customerId })
        // The right code accepts the challenge and returns the ONGOING status value.
        assertEquals(Result.Success(ChallengeStatus.ONGOING.value), repo.acceptChallenge(lakeshore.copy(invitationCode = "lake42"), listOf("511")))

        // 7002 now sits in the accepted list, in id order.
        assertEquals(listOf(7001L, 7002L, 7006L, 7007L), ids(repo.requestCustomerAcceptedChallenges()))
        assertEquals(listOf("Sam Lee"), (repo.requestChallenge(7002) as Result.Success).data.participantNames)
        val sam = (repo.requestFamilyMembersChallenges() as Result.Success).data.records!!.single()
        // The family member's challenge ids now include 7002 next to 7003.
        assertEquals(listOf(7002L, 7003L), sam.challengeIds)
        // Once they have joined 7002, the member is no longer offered for it.
        assertTrue((repo.requestFamilyMembers(7002) as Result.Success).data.records!!.isEmpty())
    }

    @Test
    fun stepsPastTheGoalCompleteTheChallenge() {
        signIn("501")
        // Yesterday's start of day in the same zone that HealthStore uses, so all three records
        // fall on one local day.
        val zone = ZoneId.of("America/Chicago")
        val yesterday = LocalDate.now(zone).minusDays(1).atStartOfDay(zone).toInstant()
        HealthStore.timezone = zone.id
        HealthStore.clientProvider = { HealthConnectStandIn }
        HealthConnectStandIn.grantedPermissions += HealthStore.PERMISSIONS
        // The records add up to 6000 + 5000 + 900 = 11900, the progress that is asserted later.
        HealthConnectStandIn.addSteps(6000, yesterday.plusSeconds(3600), yesterday.plusSeconds(7200))
        HealthConnectStandIn.addSteps(5000, yesterday.plusSeconds(36000), yesterday.plusSeconds(39600))
        HealthConnectStandIn.addSteps(900, yesterday.plusSeconds(50000), yesterday.plusSeconds(50400))

        // observeForever is needed because the test has no lifecycle owner. Each completed
        // challenge the view model posts is collected.
        val viewModel = ChallengeListVM()
        var loaded: Result<List<Challenge>>? = null
        viewModel.myChallengesEventResult.observeForever { loaded = it }
        val completed = mutableListOf<Challenge>()
        viewModel.challengeCompletedResult.observeForever { completed += it }
        // Setting the event to true starts the load, and waitFor polls until a result comes in.
        viewModel.myChallengesEvent.value = true
        waitFor { loaded != null }
        // 7001 has to be ongoing before the upload, or there is nothing for the upload to
        // complete.
        assertTrue(7001L in viewModel.onGoingChallenges.map { it.id })

        viewModel.uploadChallengesProgress(app)
        waitFor { completed.isNotEmpty() }
        assertEquals(7001L, completed.single().id)
        assertEquals(11900.0, completed.single().progress, 0.0)

        // Pat met the goal at the end of the second record (11:00), before Jordan (noon).
        val attendees = runBlocking { (ChallengeRepo().requestAttendees(7001) as Result.Success).data }
        assertEquals(ChallengeStatus.COMPLETED.value, attendees.currentAttendee?.status)
        // The running total is 6000 after the first record and 11000 after the second, which ends
        // at 39600 s after midnight. That end becomes the completedTime.
        assertEquals(yesterday.plusSeconds(39600).toEpochMilli(), attendees.currentAttendee?.completedTime)
        // The current customer, 501, comes first in the attendee ranking.
        assertEquals(listOf(501L, 9101L, 9102L), attendees.attendees!!.take(3).map { it.id })
    }
}
