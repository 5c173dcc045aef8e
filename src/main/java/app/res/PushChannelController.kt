/*
 * Implements PermissionManager on top of a push repository and the Android notification service.
 * isRequesting reports whether notifications can reach the user. The other calls subscribe to,
 * unsubscribe from or query the "process" channel for a customer through the repository, and a
 * callback carries the outcome. clearRequests drops all channel subscriptions and resets
 * registration only when that succeeds. showRationale asks for Google Play services to be made
 * available when they are not.
 */
package app.res

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import de.elnonix.android.pushalot.PushalotRepository

class PushChannelController(
    private val pushalotRepository: PushalotRepository,
    private val context: Context
) : PermissionManager {

    override fun isRequesting(): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Starts from the app-wide notification switch, so the channel check below can only turn
        // true into false.
        var granted = manager.areNotificationsEnabled()
        if (granted) {
            // A missing channel counts as enabled; an existing one must not be muted
            manager.getNotificationChannel("serviceapp.pushmessages")?.also {
                granted = it.importance != NotificationManager.IMPORTANCE_NONE
            }
        }
        return granted
    }

    override fun isDenied(customerId: String) = pushalotRepository.hasSubscription("process", customerId)

    override fun requestPermission(customerId: String, callback: (Boolean) -> Unit) =
        pushalotRepository.unsubscribeFromChannel("process", customerId, callback)

    override fun showRationale(activity: Activity) {
        // Any status other than SUCCESS starts the Play services resolution flow on the given
        // activity.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
        }
    }

    override fun clearRequests() {
        pushalotRepository.unsubscribeFromAllChannels {
            // Registration is reset only when the unsubscribe callback reports true; on false it
            // is kept.
            if (it) pushalotRepository.resetRegistration()
        }
    }

    override fun checkPermission(customerId: String, callback: (Boolean) -> Unit) =
        pushalotRepository.subscribeToChannel("process", customerId, callback)

}
