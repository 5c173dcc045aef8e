/*
 * Wraps the caller's callback for the invoices query. On success the data goes through
 * BillingMapper.mapInvoices, and on error only the exception is passed on.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.InvoicesQuery

/**
 * Maps the invoices of a billing account to Invoice items.
 */
internal class ConvertResultCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        // Statuses other than success and error are ignored.
        when (response.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(mapper.mapInvoices(response.data as InvoicesQuery.Data?)))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
