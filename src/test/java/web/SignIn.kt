package web

import android.app.Application
import android.os.Looper
import de.elnonix.android.base.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.StandIns

/** Starts the stand-ins and logs customer 4711 in through the login screen, as LoginTest does. */
object SignIn {

    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    fun logIn(app: Application) {
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.attemptAutoLogin()
        shadowOf(Looper.getMainLooper()).idle()
        val browser = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == "com.auth0.android.provider.AuthenticationActivity" }
        StandIns.auth0.browse(browser)
        check(idleUntil { login.isFinishing }) { "login did not finish" }
        shadowOf(app).clearNextStartedActivities()
    }
}
