/*
 * Maps a bank account mutation response through the repository's mapper; a SUCCESS without data is
 * reported as a GeneralSepaErrorException instead of a success.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SetBankAccountMutation
import de.elnonix.android.apiclient.api.model.error.GeneralSepaErrorException

internal class SepaResultCallback(
    private val callback: (Resource<*>) -> Unit,
    private val repository: AccountRepository,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val responseData = (response.data as SetBankAccountMutation.Data?)
                val result = responseData?.let {
                    Resource.success(repository.apiModelMapper.mapBankAccount(it))
                }
                callback.invoke(result ?: Resource.error(GeneralSepaErrorException()))
            }

            // Request failures forward the response's own exception rather than the SEPA-specific
            // one, so callers see two kinds of error.
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
