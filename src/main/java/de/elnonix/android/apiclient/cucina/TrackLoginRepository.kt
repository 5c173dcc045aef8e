/*
 * Implements LoginTracker by sending a TrackLastLoginMutation in the background. trackLogin
 * returns before the request finishes.
 */
package de.elnonix.android.apiclient.cucina

import android.util.Log
import app.api.LoginTracker
import app.graphql.TrackLastLoginMutation
import app.network.GraphqlApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackLoginRepository(private val requestHandler: GraphqlApiClient) : LoginTracker {
    override fun trackLogin() {
        Log.d(
            LoginTracker::class.java.simpleName,
            "track login"
        )
        // Each call creates a new scope with no parent, so no caller's lifecycle cancels the
        // request.
        CoroutineScope(Dispatchers.IO).launch {
            with(requestHandler) {
                // The empty callback drops the result, so failures go unreported.
                TrackLastLoginMutation().executeNetworkQuery {
                    // ignore
                }
            }
        }
    }
}
