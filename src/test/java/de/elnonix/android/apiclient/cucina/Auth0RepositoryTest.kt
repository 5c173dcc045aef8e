package de.elnonix.android.apiclient.cucina

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.core.ApiClientPrefs
import app.network.NetworkChecker
import app.network.ServerConfigProvider
import app.network.UserAgentHeaderProvider
import com.auth0.android.jwt.JWT
import de.elnonix.android.apiclient.ApiClientKeyLoader
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StandIns

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Auth0RepositoryTest {

    private val auth0 get() = StandIns.auth0
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A plain resumed activity for the SDK to start its browser activity from.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun start() = StandIns.start(app)

    @After
    fun reset() {
        auth0.customerId = "1000001"
    }

    /**
     * Built fresh for each test from collaborators over the application context.
     */
    private fun repository(): Auth0Repository {
        val store = ApiClientPrefs(app)
        return Auth0Repository(UserAgentHeaderProvider(app), ServerConfigProvider(store, ApiClientKeyLoader()), app, NetworkChecker(app))
    }

    /** Plays the browser for the intent that the SDK started, then waits for the callback. */
    private fun browse(result: () -> Any?): Any? {
        // Idling first lets the SDK start its browser intent before the intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        auth0.browse(shadowOf(app).nextStartedActivity)
        // Polls up to 200 times, 25 ms apart, which is about 5 s plus idle time; it returns the
        // first non-null result, or null on a timeout.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun loginStoresCheckedCredentialsAndLogoutClearsThem() {
        val repository = repository()
        var outcome: Any? = null
        // The callbacks store either "success" or the error object in outcome.
        repository.requestAccessToken(activity, "kunde@example.de", { outcome = "success" }, { outcome = it })
        assertEquals("success", browse { outcome })
        assertTrue(repository.isLoggedIn())
        assertEquals("1000001", JWT(repository.getAccessToken()).getClaim("customerId").asString())

        // Cleared so a leftover login result cannot count as the logout's.
        outcome = null
        repository.logout(activity, { outcome = "success" }, { outcome = it })
        assertEquals("success", browse { outcome })
        assertFalse(repository.isLoggedIn())
    }

    @Test
    fun loginWithoutCustomerIdMustCompleteRegistrationAndStoresNothing() {
        // With no customer id the issued token has no customerId claim.
        auth0.customerId = null
        val repository = repository()
        var outcome: Any? = null
        repository.requestAccessToken(activity, "kunde@example.de", { outcome = "success" }, { outcome = it })
        assertTrue(browse { outcome } is CustomerMustCompleteRegistrationException)
        assertFalse(repository.isLoggedIn())
    }
}
