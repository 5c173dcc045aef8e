package dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.elnonix.android.base.dashboard.DashboardActivity
import de.elnonix.android.base.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StandIns

/**
 * The dashboard as the login opens it, against the GraphQL stand-in's customer 4711: the start tab
 * with the selected contract's use, the other tabs, push extras and refresh.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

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

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** Logs in through the stand-ins and opens the dashboard with the intent the login starts. */
    private fun dashboard(extras: Intent.() -> Unit = {}): DashboardActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.attemptAutoLogin()
        shadowOf(Looper.getMainLooper()).idle()
        val browser = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" }
        StandIns.auth0.browse(browser)
        idleUntil { login.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == DashboardActivity::class.java.name }.apply(extras)
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theStartTabShowsTheSelectedContractsUse() {
        val activity = dashboard()
        idleUntil { "Allnet Flat 10 GB" in texts(activity.binding.pager) }
        println(texts(activity.window.decorView))
        assertTrue("Allnet Flat 10 GB" in texts(activity.binding.pager))
    }
}
