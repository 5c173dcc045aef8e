/*
 * Exercises the consent flow in Robolectric with a plain Application and its own consent server,
 * which is stopped after each test. The first test registers two trackers whose callbacks record
 * their state and runs the consent check off the main thread while await idles the main looper. It
 * then drives the consent screen through the partner list, the privacy page and accept all, and
 * checks the body the server received, the callbacks, the stored TCF preference and the saved
 * configuration. The second test checks the flags of the intent started from the application
 * context.
 */
package de.elnonix.consent

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * The consent check at the first start: the consent screen opens (an item's partners and the
 * privacy page open from it), "accept all" is stored (TCF strings) and sent to the consent server,
 * and the trackers are switched on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentFlowTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a new server.
     */
    private val server = ConsentServer.start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Idles the main looper with a 5 ms pause between checks and fails the test if done() is still
     * false after ten seconds.
     */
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
        // Runs on Dispatchers.IO so that this thread stays free to idle the main looper while the
        // check runs.
        val check = GlobalScope.async(Dispatchers.IO) { ConsentTracker.checkAndDisplayAsync(login) }
        await { check.isCompleted }
        // Rethrows a failure of the check here instead of letting it surface later as a missing
        // started activity.
        check.getCompletionExceptionOrNull()?.let { throw it }
        val started = shadowOf(login).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(ConsentActivity::class.java, started).setup().get()
        // An item's partners open in the partner list, the header's footer opens the privacy page.
        val rows = activity.findViewById<RecyclerView>(R.id.items_rv)!!
        val items = rows.adapter!!
        // Rows are created and bound by hand with view type 1 from position 1 on, skipping the
        // first position; the first row with a visible partner count is used.
        val row = (1 until items.itemCount).map { items.createViewHolder(rows, 1).also { h -> items.bindViewHolder(h, it) }.itemView }
            .first { it.findViewById<View>(R.id.partner_overview_amount)!!.visibility == View.VISIBLE }
        row.findViewById<View>(R.id.patner_overview_container)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one fragment, the partner list opened by the click.
        val partners = activity.supportFragmentManager.fragments.single().requireView()
        assertEquals(row.findViewById<TextView>(R.id.title)!!.text, partners.findViewById<TextView>(R.id.partner_list_toolbar_text)!!.text)
        // The partner count shown in the row must equal the number of entries in the partner list.
        assertEquals(row.findViewById<TextView>(R.id.partner_overview_amount)!!.text.toString().toInt(), partners.findViewById<RecyclerView>(R.id.partner_list)!!.adapter!!.itemCount)
        partners.findViewById<View>(R.id.partner_list_back_button)!!.performClick()
        rows.getChildAt(0).findViewById<View>(R.id.footer)!!.performClick()
        val policy = Robolectric.buildActivity(ConsentDataPolicyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("https://example.org/privacy", shadowOf(policy.findViewById<WebView>(R.id.policy_web_view)).lastLoadedUrl)
        activity.findViewById<android.view.View>(R.id.toolbar_accept_all)!!.performClick()
        await { server.devices.isNotEmpty() }
        // single() requires exactly one device to have reached the server.
        val body = Json.parseToJsonElement(server.devices.values.single()).jsonObject
        assertEquals("""{"Firebase":true,"GoogleAdManager":true}""", body["consent"].toString())
        assertEquals(mapOf("Firebase" to true, "GoogleAdManager" to true), enabled)
        assertTrue(activity.isFinishing)
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        // Only the first 136 characters of the stored value are compared.
        assertEquals("0".repeat(135) + "1", prefs.getString("IABTCF_VendorConsents", null)!!.take(136))
        assertTrue(ConsentTracker.getConsentConfiguration(app).settings.all { it.enabled })
    }

    @Test
    fun theConsentScreenOpensInItsOwnTaskFromTheAppContext() {
        ConsentTracker.showConsentScreen(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, started.component!!.className)
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and android.content.Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
