/*
 * Turns the username change result into a Boolean success for the callback, or passes on a
 * failure.
 */
package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SetUserNameMutation

internal class SetLoginEmailAddressResponse(private val callback: (Resource<*>) -> Unit) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        val responseNew = when (response.status) {
            // The nullable equals gives false on null instead of throwing, and it is
            // case-sensitive, so only exactly "ok" gives true.
            ResultStatus.SUCCESS -> Resource.success(
                (response.data as SetUserNameMutation.Data?)?.user?.changeUsername
                    .equals("ok")
            )
            ResultStatus.ERROR -> Resource.failure(response.exception ?: Exception())
            else -> return
        }
        callback(responseNew)
    }
}
