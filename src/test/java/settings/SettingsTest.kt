/*
 * Tests the settings screen after a real login through SignedIn.logIn, and the PIN lock. The push
 * part counts subscriptions on the push server that mention 4711 before and after each toggle.
 * Before the next tap it waits until the server, the view model and the switch all agree. The PIN
 * part goes from the settings to the app lock and then to SetPinActivity through captured intents,
 * types through the key buttons, and returns the result to the app-lock screen so LogoutService
 * reports a PIN lock. The second test stores a PIN directly and checks that the app asks for it
 * when a screen comes back from the background.
 */
package settings

import account.AccountRepository
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.core.DevicePrefs
import app.lockscreen.NotificationSettingsViewModel
import app.security.LockType
import app.security.LogoutService
import de.elnonix.android.base.login.LoginActivity
import de.elnonix.android.base.settings.AppLockActivity
import de.elnonix.android.base.settings.SettingsActivity
import de.elnonix.android.kundenservice.R
import de.elnonix.lockscreen.SetPinActivity
import kotlinx.coroutines.runBlocking
import lockcore.PinPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SignedIn.idleUntil
import settings.SignedIn.logIn
import start.StandIns

/**
 * The settings as the "more" page opens them after a login: push messages on and off through the
 * "process" channel on the push server, prefilling the login, and the app-lock screen with its
 * set-PIN screen (four digits, repeated; a mismatch starts over).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
    }

    @After
    fun stop() {
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    /**
     * Counts, over all tokens, the subscriptions whose text form contains the customer id.
     */
    private fun processChannels() = StandIns.push.subscriptions.values.flatten().count { it.toString().contains("4711") }

    @Test
    fun pushPrefillAndAppLockWithANewPin() {
        logIn()
        // The customer is at hand, as on the dashboard's page that opens the settings.
        runBlocking { GlobalContext.get().get<AccountRepository>().fetchCustomerInfo() }
        val prefs = GlobalContext.get().get<DevicePrefs>()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val push = settings.findViewById<android.widget.CompoundButton>(R.id.pushSwitch)!!
        val model = ViewModelProvider(settings)[NotificationSettingsViewModel::class.java]
        // The screen shows its state (a user taps once it shows), then push goes on and off; each tap
        // waits until the app has the push server's answer (toggleResult), as a tap meanwhile is dropped.
        assertTrue(idleUntil { model.tokenState.value != null })
        // The count is measured as a baseline rather than assumed to be zero, because the push
        // server lives for the whole JVM and earlier tests may have left subscriptions on it.
        val before = processChannels()
        push.performClick()
        assertTrue(idleUntil { processChannels() == before + 1 && model.toggleResult.value == true && push.isChecked })
        push.performClick()
        assertTrue(idleUntil { processChannels() == before && model.toggleResult.value == false && !push.isChecked })

        // The check is relative to the current value, so it holds whatever default DevicePrefs
        // starts with.
        val prefill = prefs.isPrefillLogin
        settings.findViewById<android.widget.CompoundButton>(R.id.prefillSwitch)!!.performClick()
        assertEquals(!prefill, prefs.isPrefillLogin)

        settings.findViewById<android.view.View>(R.id.fourthSettingText)!!.performClick()
        val lockIntent = shadowOf(app).nextStartedActivity
        val lock = Robolectric.buildActivity(AppLockActivity::class.java, lockIntent).setup().get()
        lock.findViewById<android.view.View>(R.id.setPinText)!!.performClick()
        // The PIN screen is started for a result, so its intent is taken from the lock activity's
        // shadow, not from the application's.
        val pinIntent = shadowOf(lock).nextStartedActivityForResult.intent
        val pin = Robolectric.buildActivity(SetPinActivity::class.java, pinIntent).setup().get()
        val keys = listOf(R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5)
        // keys holds only the digits 1 to 5, indexed by the digit minus '1'. For example, '4'
        // gives keys[3], which is key_4; any other digit would be out of range.
        fun type(digits: String) = digits.forEach { pin.findViewById<Button>(keys[it - '1'])!!.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        fun shows(title: String) = SignedIn.views(pin.window.decorView).any { (it as? android.widget.TextView)?.text == title }
        // "1234" and then "1235" differ, so entry starts over and the screen stays open. "4321"
        // typed twice matches, the screen finishes, and 4321 is the stored PIN.
        assertTrue(shows("PIN eingeben")); type("1234"); assertTrue(shows("PIN wiederholen")); type("1235")
        assertTrue(!pin.isFinishing)
        type("4321"); type("4321")
        assertTrue(pin.isFinishing)
        assertEquals("4321", PinPreferences(app).getPin())
        // Delivering RESULT_OK to the lock screen is what makes it switch the lock type that
        // LogoutService then reports.
        shadowOf(lock).receiveResult(pinIntent, Activity.RESULT_OK, null)
        assertEquals(LockType.PIN_LOCK, GlobalContext.get().get<LogoutService>().lockType())
    }

    @Test
    fun pinAskedForWhenTheAppComesBack() {
        // The lock type is stored by its ordinal.
        PinPreferences(app).run { setPin("2580"); setLockType(LockType.PIN_LOCK.ordinal) }
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Pausing and stopping, then restarting and resuming, plays the app going to the
        // background and coming back. The clear in between leaves only the intent started on
        // return.
        screen.pause().stop()
        shadowOf(app).clearNextStartedActivities()
        screen.restart().resume()
        val lockIntent = shadowOf(app).nextStartedActivity
        assertEquals(SetPinActivity::class.java.name, lockIntent.component?.className)
        val pin = Robolectric.buildActivity(SetPinActivity::class.java, lockIntent).setup().get()
        val keys = listOf(R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9)
        // Here the keys cover 0 to 9, indexed by the digit minus '0'. The wrong "2581" keeps the
        // screen open; the stored "2580" finishes it.
        fun type(digits: String) = digits.forEach { pin.findViewById<Button>(keys[it - '0'])!!.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        type("2581")
        assertTrue(!pin.isFinishing)
        type("2580")
        assertTrue(pin.isFinishing)
    }
}
