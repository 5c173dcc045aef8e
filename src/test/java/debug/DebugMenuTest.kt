/*
 * Drives the debug menu under Robolectric. It writes one log file into the cache's logs folder,
 * taps the login screen's "Debug" text and builds DebugMenuActivity from the intent that tap
 * started. It then moves the pager to its second page and lays out the log list by hand so its
 * rows exist. Finally it taps the only row and checks that the details activity shows the file's
 * content unchanged.
 */
package debug

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.elnonix.android.base.DebugLogDetailedActivity
import de.elnonix.android.base.DebugMenuActivity
import de.elnonix.android.base.login.LoginActivity
import de.elnonix.android.kundenservice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SignedIn.views
import start.StandIns
import java.io.File

/**
 * The debug menu as the login screen's "Debug" opens it (AuthActivity.onDebugClicked): the request log
 * entries found in the cache listed on its "Logs" page, a tapped entry's JSON on the details screen.
 */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
    }

    @After
    fun stop() {
        StandIns.auth0.customerId = "1000001"
        // Koin is stopped so the next test's application start can start it again; a second start
        // on a running Koin throws.
        stopKoin()
    }

    @Test
    fun logsListedAndOneShownAsJson() {
        // The file must exist before the menu is built, so that the Logs page lists it; its
        // content "{}" is what the details screen must show at the end.
        File(app.cacheDir, "logs").apply { mkdirs() }.resolve("1.json").writeText("{}")
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        views(screen.window.decorView).first { (it as? TextView)?.text == "Debug" }.performClick()
        // Each nextStartedActivity call pops one intent and gives null once none is left, which
        // ends the sequence; first throws if the menu was never started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DebugMenuActivity::class.java.name }
        val menu = Robolectric.buildActivity(DebugMenuActivity::class.java, intent).setup().get()
        // Page index 1 holds the LogsFragment; idling the main looper lets the pager create it
        // before the fragment manager is searched.
        menu.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val list = menu.supportFragmentManager.fragments.first { it is DebugMenuActivity.LogsFragment }.requireView() as RecyclerView
        // Without a measure and layout pass the RecyclerView binds no rows, and getChildAt(0)
        // would be null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(DebugLogDetailedActivity::class.java.name, details.component?.className)
        val log = Robolectric.buildActivity(DebugLogDetailedActivity::class.java, details).setup().get()
        assertEquals("{}", log.findViewById<TextView>(R.id.logText)!!.text.toString())
    }
}
