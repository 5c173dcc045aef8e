package de.elnonix.android.apiclient.cucina

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import app.api.KeyValueStore
import app.network.NetworkChecker
import app.network.ServerConfigProvider
import app.network.UserAgentHeaderProvider
import com.auth0.android.jwt.JWT
import de.elnonix.android.apiclient.ApiClientKeyLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreStandIn
import standin.Auth0StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Auth0RepositoryTest {

    private val auth0 = Auth0StandIn().start()
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun stop() = auth0.stop()

    private fun repository(): Auth0Repository {
        AndroidKeyStoreStandIn.install()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // the device's browser, which Auth0StandIn.browse plays
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
        val store = object : KeyValueStore {
            val values = mutableMapOf<String, String>()
            override fun contains(key: String) = key in values
            override fun get(key: String) = values[key]
            override fun put(key: String, value: String) { values[key] = value }
            override fun remove(key: String) { values.remove(key) }
            override fun reset(key: String) { values.remove(key) }
        }
        return Auth0Repository(UserAgentHeaderProvider(app), ServerConfigProvider(store, ApiClientKeyLoader()), app, NetworkChecker(app))
    }

    /** Plays the browser for the intent that the SDK started, then waits for the callback. */
    private fun browse(result: () -> Any?): Any? {
        shadowOf(Looper.getMainLooper()).idle()
        auth0.browse(shadowOf(app).nextStartedActivity)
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
        repository.requestAccessToken(activity, "kunde@example.de", { outcome = "success" }, { outcome = it })
        assertEquals("success", browse { outcome })
        assertTrue(repository.isLoggedIn())
        assertEquals("1000001", JWT(repository.getAccessToken()).getClaim("customerId").asString())

        outcome = null
        repository.logout(activity, { outcome = "success" }, { outcome = it })
        assertEquals("success", browse { outcome })
        assertFalse(repository.isLoggedIn())
    }

    @Test
    fun loginWithoutCustomerIdMustCompleteRegistrationAndStoresNothing() {
        auth0.customerId = null
        val repository = repository()
        var outcome: Any? = null
        repository.requestAccessToken(activity, "kunde@example.de", { outcome = "success" }, { outcome = it })
        assertTrue(browse { outcome } is CustomerMustCompleteRegistrationException)
        assertFalse(repository.isLoggedIn())
    }
}
