package settings

import android.os.Looper
import de.elnonix.android.base.login.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StandIns

/** Logs in as LoginTest does (Auth0 stand-in, customer 4711) and idles until callbacks arrive. */
object SignedIn {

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
        assertTrue(idleUntil { login.isFinishing })
        shadowOf(app).clearNextStartedActivities()
    }
}
