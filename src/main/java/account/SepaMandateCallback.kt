/*
 * Maps a confirm-bank-account-mandate result through the repository's apiModelMapper for the
 * callback; a success without data becomes a GeneralSepaErrorException error, errors forward their
 * exception, and other statuses are ignored.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.ConfirmBankAccountMandateMutation
import app.util.Callback
import de.elnonix.android.apiclient.api.model.error.GeneralSepaErrorException

internal class SepaMandateCallback(
    private val callback: Callback,
    private val repository: AccountRepository
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                val confirmBankAccountMandate = (result.data as ConfirmBankAccountMandateMutation.Data?)
                // The null check runs before mapping, so the mapper only ever receives non-null
                // data here.
                if (confirmBankAccountMandate != null)
                    callback(Resource.success(data = repository.apiModelMapper.toConfirmBankAccountMandate(confirmBankAccountMandate)))
                else
                    callback(Resource.error(GeneralSepaErrorException()))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
