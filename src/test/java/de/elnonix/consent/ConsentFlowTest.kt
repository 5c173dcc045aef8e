package de.elnonix.consent

import android.app.Application
import android.content.Context
import android.os.Looper
import backend.consent.ConsentServer
import de.elnonix.consent.domain.ConsentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The consent check at the first start: the consent screen opens, "accept all" is stored (TCF strings)
 * and sent to the consent server, and the trackers are switched on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentFlowTest {
    private val server = ConsentServer.start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    @Suppress("OPT_IN_USAGE")
    @Test
    fun firstStartShowsTheConsentScreenAndAcceptAllIsStoredAndSent() {
        val enabled = mutableMapOf<String, Boolean>()
        ConsentTracker.configure(app)
            .addFirebaseTracker { enabled["Firebase"] = it }
            .addGoogleAdManager { enabled["GoogleAdManager"] = it }
            .setPrivacyPolicy("https://example.org/privacy")
            .apply()
        val login = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val check = GlobalScope.async(Dispatchers.IO) { ConsentTracker.checkAndDisplayAsync(login) }
        await { check.isCompleted }
        check.getCompletionExceptionOrNull()?.let { throw it }
        val started = shadowOf(login).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(ConsentActivity::class.java, started).setup().get()
        activity.findViewById<android.view.View>(R.id.toolbar_accept_all)!!.performClick()
        await { server.devices.isNotEmpty() }
        val body = Json.parseToJsonElement(server.devices.values.single()).jsonObject
        assertEquals("""{"Firebase":true,"GoogleAdManager":true}""", body["consent"].toString())
        assertEquals(mapOf("Firebase" to true, "GoogleAdManager" to true), enabled)
        assertTrue(activity.isFinishing)
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals("0".repeat(135) + "1", prefs.getString("IABTCF_VendorConsents", null)!!.take(136))
        assertTrue(ConsentTracker.getConsentConfiguration(app).settings.all { it.enabled })
    }
}
