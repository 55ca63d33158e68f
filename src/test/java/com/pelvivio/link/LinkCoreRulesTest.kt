/*
 * Checks organisation, branding, settings, token storage and role rules against a stub server,
 * using real components resolved from the application's dependency graph. The signIn helper asks
 * the server for a new session and runs the post-login request the sign-in screens make, so a test
 * can switch between a member and a guest. Some steps edit the server's live JSON between calls to
 * show which updates the client accepts. The server runs once per class, with its address set as a
 * system property before the application starts.
 */
package com.pelvivio.link

import android.graphics.Color
import com.pelvivio.lib.network.BizException
import com.pelvivio.lib.network.Result
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.theme.Theme
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The organisation, branding, settings, token and role rules, on the server replacement. */
@RunWith(RobolectricTestRunner::class)
class LinkCoreRulesTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as ActiveLinkApplication

    /**
     * Resolves any bound type from the application's graph, chosen by the reified type parameter.
     */
    private inline fun <reified T : Any> get(): T = app.di.direct.instance()

    /** Completes a sign-in with the server's tokens as the sign-in screens do. */
    private fun signIn(userId: String, agencyId: String, isGuest: Boolean) {
        // The session's access and refresh tokens, the numeric user id and an expiry of 3600 make
        // up the login entity, with isGuest choosing a guest or a member.
        val session = server.newSession(userId, agencyId)
        val loginUser = LoginUserEntity(session.accessToken, userId.toLong(), "ep-$userId", 3600, session.refreshToken, isGuest)
        // The token cache is handed to the network configuration before the post-login request,
        // which must return Success(true).
        NetworkConfig.token(get<ITokenCache>())
        assertEquals(Result.Success(true), runBlocking { get<IPassportLoginInternalRepo>().requestRealAgencyLoginRequiredInfo(loginUser) })
    }

    @Test
    fun organisationBrandingAndSettingsAreKeptPerOrganisation() {
        val agencyCache = get<IAgencyCache>()
        val repo = AgencyRepo(agencyCache)
        // The cast to Success fails the test if the list request returns an error.
        val agencies = runBlocking { (repo.fetchAgencyList() as Result.Success).data }
        assertEquals(listOf("Lakeshore Parks", "Maple Leaf Parks", "Prairie Parks", "Riverside Recreation", "Springfield Recreation"),
            agencies.map { it.displayName })
        assertTrue(agencies.single { it.code == "mapleleaf" }.isCa)
        agencyCache.saveSelectedAgency(agencies.single { it.code == "springfield" })
        signIn("501", "1001", false)
        // Refreshing branding needs the signed-in session for the selected organisation, so it
        // follows signIn.
        assertEquals(Result.Success(true), runBlocking { repo.refreshAgencyBranding() })

        // The next start of the app reads the organisation and its branding back and themes itself with it.
        val restarted = AgencyCache(get())
        assertEquals("springfield", restarted.agencyCode)
        restarted.setupBranding(app)
        assertEquals(Color.parseColor("#2E7D32"), Theme.colorTheme.colorPrimary)

        // A branding changed without a newer time is not taken; a newer one is.
        val branding = server.area("agency").getAsJsonArray("agencies").map { it.asJsonObject }
            .single { it.get("id").asString == "1001" }.getAsJsonObject("branding")
        // Only the colour changes and updatedTime stays the same, so the refresh keeps the cached
        // colour.
        branding.addProperty("themeColor", "#6A1B9A")
        runBlocking { repo.refreshAgencyBranding() }
        assertEquals("#2E7D32", agencyCache.branding?.themeColor)
        // Raising updatedTime by one makes the server copy newer, and this refresh takes the new
        // colour.
        branding.addProperty("updatedTime", branding.get("updatedTime").asLong + 1)
        runBlocking { repo.refreshAgencyBranding() }
        assertEquals("#6A1B9A", agencyCache.branding?.themeColor)

        // Settings are kept per organisation: another one has none until fetched, the first keeps its own.
        val settings = get<ISystemSettingsRepo>()
        assertTrue(runBlocking { settings.fetchSystemSettings() } is Result.Success)
        assertEquals("M/d/yyyy h:mm a", settings.dateTimeFormat)
        // After switching to the other organisation, its settings are not cached and the date
        // format differs from the first organisation's.
        agencyCache.saveSelectedAgency(agencies.single { it.code == "mapleleaf" })
        assertNull(settings.cachedData)
        assertEquals("MMM d, yyyy h:mm a", settings.dateTimeFormat)
        agencyCache.saveSelectedAgency(agencies.single { it.code == "springfield" })
        // Switching back finds the first organisation's settings still cached, without a new
        // fetch.
        assertEquals("M/d/yyyy h:mm a", settings.getDateTimeFormat())
    }

    @Test
    fun tokensAreKeptEncryptedAndPlainOnesOfAnOlderVersionAreMigrated() {
        val preferences = get<ItemSharedPreferences>()
        // Plain values stored directly under the access_token and refresh_token keys, before
        // upgrade() runs.
        preferences.saveStringItem("access_token", "plain-access")
        preferences.saveStringItem("refresh_token", "plain-refresh")
        // upgrade() removes both plain entries, yet a fresh TokenCache still reads the access
        // token, so the value was moved rather than lost.
        TokenCache(preferences).upgrade()
        assertNull(preferences.getStringItem("access_token"))
        assertNull(preferences.getStringItem("refresh_token"))
        assertEquals("plain-access", TokenCache(preferences).accessToken)

        val tokenCache = TokenCache(preferences)
        runBlocking { tokenCache.cacheToken("access-2", "refresh-2") }
        // No stored preference value equals either token, so neither is kept as a plain value.
        assertFalse(preferences.preferences.all.values.any { it == "access-2" || it == "refresh-2" })
        assertEquals("access-2", TokenCache(preferences).accessToken)
        tokenCache.cleanTokenCache()
        // After cleaning, a fresh cache reads an empty string, not null.
        assertEquals("", TokenCache(preferences).accessToken)
    }

    @Test
    fun membersAndGuestsGetWhatTheirRoleGrants() {
        signIn("501", "1001", false)
        val userRepo = get<IUserRepo>()
        val userCache = get<IUserCache>()
        assertEquals("Pat", userCache.user()?.firstName)
        assertEquals("501", userCache.customerId())
        // A member is granted every permission, can fetch the two family members the server lists,
        // and has the chat feature.
        assertTrue(ActivePermission.values().all { it.isGranted(userCache.role) })
        assertEquals(listOf("Pat", "Sam"), runBlocking { (userRepo.requestFamilyMembers() as Result.Success).data }.map { it.firstName })
        assertTrue(get<IFeatureRepo>().hasFeature(FEATURE_VALUE.CHAT))

        // Signing in again as a guest updates the same user cache. No permission is granted, and
        // the family request fails with a BizException carrying PERMISSION_ERROR.
        signIn("502", "1001", true)
        assertTrue(userCache.isGuest)
        assertFalse(ActivePermission.values().any { it.isGranted(userCache.role) })
        val error = runBlocking { userRepo.requestFamilyMembers() } as Result.Error
        assertEquals(BizException.PERMISSION_ERROR, (error.error as BizException).code)
    }
}
