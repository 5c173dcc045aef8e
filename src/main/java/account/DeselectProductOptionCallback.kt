/*
 * Interprets a deselect-product-option result by its first message: exactly "Ok" becomes success
 * true, any other message a DataOptionBookingException error, and no message an
 * UnknownErrorException error; failed calls forward their exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.DeselectProductOptionMutation
import app.util.Callback
import de.elnonix.android.apiclient.api.model.error.DataOptionBookingException
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException

internal class DeselectProductOptionCallback(private val callback: Callback) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                val data = result.data as DeselectProductOptionMutation.Data?
                val message = data?.customerProduct?.setOptionInChangeCart?.messages?.firstOrNull()

                message?.let {
                    callback(
                        if (it == "Ok") {
                            Resource.success(true)
                        } else {
                            Resource.error(
                                DataOptionBookingException()
                            )
                        }
                    )
                } ?: callback(Resource.error(UnknownErrorException()))
            }
            ResultStatus.ERROR -> {
                callback(Resource.error(result.exception))
            }
            else -> {
            }
        }
    }
}
