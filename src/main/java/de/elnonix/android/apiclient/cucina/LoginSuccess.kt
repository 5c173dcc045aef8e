/*
 * Tells the callback a login finished, as a success Resource made without data.
 */
package de.elnonix.android.apiclient.cucina

import app.api.Resource

internal class LoginSuccess(
    private val callback: (Resource<*>) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(Resource.success())
    }
}
