/*
 * Tests the push code against a local PushServer: registering the device's Firebase token,
 * subscribing and unsubscribing a channel, failing against a dead server, registering from
 * onNewToken through koinPushalotModule, and showing a message as a notification. Repository
 * results arrive later through callbacks, so await pumps the main looper until a condition holds
 * or 10 s pass. The pushalot.baseUrl and pushalot.key system properties configure the push code.
 * They are saved when each test instance is created and restored in stop, because they outlive the
 * test in the shared JVM.
 */
package de.elnonix.android.pushalot

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import backend.firebase.FirebaseTokenStandIn
import backend.pushalot.PushServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app side of a push tap: an intent carrying the push data. */
class PushTestApp : Application(), PushalotApplication {
    /**
     * The tap opens an "open" intent whose type extra is the push's "type" value, or null if the
     * push has none; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
     */
    override fun getLaunchIntent(data: Map<String, String>): PendingIntent =
        PendingIntent.getActivity(this, 0, Intent("open").putExtra("type", data["type"]), PendingIntent.FLAG_IMMUTABLE)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApp::class)
class PushalotTest {
    // Tests share one JVM: the app's stand-ins (start.StandIns) may point the push code at their server already.
    private val saved = listOf("pushalot.baseUrl", "pushalot.key").associateWith { System.getProperty(it) }
    /**
     * JUnit builds a new instance for every test, so each test gets its own server, and stop shuts
     * it down.
     */
    private val server = PushServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.stop()
        // A property that was unset is cleared, because System.setProperty does not accept a null
        // value.
        saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }

    /**
     * Each round runs the main looper's pending work and sleeps 5 ms; the final assertTrue turns a
     * timeout into a test failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    @Test
    fun deviceRegistersAndSubscribesTheCustomersProcessChannel() {
        // The key is set before the repository is built and is sent as given in the Authorization
        // header checked below.
        System.setProperty("pushalot.key", "a2V5")
        FirebaseTokenStandIn.install("token-1")
        val repository = PushalotRepositoryImpl(PushalotPreferences(context), context)
        val results = mutableListOf<Boolean>()

        repository.subscribeToChannel("process", "4711") { results += it }
        await { results.size == 1 }
        // The server maps device ids to tokens; single fails if token-1 was registered twice or
        // not at all.
        val deviceId = server.tokens.entries.single { it.value == "token-1" }.key
        assertEquals(listOf(true), results)
        // The channel name goes out behind a fixed "com.example.app." prefix as identifier, and
        // the customer id goes out as parameter.
        assertEquals("""[{"identifier":"com.example.app.process","parameter":"4711"}]""", server.subscriptions[deviceId].toString())
        assertEquals("Basic a2V5", server.lastAuthorization)
        // The repository also records the subscription locally, and unsubscribeFromAllChannels
        // clears that record together with the server's list.
        assertTrue(repository.hasSubscription("process", "4711"))

        repository.unsubscribeFromAllChannels { results += it }
        await { results.size == 2 }
        assertEquals(listOf(true, true), results)
        assertEquals("[]", server.subscriptions[deviceId].toString())
        assertFalse(repository.hasSubscription("process", "4711"))
    }

    @Test
    fun newTokenRegistersTheDeviceThroughTheKoinModule() {
        System.setProperty("pushalot.key", "a2V5")
        FirebaseTokenStandIn.install("token-3")
        startKoin { androidContext(context); modules(koinPushalotModule) }
        try {
            // onNewToken on a service built by Robolectric must reach the server through the
            // module's wiring; stopKoin is in finally so a timeout does not leave Koin running.
            Robolectric.buildService(PushalotMessagingService::class.java).create().get().onNewToken("token-3")
            await { server.tokens.containsValue("token-3") }
        } finally {
            stopKoin()
        }
    }

    @Test
    fun unreachableServerReportsFailureAndStoresNothing() {
        System.setProperty("pushalot.key", "a2V5")
        FirebaseTokenStandIn.install("token-2")
        val results = mutableListOf<Boolean>()
        // The old address is kept and the server stopped, so pointing pushalot.baseUrl at it makes
        // every request fail to connect.
        val url = server.baseUrl
        server.stop()
        System.setProperty("pushalot.baseUrl", url)
        val repository = PushalotRepositoryImpl(PushalotPreferences(context), context)
        repository.subscribeToChannel("process", "4711") { results += it }
        await { results.isNotEmpty() }
        // A failed subscription reports false exactly once and leaves no local record.
        assertEquals(listOf(false), results)
        assertFalse(repository.hasSubscription("process", "4711"))
    }

    @Test
    fun pushIsShownOnThePushChannelAndItsTapCarriesTheData() {
        // The push fields are read from the message data: "message" becomes the title and
        // "mesgBody" the text.
        val data = Bundle().apply {
            putString("type", "NEW_INVOICE")
            putString("message", "Neue Rechnung")
            putString("mesgBody", "Ihre Rechnung ist da.")
        }
        Robolectric.buildService(PushalotMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(data))

        // Exactly one notification, posted on the "serviceapp.pushmessages" channel; its content
        // intent is the PendingIntent from PushTestApp.getLaunchIntent, which carries the push
        // type.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("serviceapp.pushmessages", notification.channelId)
        assertEquals("Neue Rechnung", shadowOf(notification).contentTitle)
        assertEquals("Ihre Rechnung ist da.", shadowOf(notification).contentText)
        assertEquals("NEW_INVOICE", shadowOf(notification.contentIntent).savedIntent.getStringExtra("type"))
    }
}
