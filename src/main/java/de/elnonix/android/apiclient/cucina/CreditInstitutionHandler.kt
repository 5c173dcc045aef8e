package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.GetCreditInstitutionQuery

/**
 * Handler for the response of [CucinaCustomerRepository.creditInstitution].
 *
 * @param callback The callback for the response data.
 */
internal class CreditInstitutionHandler
/**
 * Default constructor for [CreditInstitutionHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<GetCreditInstitutionQuery.Validation>) -> Unit) : (Resource<GetCreditInstitutionQuery.Data>) -> Unit {

    // Only SUCCESS and ERROR call back; other statuses are ignored.
    override fun invoke(result: Resource<GetCreditInstitutionQuery.Data>) {
        when (result.status) {
            // Passes on just the validation part; a null data gives success carrying null.
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data?.validation))
            // Falls back to a bare Exception if none is attached.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
