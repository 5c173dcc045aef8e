/*
 * Implements the customer side of ApiService by turning each call into a generated GraphQL query
 * or mutation and running it through the GraphqlApiClient. Results go to a caller-supplied
 * callback of Resource values, either directly or wrapped in a handler object. Reads use
 * queryCacheThenNetwork or queryNetworkOnly, and writes use executeNetworkQuery. AuthSession
 * supplies login state, login, logout and token refresh. Some reads check isLoggedIn first and
 * report MissingTokenException instead of sending anything. readBytesFromUrl is the one path
 * outside GraphQL: it fetches raw bytes over HTTPS and hands its suspended continuation to the
 * refresh flow on 401 or 403.
 */
package de.elnonix.android.apiclient.cucina

import android.content.Context
import android.util.Log
import app.api.ApiService
import app.api.AuthSession
import app.api.KeyValueStore
import app.api.Resource
import app.api.clearResponse
import app.api.clearUsername
import app.network.ApiKeyHeaderProvider
import app.network.AuthHeaderProvider
import app.network.GraphqlApiClient
import app.graphql.BillingEmailStateQuery
import app.graphql.BookableProductOptionsMutation
import app.graphql.ChangeCommunicationTypeMutation
import app.graphql.CheckMnpExportOptInQuery
import app.graphql.CitiesAndStreetsQuery
import app.graphql.ConfirmBankAccountMandateMutation
import app.graphql.ConfirmEmailAddressMutation
import app.graphql.ConfirmUsernameMutation
import app.graphql.ContactEmailStateQuery
import app.graphql.ContractExtensionUrlQuery
import app.graphql.CustomerProductCashbackQuery
import app.graphql.CustomerQuery
import app.graphql.DeactivateUserAccountMutation
import app.graphql.DeselectExtensionDetailMutation
import app.graphql.DeselectProductOptionMutation
import app.graphql.EmailAddressesQuery
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.GetCreditInstitutionQuery
import app.graphql.GetCustomerBillingAccountQuery
import app.graphql.GetEECCDocumentsQuery
import app.graphql.GetResidentialAddressQuery
import app.graphql.InboxDocumentsQuery
import app.graphql.InitExtensionMutation
import app.graphql.InvoicesQuery
import app.graphql.ItemizedInvoiceQuery
import app.graphql.OrderContractExtensionMutation
import app.graphql.OrdersQuery
import app.graphql.PasswordChangeMutation
import app.graphql.PublicDocumentsQuery
import app.graphql.ReserveTerminationMutation
import app.graphql.SalesPartnersByCityQuery
import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.SelectExtensionDetailEECCMutation
import app.graphql.SelectExtensionDetailMutation
import app.graphql.SelectProductOptionMutation
import app.graphql.SetBankAccountMutation
import app.graphql.SetBillingAddressMutation
import app.graphql.SetBillingEmailMutation
import app.graphql.SetChangeNoticeStatusMutation
import app.graphql.SetContactEmailMutation
import app.graphql.SetDefaultBillingAddressMutation
import app.graphql.SetMnpExportPermissionMutation
import app.graphql.SetResidentialAddressMutation
import app.graphql.SetUserNameMutation
import app.graphql.SubmitProductOptionsChangeMutation
import app.graphql.ValidatePostalAddressQuery
import app.api.model.SetBillingAddressInput
import app.api.model.ChangeNoticeStatusInput
import app.api.model.CommunicationPreferenceType
import app.api.model.ConfirmBankAccountMandateInput
import app.api.model.DocumentType
import app.api.model.OrdersFilter
import app.api.model.ChangePasswordInput
import app.api.model.ReferenceKey
import app.api.model.ReferenceValue
import app.api.model.ReserveTerminate
import app.api.model.SalesPartnerType
import app.api.model.SetDefaultBillingAddressInput
import app.api.model.SetResidentialAddressInput
import de.elnonix.android.apiclient.api.model.error.MissingTokenException
import app.logging.ApolloLog
import com.apollographql.apollo3.api.Optional
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; every field is a collaborator passed in. The two header
 * providers are used only by readBytesFromUrl, and keyValueStorage only by the two clearing
 * methods. Each request runs inside with(requestHandler), so the client is the receiver in scope
 * when the query or mutation object is sent.
 */
class CucinaCustomerRepository(
    private val keyValueStorage: KeyValueStore,
    private val oAuthRepository: AuthSession,
    private val requestHandler: GraphqlApiClient,
    private val customerFilterProvider: CustomerFilterProvider,
    private val authHeaderProvider: AuthHeaderProvider,
    private val xapiKeyHeaderProvider: ApiKeyHeaderProvider
) : ApiService {

    /**
     * SIX is the number of months subtracted from today for the date argument of the customer
     * query and the billing payment methods query.
     */
    object Constants {
        const val SIX = 6
    }

    /**
     * Sends the customer filter plus a date six months before today, at local midnight, and wraps
     * the callback in CustomerHandler. The result arrives through the callback, not as a return
     * value.
     */
    override suspend fun customer(callback: (Resource<*>) -> Unit) {
        if (oAuthRepository.isLoggedIn()) {
            with(requestHandler) {
                CustomerQuery(customerFilterProvider.getCustomerFilter(), subtractMonthsFromToday(Constants.SIX)).queryCacheThenNetwork(CustomerHandler(callback))
            }
        } else {
            // With no login, the error is reported at once and no request is built.
            callback(Resource.error(MissingTokenException()))
        }
    }

    /**
     * Unlike customer(), this method does not check login state and passes the raw callback, so
     * the caller receives the client's Resource unchanged.
     */
    override suspend fun invoicesForBillingId(
        billingAccountId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            InvoicesQuery(
                customerFilterProvider.getCustomerFilter(),
                billingAccountId
            ).queryCacheThenNetwork(callback)
        }
    }

    /**
     * offset and limit are always sent as present values. The query is network-only, so each page
     * is fetched fresh rather than read from cache.
     */
    override suspend fun inboxDocuments(offset: Int, limit: Int, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            InboxDocumentsQuery(Optional.present(offset), Optional.present(limit)).queryNetworkOnly(callback)
        }
    }

    /**
     * Activating the inbox is done by switching the communication preference to NOPOSTAL. The
     * handler is typed to this mutation's Data.
     */
    override suspend fun activateInbox(callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            ChangeCommunicationTypeMutation(CommunicationPreferenceType.NOPOSTAL).executeNetworkQuery(ActivateInboxHandler<ChangeCommunicationTypeMutation.Data>(callback))
        }
    }

    /**
     * Sends the same query as billingAccount() below, but with no login check and a different
     * handler, BillingAccountsHandler.
     */
    override suspend fun billingAccounts(callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            GetCustomerBillingAccountQuery().queryNetworkOnly(BillingAccountsHandler(callback))
        }
    }

    /**
     * Optional.present(null) sends the filter variable as an explicit null rather than leaving it
     * out, so all orders are requested unfiltered.
     */
    override suspend fun orders(callback: (Resource<*>) -> Unit) {
        if (oAuthRepository.isLoggedIn()) {
            with(requestHandler) {
                OrdersQuery(Optional.present(null)).queryCacheThenNetwork(OrdersResponse(callback))
            }
        } else {
            callback(
                Resource.error(MissingTokenException())
            )
        }
    }

    /**
     * Narrows orders to those whose reference key is MSISDN with the given number. There is no
     * login check here, and the raw callback is passed on.
     */
    suspend fun MNPOrders(msisdn: String, callback: (Resource<*>) -> Unit) {
        val reference = ReferenceValue(
            key = Optional.present(ReferenceKey.MSISDN),
            value = Optional.present(msisdn)
        )
        val ordersFilter = OrdersFilter(reference = Optional.present(reference))
        with(requestHandler) {
            OrdersQuery(Optional.present(ordersFilter)).queryCacheThenNetwork(callback)
        }
    }

    /**
     * Uses the same six-months-back date as customer(), but this query is network-only.
     */
    override suspend fun billingAccountsWithPaymentMethods(callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            GetBillingAccountPaymentMethodsQuery(subtractMonthsFromToday(Constants.SIX)).queryNetworkOnly(BillingAccountsWithPaymentMethodsHandler(callback))
        }
    }

    /**
     * Sends the current time as the mutation's date argument together with the account id and the
     * new address. SetBillingEmailAddressResponse receives the result.
     */
    override suspend fun setBillingEmailAddress(
        billingAccountId: String,
        email: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            SetBillingEmailMutation(billingAccountId, email, Date(System.currentTimeMillis())).executeNetworkQuery(SetBillingEmailAddressResponse(callback))
        }
    }

    /**
     * Same pattern as setBillingEmailAddress, but the contact address is not tied to a billing
     * account.
     */
    override suspend fun setContactEmailAddress(email: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SetContactEmailMutation(email, Date(System.currentTimeMillis())).executeNetworkQuery(SetContactEmailAddressResponse(callback))
        }
    }

    /**
     * The state is read network-only, so a change made just before is seen on the next call.
     */
    override suspend fun getBillingEmailAddressStatus(callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            BillingEmailStateQuery(customerFilterProvider.getCustomerFilter()).queryNetworkOnly(GetBillingEmailAddressStatusHandler(callback))
        }
    }

    override suspend fun getContactEmailAddressStatus(
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            ContactEmailStateQuery(customerFilterProvider.getCustomerFilter()).queryNetworkOnly(GetContactEmailAddressStatusHandler(callback))
        }
    }

    /**
     * Network-only, scoped by the customer filter, and the raw Resource goes back to the caller.
     */
    override suspend fun emailAddresses(callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            EmailAddressesQuery(customerFilterProvider.getCustomerFilter()).queryNetworkOnly(callback)
        }
    }

    /**
     * An itemized invoice is identified by both the invoice and the customer product, and both are
     * sent as query variables.
     */
    override suspend fun itemizedInvoice(
        invoiceId: String,
        customerProductId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            ItemizedInvoiceQuery(invoiceId, customerProductId).queryCacheThenNetwork(callback)
        }
    }

    /**
     * Both ids go into the query variables, and the result may come from cache.
     */
    override suspend fun getEECCDocuments(
        extensionProductId: String,
        customerProductId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            GetEECCDocumentsQuery(extensionProductId, customerProductId).queryCacheThenNetwork(callback)
        }
    }

    /**
     * Only the IBAN is wrapped in Optional.present. The account id and the holder flag are sent as
     * plain required values.
     */
    override suspend fun changeBankAccount(
        iban: String,
        billingAccountId: String,
        holderIsCustomer: Boolean,
        callback: (Resource<*>) -> Unit
    ) {

        with(requestHandler) {
            SetBankAccountMutation(
                Optional.present(iban),
                billingAccountId,
                holderIsCustomer
            ).executeNetworkQuery(callback)
        }
    }

    /**
     * Looks up the bank for an IBAN. Repeated lookups of the same IBAN go through the
     * cache-then-network path.
     */
    override suspend fun creditInstitution(iban: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            GetCreditInstitutionQuery(iban).queryCacheThenNetwork(CreditInstitutionHandler(callback))
        }
    }

    /**
     * Plain delegation, so login state always reflects AuthSession and is never cached here.
     */
    override fun isLoggedIn(): Boolean {
        return oAuthRepository.isLoggedIn()
    }

    /**
     * Not a suspend function: the client's logs are cleared before token acquisition starts, and
     * the outcome reaches the callback later through LoginSuccess or LoginFailure.
     */
    override fun login(context: Context, emailHint: String, callback: (Resource<*>) -> Unit) {
        requestHandler.clearLogs()

        oAuthRepository.requestAccessToken(context, emailHint, LoginSuccess(callback), LoginFailure(callback))
    }

    /**
     * The client cache is cleared before success is reported, so a caller reacting to success sees
     * an empty cache. On error the cache is left as it is, and LogoutFailure reports to the
     * callback.
     */
    override fun logout(context: Context, callback: (Resource<*>) -> Unit) {
        oAuthRepository.logout(context,
            success = {
                requestHandler.clearCache()
                callback(Resource.success())
            },
            error = LogoutFailure(callback)
        )
    }

    /**
     * Guarded by login like customer(), but network-only and wrapped in
     * ResidentialAddressResponse.
     */
    override suspend fun residentialAddress(callback: (Resource<*>) -> Unit) {
        if (oAuthRepository.isLoggedIn()) {
            with(requestHandler) {
                GetResidentialAddressQuery().queryNetworkOnly(ResidentialAddressResponse(callback))
            }
        } else {
            callback(
                Resource.error(MissingTokenException())
            )
        }
    }

    /**
     * Passes the prepared input through unchanged and returns the raw mutation result.
     */
    override suspend fun setResidentialAddress(input: SetResidentialAddressInput, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SetResidentialAddressMutation(input).executeNetworkQuery(callback)
        }
    }

    /**
     * Replaces the billing address with the given input.
     */
    override suspend fun setBillingAddress(input: SetBillingAddressInput, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SetBillingAddressMutation(input).executeNetworkQuery(callback)
        }
    }

    /**
     * Uses a separate mutation that sets the default billing address instead of a custom one.
     */
    override suspend fun resetBillingAddress(input: SetDefaultBillingAddressInput, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SetDefaultBillingAddressMutation(input).executeNetworkQuery(callback)
        }
    }

    /**
     * Sends the same mutation with the same input as setBillingAddress, but is not part of
     * ApiService.
     */
    suspend fun updateBillingAddress(input: SetBillingAddressInput, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SetBillingAddressMutation(input).executeNetworkQuery(callback)
        }
    }

    /**
     * Sends the same mutation as setResidentialAddress, and is likewise outside the ApiService
     * interface.
     */
    suspend fun updateResidentialAddress(input: SetResidentialAddressInput, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SetResidentialAddressMutation(input).executeNetworkQuery(callback)
        }
    }

    /**
     * The three strings are passed positionally to ChangePasswordInput in the order old password,
     * confirmation, new password. Nothing is compared locally; the server receives all three.
     */
    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        confirmation: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            PasswordChangeMutation(
                ChangePasswordInput(oldPassword, confirmation, newPassword)
            ).executeNetworkQuery(callback)
        }
    }

    /**
     * Login-guarded variant of billingAccounts() that sends the same query but uses
     * BillingAccountHandler.
     */
    suspend fun billingAccount(callback: (Resource<*>) -> Unit) {
        if (oAuthRepository.isLoggedIn()) {
            with(requestHandler) {
                GetCustomerBillingAccountQuery().queryNetworkOnly(BillingAccountHandler(callback))
            }
        } else {
            callback(
                Resource.error(MissingTokenException())
            )
        }
    }

    /**
     * Only the verification code is sent. ConfirmEmailAddressHandler interprets the result.
     */
    override suspend fun confirmEmailAddress(verificationCode: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            ConfirmEmailAddressMutation(verificationCode).executeNetworkQuery(ConfirmEmailAddressHandler(callback))
        }
    }

    /**
     * Confirming a login email change needs both the token and the code, likely issued by the step
     * in setLoginEmailAddress.
     */
    override suspend fun confirmLoginEmailAddress(verificationToken: String, verificationCode: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            ConfirmUsernameMutation(
                verificationToken,
                verificationCode
            ).executeNetworkQuery(ConfirmLoginEmailAddressHandler(callback))
        }
    }

    /**
     * Requests a new login user name. Confirmation happens separately through
     * confirmLoginEmailAddress.
     */
    override suspend fun setLoginEmailAddress(userName: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SetUserNameMutation(userName).executeNetworkQuery(SetLoginEmailAddressResponse(callback))
        }
    }

    // On 401/403 the token is refreshed; the refresh callbacks then resume the continuation.
    override suspend fun readBytesFromUrl(url: String): ByteArray = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO because connect and readBytes block. With suspendCoroutine the
        // continuation must be resumed exactly once, so each path below resumes it once, fails it
        // once, or hands it to the refresh callbacks.
        suspendCoroutine { continuation ->
            try {
                // Auth headers go in before the API key headers, so on a duplicate name the API
                // key provider's value wins.
                // The headers are built again for the retry after a refresh, with the new token.
                val requestHeaders = {
                    var headers = emptyMap<String, String>().toMutableMap()
                    try {
                        // A missing token is logged, and the request still goes out with only the
                        // API key headers. A resulting 401 or 403 then takes the refresh path.
                        headers.putAll(authHeaderProvider.authHeaders())
                    } catch (e: MissingTokenException) {
                        Log.w(CucinaCustomerRepository::class.simpleName, "No Auth Token from authHeaderProvider.")
                    }
                    headers.putAll(xapiKeyHeaderProvider.headers())
                    headers
                }
                // A URL that does not open an HttpsURLConnection makes this cast throw, and the
                // catch below turns that into a failed resumption.
                val connection = URL(url).openConnection() as HttpsURLConnection
                // The header lambda is called here for the first try. The lambda itself is passed
                // on, so a retry calls it again.
                requestHeaders().forEach { entry ->
                    connection.setRequestProperty(entry.key, entry.value)
                }
                connection.connect()
                // Reading responseCode waits for the server's status. Only 401 and 403 lead to a
                // token refresh.
                if (connection.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    connection.responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    // The connection and the continuation are handed over, so this block no longer
                    // resumes; one of the two refresh callbacks must resume it.
                    oAuthRepository.refreshAccessToken(ReadBytesAction(connection, continuation, requestHeaders), ReadBytesFailure(continuation))
                } else {
                    // Reads the whole body into memory. For other statuses of 400 or above,
                    // inputStream throws IOException, which reaches the catch below.
                    continuation.resume(connection.inputStream.readBytes())
                }
            } catch (e: Exception) {
                // Anything thrown before the hand-off, such as a bad URL, a connect failure or a
                // failed cast, surfaces as an exception from this suspend function.
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Adds an option to the cart. The cart id comes from the caller and is not checked here.
     */
    override suspend fun selectProductOption(cartId: String, optionId: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SelectProductOptionMutation(cartId, optionId).executeNetworkQuery(callback)
        }
    }

    /**
     * Removes an option from the cart. It mirrors selectProductOption, taking the same two ids and
     * returning the raw result.
     */
    override suspend fun deselectProductOption(cartId: String, optionId: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            DeselectProductOptionMutation(cartId, optionId).executeNetworkQuery(callback)
        }
    }

    /**
     * Fetched as a mutation rather than a query, so it always goes over the network through
     * executeNetworkQuery.
     */
    override suspend fun bookableProductOptions(productId: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            BookableProductOptionsMutation(productId).executeNetworkQuery(callback)
        }
    }

    /**
     * Submits the options selected in the cart as one change.
     */
    override suspend fun submitProductOptionsChange(cartId: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            SubmitProductOptionsChangeMutation(cartId).executeNetworkQuery(callback)
        }
    }

    /**
     * Removes the stored user name from the key-value store.
     */
    override fun removeUserNameIfPresent() {
        keyValueStorage.clearUsername()
    }

    /**
     * This clears the stored response in the key-value store. login() instead calls
     * requestHandler.clearLogs(), and getLogs reads from requestHandler.
     */
    override fun clearLogs() {
        keyValueStorage.clearResponse()
    }

    /**
     * Logs come from the GraphQL client, not from the key-value store.
     */
    override fun getLogs(): List<ApolloLog> {
        return requestHandler.readLogs()
    }

    /**
     * The available extensions are obtained by sending InitExtensionMutation for the product. The
     * handler unpacks the result.
     */
    override suspend fun getAvailableContractExtensions(customerProductId: String, callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            InitExtensionMutation(customerProductId).executeNetworkQuery(GetAvailableContractExtensionsHandler(callback))
        }
    }

    /**
     * The EECC variant sends SelectExtensionDetailEECCMutation. The non-EECC variant is
     * selectContractExtension further down.
     */
    override suspend fun selectContractExtensionEECC(
        extensionProduct: String,
        detailGroupId: String,
        productOfferingId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            SelectExtensionDetailEECCMutation(
                extensionProduct,
                detailGroupId,
                productOfferingId
            ).executeNetworkQuery(SelectContractExtensionEeccResponse(callback))
        }
    }

    /**
     * The URLs depend only on the customer filter, so they may be served from cache on later
     * calls.
     */
    override suspend fun getContractExtensionUrls(callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            ContractExtensionUrlQuery(customerFilterProvider.getCustomerFilter()).queryCacheThenNetwork(GetContractExtensionUrlsHandler(callback))
        }
    }

    /**
     * Records the change-notice status for an extension product. SetEeccChangeNoticeStatusResponse
     * receives the result.
     */
    override suspend fun setEECCChangeNoticeStatus(
        extensionProductId: String,
        status: ChangeNoticeStatusInput,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            SetChangeNoticeStatusMutation(extensionProductId, status).executeNetworkQuery(SetEeccChangeNoticeStatusResponse(callback))
        }
    }

    /**
     * Always asks for the same five document types. Changing this list changes the query
     * variables, and with them what a cached result can answer.
     */
    override suspend fun getPublicDocuments(callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            PublicDocumentsQuery(listOf(
                DocumentType.ONLINEPOSTFACHAGB,
                DocumentType.DATENSCHUTZMERKBLATT,
                DocumentType.VERKAUFS_UND_LIEFERBEDINGUNGEN,
                DocumentType.WIDERRUFSBELEHRUNG,
                DocumentType.CASHBACK
            )).queryCacheThenNetwork(GetPublicDocumentsResponse(callback))
        }
    }

    /**
     * Used for the six-month boundaries. LocalDate.minusMonths clamps to the last valid day, so
     * going back from the 31st in a month whose target has only 30 days gives the 30th.
     */
    private fun subtractMonthsFromToday(months: Int): Date {
        val currentDate = LocalDate.now()
        val newDate = currentDate.minusMonths(months.toLong())
        // Midnight is taken in the device's default zone, so the resulting instant shifts with the
        // device timezone.
        val dateAsDate = Date.from(newDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        return dateAsDate
    }

    /**
     * Combines the customer filter with the product id, and the result may be served from cache.
     */
    override suspend fun getCustomerCashback(
        customerProductId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            CustomerProductCashbackQuery(customerFilterProvider.getCustomerFilter(), customerProductId).queryCacheThenNetwork(GetCustomerCashbackHandler(callback))
        }
    }

    /**
     * Wraps the product id in ReserveTerminate and returns the raw mutation result.
     */
    override suspend fun reserveTermination(
        customerProductId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            ReserveTerminationMutation(
                ReserveTerminate(customerProductId)
            ).executeNetworkQuery(callback)
        }
    }

    /**
     * Places the order for a previously selected extension product.
     */
    override suspend fun orderContractExtension(
        extensionProductId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            OrderContractExtensionMutation(extensionProductId).executeNetworkQuery(OrderContractExtensionResponse(callback))
        }
    }

    /**
     * Network-only, so the opt-in state is always current.
     */
    override suspend fun checkMnpExportOptIn(
        customerProductId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            CheckMnpExportOptInQuery(customerProductId).queryNetworkOnly(callback)
        }
    }

    /**
     * Sets the export permission for the product and returns the raw result, with no local check
     * of the opt-in state first.
     */
    override suspend fun setMnpExportPermission(
        customerProductId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            SetMnpExportPermissionMutation(customerProductId).executeNetworkQuery(callback)
        }
    }

    /**
     * Passes the prepared mandate input through unchanged.
     */
    override suspend fun confirmBankAccountMandate(
        input: ConfirmBankAccountMandateInput,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            ConfirmBankAccountMandateMutation(input).executeNetworkQuery(callback)
        }
    }

    /**
     * No login check is made here. DeactivateAccountHandler interprets the result, and the session
     * is not ended in this method.
     */
    override suspend fun deactivateAccount(callback: (Resource<*>) -> Unit) {
        with(requestHandler) {
            DeactivateUserAccountMutation().executeNetworkQuery(DeactivateAccountHandler(callback))
        }
    }

    /**
     * All four address parts are query variables, so an identical address can be answered from
     * cache.
     */
    override suspend fun validateAddress(
        postalCode: String,
        city: String,
        street: String,
        houseNumber: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            ValidatePostalAddressQuery(postalCode, city, street, houseNumber).queryCacheThenNetwork(ValidateAddressResponseHandler(callback))
        }
    }

    /**
     * Returns the cities and streets for a postal code. The same postcode may be answered from
     * cache on later calls.
     */
    override suspend fun citiesAndStreetsForPostcode(
        postalCode: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            CitiesAndStreetsQuery(postalCode).queryCacheThenNetwork(CitiesAndStreetsForPostcodeHandler(callback))
        }
    }

    /**
     * Non-EECC counterpart of selectContractExtensionEECC, taking the same three ids. It is not
     * part of ApiService.
     */
    suspend fun selectContractExtension(
        extensionProduct: String,
        detailGroupId: String,
        productOfferingId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            SelectExtensionDetailMutation(
                extensionProduct,
                detailGroupId,
                productOfferingId
            ).executeNetworkQuery(SelectContractExtensionResponse(callback))
        }
    }

    /**
     * Takes the same three ids as selection and undoes a chosen extension detail.
     */
    override suspend fun deselectContractExtension(
        extensionProduct: String,
        detailGroupId: String,
        productOfferingId: String,
        callback: (Resource<*>) -> Unit
    ) {
        with(requestHandler) {
            DeselectExtensionDetailMutation(
                extensionProduct,
                detailGroupId,
                productOfferingId
            ).executeNetworkQuery(DeselectContractExtensionHandler(callback))
        }
    }

    /**
     * Shop searches need a login. offset and limit are sent as plain values, while the type list
     * is always marked present.
     */
    override suspend fun shopsByCity(
        city: String,
        types: List<SalesPartnerType>,
        offset: Int,
        limit: Int,
        callback: (Resource<*>) -> Unit
    ) {
        if (oAuthRepository.isLoggedIn()) {
            with(requestHandler) {
                SalesPartnersByCityQuery(city, Optional.present(types), offset, limit).queryCacheThenNetwork(ShopsByCityResponse(callback))
            }
        } else {
            callback(
                Resource.error(MissingTokenException())
            )
        }
    }

    /**
     * Same guard and paging as shopsByCity, but keyed by postal code.
     */
    override suspend fun shopsByPostalCode(
        postalCode: String,
        types: List<SalesPartnerType>,
        offset: Int,
        limit: Int,
        callback: (Resource<*>) -> Unit
    ) {
        if (oAuthRepository.isLoggedIn()) {
            with(requestHandler) {
                SalesPartnersByPostalCodeQuery(postalCode, Optional.present(types), offset, limit).queryCacheThenNetwork(ShopsByPostalCodeResponse(callback))
            }
        } else {
            callback(
                Resource.error(MissingTokenException())
            )
        }
    }

    /**
     * Coordinates are passed as strings and wrapped in Optional.present. They are not parsed or
     * range-checked here.
     */
    override suspend fun shopsByGeolocation(
        latitude: String,
        longitude: String,
        types: List<SalesPartnerType>,
        offset: Int,
        limit: Int,
        callback: (Resource<*>) -> Unit
    ) {
        if (oAuthRepository.isLoggedIn()) {
            with(requestHandler) {
                SalesPartnersByGeolocationQuery(Optional.present(latitude), Optional.present(longitude), Optional.present(types), offset, limit).queryCacheThenNetwork(ShopsByGeolocationResponse(callback))
            }
        } else {
            callback(
                Resource.error(MissingTokenException())
            )
        }
    }
}
