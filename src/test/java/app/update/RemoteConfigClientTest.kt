/*
 * Checks how RemoteConfigClient picks a config from a JSON list of predicate and config entries
 * served by a local RemoteConfigServer. It returns the config of the entry whose predicate matches
 * the client's app version and environment. If no entry matches, it returns the very default
 * AppConfig instance it was given.
 */
package app.update

import app.config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reco.model.Priority
import reco.model.Version
import standin.RemoteConfigServer

/** Under Robolectric, as OkHttp looks for Android classes, which the plain JVM cannot initialise. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteConfigClientTest {

    /**
     * A complete config in which only the end-of-life message varies, so the message shows which
     * entry was chosen.
     */
    private fun config(message: String) = """{"callHotline":{"url":"0401","serviceTimes":"immer"},
        "inclSalesTax":"inkl.","terminationReservation":{"url":"0402"},
        "legalLinks":{"legalinfosURL":"a","imprintURL":"b"},
        "register":{"registerAccountURL":"c","completeCustomerRegistrationURL":"d"},
        "contact":{"url":"e"},"offers":{"newOffersURL":"f"},"communicationInfo":{"url":"g"},
        "endOfLife":{"isEnabled":true,"message":"$message"},"updater":{"priority":"high"}}"""

    /**
     * Only the server URL and the app version change between calls; the other constructor
     * arguments stay fixed.
     */
    private fun client(url: String, app: String) = RemoteConfigClient(
        url, AppConfig.getDefault(), AppConfig.serializer(), Version(app), Version("14"), "test", "prod"
    )

    @Test
    fun picksTheEntryWhosePredicateMatchesElseTheDefault() {
        // First entry: versions up to 5.9. Second: versions from 5.10, in environment prod.
        val file = """[{"predicate":{"app":{"to":"5.9"}},"config":${config("alt")}},
            {"predicate":{"app":{"from":"5.10"},"environment":"prod"},"config":${config("neu")}}]"""
        RemoteConfigServer(file).use { server ->
            val fetched = runBlocking { client(server.url, "5.10.1").fetchConfigFlow() }
            assertEquals("neu", fetched.endOfLife.message)
            // The updater's "high" string maps to Priority.HIGH.
            assertEquals(Priority.HIGH, fetched.updater.updatePriority)
            // A prerelease suffix still counts as from 5.10, and 5.0 below falls under "to 5.9".
            val newer = runBlocking { client(server.url, "6.0-rc1").fetchConfigFlow() }
            assertEquals("neu", newer.endOfLife.message)
            val old = runBlocking { client(server.url, "5.0").fetchConfigFlow() }
            assertEquals("alt", old.endOfLife.message)
        }
        // An entry limited to environment git does not match, so the default instance is returned,
        // checked by identity with assertSame.
        RemoteConfigServer("""[{"predicate":{"environment":"git"},"config":${config("git")}}]""").use { server ->
            assertSame(AppConfig.getDefault(), runBlocking { client(server.url, "5.10.1").fetchConfigFlow() })
        }
    }
}
