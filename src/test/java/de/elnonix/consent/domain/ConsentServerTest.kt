/*
 * Calls ApiRepository against a local ConsentServer: the vendor list is downloaded into
 * LocalRepository, and then a tracker config is posted and checked in the JSON body stored under
 * the device's UUID.
 */
package de.elnonix.consent.domain

import android.app.Application
import android.os.Looper
import backend.consent.ConsentServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentServerTest {
    private val server = ConsentServer.start()
    private val local = LocalRepository(RuntimeEnvironment.getApplication())
    /**
     * The repository reads what it sends, such as the device UUID and the tracker config, from the
     * same LocalRepository that the test writes to.
     */
    private val api = ApiRepository("de.example.app", "1.0", local)

    @After
    fun stop() = server.stop()

    /** Retrofit resumes on the main thread, so the main looper runs while the call waits. */
    @Suppress("OPT_IN_USAGE")
    private fun call(block: suspend () -> Unit) {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, job.isCompleted)
    }

    @Test
    fun vendorListIsFetchedAndStoredConsentIsSent() {
        call { api.refreshVendorList() }
        val vendors = local.getCurrentVendorList()!!
        // The vendor list is stored with its version and download time.
        assertEquals(150, vendors.vendorListVersion.value)
        assertNotNull(vendors.downloaded)
        // Vendor ids 755 and 136 belong to the Google Ad Manager item; ConsentFlowTest relies on
        // 136 as well.
        assertEquals(setOf(755, 136), vendors.getVendors(ConsentItem.Id.googleAdManager).map { it.id.value }.toSet())

        // The expiry of 1_800_000_000_000 ms is sent in seconds: 1_800_000_000_000 / 1000 =
        // 1800000000, as asserted below.
        local.setTrackerConfig(
            ConsentStoreModel(
                Date(), Date(1_800_000_000_000),
                listOf(ConsentStoreEntry(ConsentItem.Id.firebase, true), ConsentStoreEntry(ConsentItem.Id.taboola, false)),
            ),
        )
        call { api.sendUpdateTrackers(local.getTrackerConfig()) }
        // The server keys each body by the device UUID that getOrCreateUUID returns.
        val body = Json.parseToJsonElement(server.devices.getValue(local.getOrCreateUUID())).jsonObject
        assertEquals("1800000000", body["expiresAt"].toString())
        // Item ids go out as display names mapped to their enabled flags.
        assertEquals("""{"Firebase":true,"Taboola":false}""", body["consent"].toString())
        assertEquals("\"Android\"", body["os"].toString())
    }
}
