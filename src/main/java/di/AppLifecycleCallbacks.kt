package di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.security.LogoutService

/**
 * Registered by the Application for every activity: when a screen comes to the front, the app
 * lock's state is read anew, since the user may have changed the lock or the device's biometrics
 * while the app was in the background.
 */
class AppLifecycleCallbacks(private val lockService: LogoutService) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) = lockService.refresh()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
