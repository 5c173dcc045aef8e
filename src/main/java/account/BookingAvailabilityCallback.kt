/*
 * Turns the result of a product option change submission into a simpler result for the wrapped
 * callback. A confirmed ok becomes success(true), an explicit false becomes a booking error, and a
 * missing flag becomes an unknown error. Failed requests pass their exception through, and any
 * other status is dropped without calling back.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SubmitProductOptionsChangeMutation
import de.elnonix.android.apiclient.api.model.error.DataOptionBookingException
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException

internal class BookingAvailabilityCallback(
    private val callback: (Resource<*>) -> Unit,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val responseData = (response.data as SubmitProductOptionsChangeMutation.Data?)
                val bookingResult = responseData?.customerProduct
                    ?.submitOptionChange
                    ?.ok
                // Null here means the data, the product or the change result was absent, which is
                // reported apart from a refused booking.
                if (bookingResult != null) {
                    if (bookingResult) {
                        callback.invoke(Resource.success(true))
                    } else {
                        callback.invoke(Resource.error(DataOptionBookingException()))
                    }
                } else {
                    callback.invoke(Resource.error(UnknownErrorException()))
                }
            }

            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
