package account.changes

import android.content.Intent
import android.os.Looper
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.graphql.GraphqlStandIn
import de.elnonix.android.base.login.LoginActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StandIns
import settings.SignedIn

/**
 * The common start of the account-change tests: the app with its stand-ins, logged in as the GraphQL
 * stand-in's customer 4711 the way LoginTest logs in, and a look at that customer's data.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AccountChangeTest {

    protected val app = RuntimeEnvironment.getApplication()

    private lateinit var saved: Map<String, Any?>

    @Before
    fun logIn() {
        StandIns.start(app)
        // The copy is taken before any test runs, so stop() can put the data back.
        @Suppress("UNCHECKED_CAST")
        saved = GraphqlStandIn.copy(customer()) as Map<String, Any?>
        StandIns.auth0.customerId = "4711"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.attemptAutoLogin()
        shadowOf(Looper.getMainLooper()).idle()
        val browser = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" }
        StandIns.auth0.browse(browser)
        // The login screen finishes once the login has gone through.
        idleUntil { login.isFinishing }
        // Intents from the login are cleared, so tests see only their own.
        shadowOf(app).clearNextStartedActivities()
    }

    /** Puts the customer's data back as it was, for the tests that follow. */
    @After
    fun stop() {
        // The map is refilled in place rather than replaced, so whatever holds it sees the
        // restored data.
        customer().apply { clear(); putAll(saved) }
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    protected fun idleUntil(done: () -> Boolean): Boolean {
        // Gives up after 10 seconds and returns whether the condition finally held, so callers can
        // assert on it.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** Customer 4711 in the GraphQL stand-in's data, as its mutations left it. */
    protected fun customer() = SignedIn.customer()

    /**
     * Drains started intents until one for the class is found; the intents before it are consumed,
     * and running out gives null.
     */
    protected fun started(activity: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }

    protected fun click(view: View?) = view!!.performClick()

    /** The texts on the screen of [activity] (snackbars included). */
    protected fun texts(activity: Activity): List<String> =
        views(activity).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /**
     * Goes level by level: each step maps the current views to the children of those that are
     * ViewGroups, and an empty level becomes null, which ends the sequence.
     */
    protected fun views(activity: Activity): Sequence<View> =
        generateSequence(listOf(activity.window.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten()
}
