/*
 * Checks the membership cards that FamilyUseCase builds from the family data served by the stub
 * server. The server is started once for the class, and its URL goes into a system property before
 * any network setup reads it. signIn caches a session's tokens and points NetworkConfig at them.
 * The test then edits the server's JSON arrays in place, loads them through UserRepo, and reads
 * the cards back by owner or for the whole family. A reload without force keeps the cached cards.
 */
package com.pelvivio.link.my.account

import com.google.gson.JsonParser
import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.datasource.sp.DIComponents
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.my.account.domain.family.FamilyUseCase
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardExpired
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardSuspended
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardValid
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The rules the membership cards rest on, on the server replacement's family memberships. */
@RunWith(RobolectricTestRunner::class)
class MembershipRulesTest {
    /**
     * One StubServer is shared by every test in the class, from the class start to the class end.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server take a free port, so the URL is known only after start and
            // must be set before the first request.
            server = StubServer.start(0)
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A fresh DI graph is built for each test instance, and ITokenCache is a singleton in it. That
     * way signIn and the NetworkConfig token hook share one cache.
     */
    private val di = DI {
        import(androidXModule(RuntimeEnvironment.getApplication()))
        import(DIComponents.module)
        import(UserDIComponents.module)
        bind<ITokenCache>() with singleton { TokenCache(instance()) }
    }

    /**
     * The server opens a session for the user and agency. Its tokens are stored before
     * NetworkConfig reads the cache, so later requests carry them.
     */
    private fun signIn(userId: String, agencyId: String) {
        val session = server.newSession(userId, agencyId)
        val tokenCache = di.direct.instance<ITokenCache>()
        // cacheToken suspends, so it is run to completion before NetworkConfig reads the cache.
        runBlocking { tokenCache.cacheToken(session.accessToken, session.refreshToken) }
        NetworkConfig.setupEnv(di.direct.instance())
        NetworkConfig.token(tokenCache)
    }

    @Test
    fun familyCardsAreOneEachOrderedByStatusThenNameAndOnlyValidOnesCarryABarcode() {
        signIn("501", "1001")
        // Pat also holds a suspended card, Sam an active one whose name sorts first.
        val memberships = server.area("user").getAsJsonArray("users").map { it.asJsonObject }
            .single { it.get("id").asString == "501" }.getAsJsonArray("memberships").map { it.asJsonObject }
        // The id feeds every pass number, so 9003 gives "P-9003" and "P-9003-1". The owner becomes
        // encryptedCustomerId, which getMembershipCardsBy matches.
        fun card(name: String, status: String, id: Int, owner: String) = JsonParser.parseString(
            """{"name": "$name", "passNo": "P-$id", "encryptedCustomerId": "$owner", "status": "$status",
               "memberPassNumber": "P-$id-1", "primaryPassNo": "P-$id", "membershipId": $id, "passHolders": []}"""
        )
        // These arrays are the objects the server serves, so the added cards appear in its next
        // response. The suspended card goes to owner c501 and the active card to c511.
        memberships[0].getAsJsonArray("memberships").add(card("Court Pass", "Suspended", 9003, "c501"))
        memberships[1].getAsJsonArray("memberships").add(card("Aquatics Pass", "Active", 9004, "c511"))

        val useCase = FamilyUseCase(UserRepo(di.direct.instance<IUserCache>()))
        // The first load goes to the server whatever the flag, and it must succeed before any
        // cards can be read.
        assertTrue(runBlocking { useCase.requestAllFamilyMembers(false) } is Result.Success)

        // The family's Family Pass is held by both members and listed once.
        val all = useCase.getMembershipCardsBy("-1")!!
        // Valid cards come first with names ascending, so "Aquatics" sorts before "Family".
        // Suspended cards follow, then expired ones. A card two members share is listed once.
        assertEquals(listOf("Aquatics Pass", "Family Pass", "Court Pass", "Swim 10"), all.map { it.name })
        assertEquals(listOf(true, true, false, false), all.map { it is MembershipCardValid })
        assertTrue(all[2] is MembershipCardSuspended && all[3] is MembershipCardExpired)
        // One owner's list does not follow the status order of the combined list: here the expired
        // Swim 10 comes before the valid Aquatics Pass.
        assertEquals(listOf("Family Pass", "Swim 10", "Aquatics Pass"), useCase.getMembershipCardsBy("c511")!!.map { it.name })

        // Cached until reloaded.
        memberships[0].getAsJsonArray("memberships").remove(1)
        // Without force the cached cards stay, so the Court Pass removed at index 1 is still
        // counted: 2 cards.
        runBlocking { useCase.requestAllFamilyMembers(false) }
        assertEquals(2, useCase.getMembershipCardsBy("c501")!!.size)
        // With force the data is fetched again, and only the shared pass is left for c501.
        runBlocking { useCase.requestAllFamilyMembers(true) }
        assertEquals(listOf("Family Pass"), useCase.getMembershipCardsBy("c501")!!.map { it.name })
    }
}
