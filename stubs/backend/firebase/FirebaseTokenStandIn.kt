// Stand-in for Firebase Cloud Messaging's token service, which can't be reached from here.
package backend.firebase

import com.google.android.gms.tasks.Tasks
import de.elnonix.android.pushalot.pushTokenSource
import java.util.UUID

/**
 * Stands in for Firebase Cloud Messaging's token service, which can't be reached from here: hands
 * the push code a fixed token (-Dpushalot.token, or a new random one) instead of asking Firebase.
 */
object FirebaseTokenStandIn {

    /** Makes the push code get [token] as its push token. */
    fun install(token: String = System.getProperty("pushalot.token") ?: "token-${UUID.randomUUID()}") {
        pushTokenSource = { Tasks.forResult(token) }
    }
}
