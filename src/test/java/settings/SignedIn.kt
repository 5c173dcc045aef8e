package settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.graphql.GraphqlStandIn
import de.elnonix.android.base.login.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StandIns

/** Logs in as LoginTest does (Auth0 stand-in, customer 4711) and idles until callbacks arrive. */
object SignedIn {

    /**
     * Runs the main looper with 20 ms sleeps until done holds or 10 s pass, and returns the last
     * result of done.
     */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.attemptAutoLogin()
        shadowOf(Looper.getMainLooper()).idle()
        StandIns.auth0.browse(generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" })
        // Unlike the wait in LoginTest, only a finished screen ends this one; a refused login
        // fails here after 10 s.
        assertTrue(idleUntil { login.isFinishing })
        shadowOf(app).clearNextStartedActivities()
    }

    /** Customer 4711 in the GraphQL stand-in's data, as its mutations left it. */
    @Suppress("UNCHECKED_CAST")
    fun customer(): MutableMap<String, Any?> {
        // The unchecked casts assume customers is a list of maps under "customers"; first throws
        // if there is no customer 4711.
        val shared = GraphqlStandIn::class.java.getDeclaredField("shared").apply { isAccessible = true }.get(StandIns.graphql) as Map<String, Any?>
        return (shared["customers"] as List<MutableMap<String, Any?>>).first { it["customerId"] == "4711" }
    }

    /** [v] and all views under it. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
