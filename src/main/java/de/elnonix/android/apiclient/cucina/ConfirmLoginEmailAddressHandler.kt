package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.ConfirmUsernameMutation

/**
 * Handler for the response of [CucinaCustomerRepository.confirmLoginEmailAddress].
 *
 * @param callback The callback for the response data.
 */
internal class ConfirmLoginEmailAddressHandler
/**
 * Default constructor for [ConfirmLoginEmailAddressHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<Boolean>) -> Unit) : (Resource<ConfirmUsernameMutation.Data>) -> Unit {

    // Reduces the mutation result to one flag; other statuses than SUCCESS and ERROR produce no
    // callback.
    override fun invoke(result: Resource<ConfirmUsernameMutation.Data>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                val user = result.data?.user
                val confirmVerification = user?.confirmUsernameVerification

                // Missing data, user or verification all give false, so SUCCESS status alone does
                // not mean the login address was confirmed.
                val ok = result.data != null
                                && user != null
                                && confirmVerification != null
                                && confirmVerification.ok

                callback.invoke(Resource.withData(ok))
            }
            // Replaces a null exception with a bare Exception.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
