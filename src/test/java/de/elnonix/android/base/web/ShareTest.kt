/*
 * Shares a PDF from the cache directory through ShareHelper.shareFile and checks the chooser
 * intent, the content URI in its share intent, and that ShareChosenComponentReceiver reports only
 * a picked target to the Tracker taken from Koin. The recording Tracker keeps only
 * trackEvent(AnalyticsEvent, …) calls and ignores every other method.
 */
package de.elnonix.android.base.web

import account.ShareHelper
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import app.tracking.AnalyticsEvent
import app.tracking.ShareDocument
import app.tracking.Tracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Sharing an exported PDF through the FileProvider, and tracking the target the user chose. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {
    /**
     * Each entry is one tracked event: its toString followed by its params in order.
     */
    private val events = mutableListOf<List<String>>()
    private val tracker = object : Tracker {
        override fun trackScreen(screenName: String, screenClass: String) {}
        override fun track(event: AnalyticsEvent, vararg params: String) {}
        override fun track(event: String, vararg params: String) {}
        override fun trackEvent(event: AnalyticsEvent, vararg params: String) {
            events += listOf(event.toString()) + params
        }
        override fun trackEvent(event: String, vararg params: String) {}
        override fun setUserProperty(name: String, value: String?) {}
        override fun setEnabled(enabled: Boolean) {}
    }

    /**
     * Koin is started inside the test, so it is stopped here; otherwise a later startKoin would
     * fail.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun sharedFileGoesOutThroughTheFileProviderAndTheChosenTargetIsTracked() {
        // Only the Tracker is registered, so the receiver's tracking goes to the recording object.
        startKoin { modules(module { single<Tracker> { tracker } }) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the file's existence and name matter; the three bytes are arbitrary content.
        val file = File(activity.cacheDir, "Rechnung.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        ShareHelper.shareFile(activity, file.absolutePath, "invoice")

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33 on; the typed overload does not
        // exist on older levels.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file name survives into the content URI, under the provider's authority and its
        // cache path.
        assertEquals("content://de.elnonix.provider.md/cache/Rechnung.pdf", uri.toString())

        // What the OS sends back once a target is picked; without a component nothing is tracked.
        val receiver = ShareChosenComponentReceiver()
        // The first broadcast has no EXTRA_CHOSEN_COMPONENT, and the single event asserted below
        // proves it tracked nothing.
        receiver.onReceive(activity, Intent().putExtra("content_type", "invoice"))
        receiver.onReceive(activity, Intent().putExtra("content_type", "invoice")
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.mail", "com.mail.Compose")))
        // The third value is the ComponentName flattened as package/class; the second is the
        // content_type extra.
        assertEquals(listOf(listOf(ShareDocument.toString(), "invoice", "com.mail/com.mail.Compose")), events)
    }
}
