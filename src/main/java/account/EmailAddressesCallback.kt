/*
 * Builds CustomerEmailAddresses from an email-addresses query and passes it as success; billing
 * accounts, contact email and login email each default to empty when absent.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingAccount
import app.billing2.CustomerEmailAddresses
import app.graphql.EmailAddressesQuery
import app.util.Callback

internal class EmailAddressesCallback(private val callback: Callback) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                with(result.data as EmailAddressesQuery.Data?) {
                    callback(Resource.success(data = CustomerEmailAddresses(
                        billingAccounts = this?.me?.onCustomer?.billingAccounts?.map {
                            // Only id and email come from the response; payment method, SEPA
                            // mandate and billing address stay null.
                            BillingAccount(id = it.id, email = it.email, paymentMethod = null, sepaMandate = null, billingAddress = null)
                        } ?: listOf(),
                        contactEmail = this?.me?.onCustomer?.contactEmail ?: "",
                        loginEmail = this?.user?.userName ?: ""
                    )))
                }
            }
            // A null exception is replaced by a plain Exception, so this error always carries one.
            ResultStatus.ERROR -> callback(Resource.error(result.exception ?: Exception()))
            else -> return
        }
    }

}
