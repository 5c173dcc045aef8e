/*
 * Wraps the caller's callback for the credit-institution query, so success yields a Pair and error
 * its exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.GetCreditInstitutionQuery

/**
 * Hands on the bank of an IBAN as a pair of bank name and BIC; a missing BIC becomes an empty string.
 */
internal class NameResponseCallback(
    private val callback: (Resource<*>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // let runs even when validateIban is null, so null data still yields a Pair whose bank
            // name is null, never a null Pair.
            ResultStatus.SUCCESS -> callback.invoke(Resource.success((response.data as GetCreditInstitutionQuery.Validation?)?.validateIban.let { Pair(it?.bankName, it?.bic ?: "") }))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
