/*
 * Builds the consent library's tracker for the app, linking the consent switch to the app's
 * [Tracker] and taking the privacy link from the session's current config.
 */
package app.tracking

import android.content.Context
import app.config.SessionProvider
import de.elnonix.consent.ConsentTracker

/**
 * Configures the consent library for this app: the app's analytics (reported through [Tracker],
 * the Firebase item of the consent screen) and the privacy policy from the remote config.
 */
object ConsentTrackerFactory {

    /**
     * The privacy link is read from config.value once, when create runs; the builder gets that
     * string, so a later config change does not reach this tracker.
     */
    fun create(context: Context, sessionProvider: SessionProvider, tracker: Tracker): ConsentTracker =
        ConsentTracker.configure(context)
            .addFirebaseTracker { enabled -> tracker.setEnabled(enabled) }
            .setPrivacyPolicy(sessionProvider.config.value.legalLinks.privacyURL)
            .apply()
}
