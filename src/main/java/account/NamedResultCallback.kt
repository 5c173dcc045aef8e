/*
 * Wraps the caller's callback for the itemized invoice query. On success it forwards the
 * itemizedInvoice object reached through invoice, and on error the exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.ItemizedInvoiceQuery

/**
 * Hands on the itemized invoice of a product. The billing id it was asked for is kept with the
 * callback (it is not part of the request); turning the usages into list items is left to the caller.
 */
internal class NamedResultCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
    private val billingId: String,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // A null data, invoice or itemizedInvoice gives success with null data rather than an
            // error, so the caller must handle null.
            ResultStatus.SUCCESS -> callback.invoke(
                Resource.success((response.data as ItemizedInvoiceQuery.Data?)?.invoice?.itemizedInvoice)
            )
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
