/*
 * Counts started screens to tell when the whole app leaves and re-enters the foreground, and
 * refreshes the lock state through LogoutService on every resume. The counter and the background
 * flag are shared by onActivityStarted and onActivityStopped, so both must see every activity. If
 * these callbacks were registered after a screen had started, that screen's stop would take the
 * count below zero.
 */
package di

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.security.LockType
import app.security.LogoutService
import de.elnonix.lockscreen.SetPinActivity

/**
 * Registered by the Application for every activity: when a screen comes to the front, the app
 * lock's state is read anew, since the user may have changed the lock or the device's biometrics
 * while the app was in the background. When the app comes back from the background with the PIN
 * lock in force, the PIN screen asks for the PIN before the screen can be used.
 */
class AppLifecycleCallbacks(private val lockService: LogoutService) : Application.ActivityLifecycleCallbacks {

    /** Screens started and not stopped; none left means the app went to the background. */
    private var started = 0
    private var inBackground = false

    override fun onActivityResumed(activity: Activity) = lockService.refresh()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // started++ == 0 tests the count before raising it, so this is true only for the first
        // screen to start. Example: back from the home screen, the count is 0, inBackground is
        // true and the lock is PIN, so the PIN screen opens over this one; its own start then
        // finds the count at 1.
        if (started++ == 0 && inBackground && activity !is SetPinActivity && lockService.lockType() == LockType.PIN_LOCK) {
            activity.startActivity(Intent(activity, SetPinActivity::class.java).putExtra(SetPinActivity.EXTRA_UNLOCK, true))
        }
        inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    // A screen stopped only to be made anew (rotation) does not send the app to the background.
    override fun onActivityStopped(activity: Activity) {
        if (--started == 0 && !activity.isChangingConfigurations) inBackground = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
