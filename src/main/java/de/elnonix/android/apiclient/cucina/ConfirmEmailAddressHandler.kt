package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.ConfirmEmailAddressMutation

/**
 * Handler for the response of [CucinaCustomerRepository.confirmEmailAddress].
 *
 * @param callback The callback for the response data.
 */
internal class ConfirmEmailAddressHandler
/**
 * Default constructor for [ConfirmEmailAddressHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<Pair<Boolean, String>>) -> Unit) : (Resource<ConfirmEmailAddressMutation.Data>) -> Unit {

    // Reduces the mutation result to a pair of confirmation flag and address to show.
    override fun invoke(result: Resource<ConfirmEmailAddressMutation.Data>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                val customer = result.data?.customer
                val confirmVerification = customer?.confirmEmailVerification

                // Any missing level in the chain yields false rather than an error, so a
                // successful call can still report not confirmed.
                val ok = result.data != null
                                && customer != null
                                && confirmVerification != null
                                && confirmVerification.ok

                // An absent address becomes an empty string, even when ok is false.
                val emailForDisplay = confirmVerification?.emailAddress ?: ""

                callback.invoke(Resource.withData(Pair(ok, emailForDisplay)))
            }
            // A bare Exception stands in when the failed result has none.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
