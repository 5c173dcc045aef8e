/*
 * Checks device preferences with the test application's context. A second DevicePrefs instance has
 * to read what the first one stored, so values must persist beyond a single object.
 */
package app.core

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicePrefsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loginHintSurvivesLogoutOnlyWithPrefill() {
        val prefs = DevicePrefs(context)
        prefs.customerId = "max@example.org"
        prefs.username = "Max"
        prefs.setSelectedProduct(2)
        prefs.logout()
        // Without prefill, logout clears the customer id and the user name and resets the selected
        // product index to 0.
        assertNull(DevicePrefs(context).customerId)
        assertNull(prefs.username)
        assertEquals(0, prefs.getSelectedProductIndex().value)

        // Prefill has to be set before logout for the customer id to survive it.
        prefs.setPrefillLogin(true)
        prefs.customerId = "max@example.org"
        prefs.logout()
        assertEquals("max@example.org", DevicePrefs(context).customerId)
    }

    @Test
    fun pushMessageAndConfigRoundTrip() {
        val prefs = DevicePrefs(context)
        prefs.pushNotification = hashMapOf("type" to "NEW_INVOICE", "contractId" to "7")
        prefs.setAppConfig("{}")
        prefs.updateFeatureFlagTimestamp()
        val again = DevicePrefs(context)
        // A fresh instance must return the same map, so the stored form keeps both keys and their
        // values.
        assertEquals(mapOf("type" to "NEW_INVOICE", "contractId" to "7"), again.pushNotification)
        assertEquals("{}", again.appConfig)
        assert(again.featureFlagTimestamp > 0)
        again.clearPushNotification()
        // After clearing, the push message reads as an empty map, not as null.
        assertEquals(emptyMap<String, Any>(), again.pushNotification)
    }
}
