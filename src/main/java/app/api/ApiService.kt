/*
 * Declares every backend operation the app uses in one interface. Almost all calls take their
 * inputs plus a callback that receives a Resource, so the caller reads Resource.status and casts
 * the data itself, as the account callback classes do with their query types. Login state, logs
 * and the stored user name are handled by the synchronous members.
 */
package app.api

import android.content.Context

import app.api.model.ChangeNoticeStatusInput
import app.api.model.ConfirmBankAccountMandateInput
import app.api.model.SalesPartnerType
import app.api.model.SetBillingAddressInput
import app.api.model.SetDefaultBillingAddressInput
import app.api.model.SetResidentialAddressInput
import app.logging.ApolloLog

/**
 * Most calls are suspending in Kotlin style and report their result through the callback.
 */
interface ApiService {
    suspend fun activateInbox(callback: (Resource<*>) -> Unit)

    suspend fun billingAccounts(callback: (Resource<*>) -> Unit)

    suspend fun billingAccountsWithPaymentMethods(callback: (Resource<*>) -> Unit)

    suspend fun bookableProductOptions(productId: String, callback: (Resource<*>) -> Unit)

    /**
     * holderIsCustomer travels with the IBAN and the billing account id. creditInstitution is the
     * separate lookup that takes the same IBAN string.
     */
    suspend fun changeBankAccount(iban: String, billingAccountId: String, holderIsCustomer: Boolean, callback: (Resource<*>) -> Unit)

    /**
     * confirmation is passed alongside newPassword, although ChangePasswordInput has fields only
     * for username, newPassword and oldPassword.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String, confirmation: String, callback: (Resource<*>) -> Unit)

    suspend fun checkMnpExportOptIn(customerProductId: String, callback: (Resource<*>) -> Unit)

    /**
     * The postcode is a String, so a leading zero, as in 01234, survives.
     */
    suspend fun citiesAndStreetsForPostcode(postalCode: String, callback: (Resource<*>) -> Unit)

    /**
     * Synchronous; pairs with getLogs, which returns the retained entries directly.
     */
    fun clearLogs()

    suspend fun confirmBankAccountMandate(input: ConfirmBankAccountMandateInput, callback: (Resource<*>) -> Unit)

    suspend fun confirmEmailAddress(verificationCode: String, callback: (Resource<*>) -> Unit)

    /**
     * Unlike confirmEmailAddress, it needs a verification token besides the code.
     */
    suspend fun confirmLoginEmailAddress(verificationToken: String, verificationCode: String, callback: (Resource<*>) -> Unit)

    suspend fun creditInstitution(iban: String, callback: (Resource<*>) -> Unit)

    suspend fun customer(callback: (Resource<*>) -> Unit)

    suspend fun deactivateAccount(callback: (Resource<*>) -> Unit)

    /**
     * Takes the same three identifiers as selectContractExtensionEECC, so a deselection can reuse
     * the values that were used to select.
     */
    suspend fun deselectContractExtension(extensionProduct: String, detailGroupId: String, productOfferingId: String, callback: (Resource<*>) -> Unit)

    /**
     * selectProductOption, deselectProductOption and submitProductOptionsChange all work on one
     * cart id, so the caller keeps it across these calls.
     */
    suspend fun deselectProductOption(cartId: String, optionId: String, callback: (Resource<*>) -> Unit)

    suspend fun emailAddresses(callback: (Resource<*>) -> Unit)

    suspend fun getAvailableContractExtensions(customerProductId: String, callback: (Resource<*>) -> Unit)

    suspend fun getBillingEmailAddressStatus(callback: (Resource<*>) -> Unit)

    suspend fun getContactEmailAddressStatus(callback: (Resource<*>) -> Unit)

    suspend fun getContractExtensionUrls(callback: (Resource<*>) -> Unit)

    suspend fun getCustomerCashback(customerProductId: String, callback: (Resource<*>) -> Unit)

    suspend fun getEECCDocuments(extensionProductId: String, customerProductId: String, callback: (Resource<*>) -> Unit)

    fun getLogs(): List<ApolloLog>

    suspend fun getPublicDocuments(callback: (Resource<*>) -> Unit)

    /**
     * offset and limit page through the inbox; the same pair paginates the shop searches below.
     */
    suspend fun inboxDocuments(offset: Int, limit: Int, callback: (Resource<*>) -> Unit)

    /**
     * Keyed by the billing account id alone, whereas itemizedInvoice needs an invoice id together
     * with a customer product id.
     */
    suspend fun invoicesForBillingId(billingAccountId: String, callback: (Resource<*>) -> Unit)

    /**
     * Synchronous, like AuthSession.isLoggedIn, so it can be checked before a suspending call.
     */
    fun isLoggedIn(): Boolean

    suspend fun itemizedInvoice(invoiceId: String, customerProductId: String, callback: (Resource<*>) -> Unit)

    /**
     * login and logout are callback-based and not suspending, and need a Context for the auth
     * flow.
     */
    fun login(context: Context, emailHint: String, callback: (Resource<*>) -> Unit)

    /**
     * Like login, this needs a Context, and AuthSession.logout takes one as well.
     */
    fun logout(context: Context, callback: (Resource<*>) -> Unit)

    /**
     * Needs only the extension product id, whereas selecting an extension took three identifiers.
     */
    suspend fun orderContractExtension(extensionProductId: String, callback: (Resource<*>) -> Unit)

    suspend fun orders(callback: (Resource<*>) -> Unit)

    /**
     * Suspends with no Callback; the result is the return value.
     */
    suspend fun readBytesFromUrl(url: String): ByteArray

    /**
     * Safe to call repeatedly; it only acts when a user name is stored.
     */
    fun removeUserNameIfPresent()

    suspend fun reserveTermination(customerProductId: String, callback: (Resource<*>) -> Unit)

    /**
     * Takes SetDefaultBillingAddressInput, an input type of its own that differs from
     * SetBillingAddressInput.
     */
    suspend fun resetBillingAddress(input: SetDefaultBillingAddressInput, callback: (Resource<*>) -> Unit)

    suspend fun residentialAddress(callback: (Resource<*>) -> Unit)

    suspend fun selectContractExtensionEECC(extensionProduct: String, detailGroupId: String, productOfferingId: String, callback: (Resource<*>) -> Unit)

    suspend fun selectProductOption(cartId: String, optionId: String, callback: (Resource<*>) -> Unit)

    suspend fun setBillingAddress(input: SetBillingAddressInput, callback: (Resource<*>) -> Unit)

    suspend fun setBillingEmailAddress(billingAccountId: String, email: String, callback: (Resource<*>) -> Unit)

    suspend fun setContactEmailAddress(email: String, callback: (Resource<*>) -> Unit)

    /**
     * status is the input enum, whose only known value is ACCEPTED.
     */
    suspend fun setEECCChangeNoticeStatus(extensionProductId: String, status: ChangeNoticeStatusInput, callback: (Resource<*>) -> Unit)

    /**
     * The new login e-mail address goes in as userName.
     */
    suspend fun setLoginEmailAddress(userName: String, callback: (Resource<*>) -> Unit)

    suspend fun setMnpExportPermission(customerProductId: String, callback: (Resource<*>) -> Unit)

    suspend fun setResidentialAddress(input: SetResidentialAddressInput, callback: (Resource<*>) -> Unit)

    /**
     * The three shop searches share filters and paging parameters; only the location key differs.
     */
    suspend fun shopsByCity(city: String, types: List<SalesPartnerType>, offset: Int, limit: Int, callback: (Resource<*>) -> Unit)

    /**
     * Coordinates are passed as strings, so formatting is up to the caller.
     */
    suspend fun shopsByGeolocation(latitude: String, longitude: String, types: List<SalesPartnerType>, offset: Int, limit: Int, callback: (Resource<*>) -> Unit)

    suspend fun shopsByPostalCode(postalCode: String, types: List<SalesPartnerType>, offset: Int, limit: Int, callback: (Resource<*>) -> Unit)

    suspend fun submitProductOptionsChange(cartId: String, callback: (Resource<*>) -> Unit)

    /**
     * All four parts are non-null Strings, so values from an AddressDraft, whose getters return
     * String?, must be checked or defaulted first.
     */
    suspend fun validateAddress(postalCode: String, city: String, street: String, houseNumber: String, callback: (Resource<*>) -> Unit)
}
