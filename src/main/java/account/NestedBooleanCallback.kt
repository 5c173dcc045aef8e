/*
 * Reduces a postal address validation query to a single Boolean validity flag for the callback.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.ValidatePostalAddressQuery

internal class NestedBooleanCallback(
    private val callback: (Resource<Boolean>) -> Unit,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // An absent validation object or flag counts as invalid, so SUCCESS with no data
                // reports success(false), not an error.
                val returnValue = (response.data as ValidatePostalAddressQuery.Data?)
                    ?.validation
                    ?.validatePostalAddress
                    ?.valid ?: false
                callback.invoke(Resource.success(returnValue))
            }

            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
