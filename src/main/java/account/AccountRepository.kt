/*
 * Sits between callers and ApiService for account, billing, contract, shop and document
 * operations. Most suspend methods forward their arguments to remoteRepository together with the
 * caller's callback, usually wrapped in a per-operation callback object that may also receive this
 * repository or apiModelMapper. Results come back through those callbacks rather than as return
 * values, except in loadLoginStatus and fetchCustomerInfo. Two cached values, loginStatus and
 * customerInfo, are filled from the customer fetch and reset by a successful logout. Several
 * address updates check their input locally and report success(false) without any request when it
 * fails.
 */
package account

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.Resource
import app.api.ResultStatus
import app.api.model.AddressInput
import app.api.model.ConfirmBankAccountMandateInput
import app.api.model.ChangeNoticeStatusInput
import app.api.model.PostalDetailsInput
import app.api.model.SalesPartnerType
import app.api.model.SetBillingAddressInput
import app.api.model.SetDefaultBillingAddressInput
import app.api.model.SetResidentialAddressInput
import app.billing2.Address
import app.billing2.BillingMapper
import app.billing2.PostalInformation
import app.core.DevicePrefs
import com.apollographql.apollo3.api.Optional
import app.billing2.CustomerInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the service, the mapper and the device preferences; apiModelMapper is internal rather than
 * private, so code in the same module can read it.
 */
class AccountRepository constructor(
    private val remoteRepository: ApiService,
    internal val apiModelMapper: BillingMapper,
    private val appPreferences: DevicePrefs
) {

    /**
     * Cached login state, where null means unknown: it is null before the first customer fetch and
     * again after a successful logout, and loadLoginStatus fetches whenever it finds null.
     */
    private val loginStatus = MutableLiveData<Boolean?>()

    /** The customer that the last fetchCustomerInfo mapped; null again after logout. */
    private var customerInfo: CustomerInfo? = null

    /**
     * Delegates to the service on every read; clearLogs also goes to remoteRepository.
     */
    val logs get() = remoteRepository.getLogs()

    /**
     * This reads the username preference, which setUserName writes.
     */
    val userName: String? get() = appPreferences.username

    val storedToken: String? get() = appPreferences.username

    /**
     * Each read returns the pushNotification map held by DevicePrefs; setPreferences replaces it
     * and clearPreferences clears it.
     */
    val preferencesMap: HashMap<String, Any>
        get() = appPreferences.pushNotification

    /**
     * Asked of the service on every read and separate from the cached loginStatus that
     * loadLoginStatus returns.
     */
    val isLoggedIn: Boolean get() = remoteRepository.isLoggedIn()

    /**
     * The service receives iban, bic and the receipt flag, and the result reaches callback through
     * SepaResultCallback, which is also given this repository.
     */
    suspend fun changeBankAccount(
        iban: String,
        bic: String,
        sepaMandateReference: String,
        receiptRequested: Boolean,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.changeBankAccount(
        iban, bic, receiptRequested,
        SepaResultCallback(callback, this)
    )

    suspend fun deactivateAccount(callback: (Resource<*>) -> Unit) =
        remoteRepository.deactivateAccount(DeactivateUserAccountCallback(callback))

    suspend fun activateInbox(callback: (Resource<*>) -> Unit) =
        remoteRepository.activateInbox(ChangeCommunicationPreferenceCallback(callback))

    fun removeUserNameIfPresent() = remoteRepository.removeUserNameIfPresent()

    /**
     * Only a successful logout clears cached state; in both branches callback is handed to
     * runOnMainThread instead of being called directly.
     */
    fun logout(context: Context, endSession: Boolean = false, callback: (Resource<*>) -> Unit) =
        remoteRepository.logout(context) { response ->
            if (response.status == ResultStatus.SUCCESS) {
                // Resetting to null rather than false makes the next loadLoginStatus fetch the
                // customer again.
                loginStatus.postValue(null)
                // With the cached customer gone, the next fetchCustomerInfo sends a request even
                // without forceUpdate.
                customerInfo = null
                runOnMainThread(SuccessWithoutDataHolder(callback))
            } else {
                runOnMainThread(ResourceHandoffHolder(callback, response))
            }
        }

    suspend fun validateAddress(
        address: Address,
        callback: (Resource<Boolean>) -> Unit
    ) = if (address.isValid(false)) {
        // The !! operators rely on isValid(false) having passed for this address; if that check
        // allowed a null postal code, city, street or house number, this would throw
        // NullPointerException before any request.
        remoteRepository.validateAddress(
            postalCode = address.postalCode!!,
            city = address.city!!,
            street = address.street!!,
            houseNumber = address.houseNumber!!,
            callback = NestedBooleanCallback(callback)
        )
    } else {
        // An address that fails the local check is reported as success(false), not as an error,
        // and the service is not called.
        callback(Resource.success(false))
    }

    suspend fun selectProductOption(
        productId: String,
        productOptionId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.selectProductOption(productId, productOptionId, DtoMappingCallback(callback, apiModelMapper))

    suspend fun deselectProductOption(
        productId: String,
        productOptionId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.deselectProductOption(productId, productOptionId, DeselectProductOptionCallback(callback))

    suspend fun fetchBookableProductOptions(
        productId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.bookableProductOptions(productId, BookableProductOptionsCallback(callback, this))

    /**
     * The caller's callback goes to the service unwrapped, so it receives the service's Resource
     * as it is.
     */
    suspend fun confirmEmailAddress(emailToken: String, callback: (Resource<*>) -> Unit) =
        remoteRepository.confirmEmailAddress(emailToken, callback)

    suspend fun confirmLoginEmailAddress(
        emailToken: String,
        password: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.confirmLoginEmailAddress(emailToken, password, callback)

    suspend fun checkMnpExportOptIn(
        contractId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.checkMnpExportOptIn(contractId, MnpExportOptInCallback(callback, this))

    /**
     * billingAccountId is not part of the request; it only reaches NamedItemCallback, alongside
     * this repository.
     */
    suspend fun fetchBillingEmailAddressStatus(
        billingAccountId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.getBillingEmailAddressStatus(
        NamedItemCallback(callback, this, billingAccountId)
    )

    suspend fun fetchBillingAccounts(callback: (Resource<*>) -> Unit) =
        remoteRepository.billingAccounts(SingleResultCallback(callback, this))

    fun setUserName(userName: String) {
        // The user name is written to the username preference. storedToken reads that same
        // preference back and login sends it.
        appPreferences.username = userName
    }

    /**
     * Replaces the whole stored map rather than merging keys into it.
     */
    fun setPreferences(map: HashMap<String, Any>) {
        appPreferences.pushNotification = map
    }

    /**
     * Sends the stored username preference and falls back to an empty string when none is stored.
     */
    suspend fun login(context: Context, callback: (Resource<*>) -> Unit) =
        remoteRepository.login(context, storedToken ?: "", ResultDiscardCallback(callback))

    /**
     * Maps the cashback response data with mapContractStatus before passing it on.
     */
    suspend fun fetchCustomerCashback(
        customerId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.getCustomerCashback(customerId) { response ->
        when (response.status) {
            // On success, the mapped value is what callback receives.
            ResultStatus.SUCCESS -> callback(
                Resource.success(apiModelMapper.mapContractStatus(response.data))
            )

            // On error, only the exception is forwarded.
            ResultStatus.ERROR -> callback(
                Resource.error(response.exception)
            )

            else -> {}
        }
    }

    /**
     * After this, preferencesMap returns whatever DevicePrefs yields for a cleared
     * pushNotification map.
     */
    fun clearPreferences() {
        appPreferences.clearPushNotification()
    }

    suspend fun fetchCitiesAndStreetsForPostcode(
        postcode: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.citiesAndStreetsForPostcode(postcode, PairResultCallback(callback))

    /**
     * Both loadLoginStatus and fetchCustomerInfo go through this call, so its CachedResultCallback
     * decides what data they see.
     */
    suspend fun fetchCustomer(callback: (Resource<*>) -> Unit) =
        remoteRepository.customer(CachedResultCallback(callback, apiModelMapper))

    /**
     * Returns the cached status and starts a customer fetch only when forceUpdate is set or
     * nothing is cached yet.
     */
    suspend fun loadLoginStatus(forceUpdate: Boolean = false): Boolean? {
        if (forceUpdate || loginStatus.value == null) {
            // Any result with data, mapped or not, records true; a result with null data, such as
            // an error, records false.
            fetchCustomer { loginStatus.postValue(it.data != null) }
        }
        // Returns whatever loginStatus holds at this point; LiveData.postValue applies its update
        // on the main thread afterwards.
        return loginStatus.value
    }

    /**
     * Fetches the customer when a refresh is forced or none is stored yet, and waits for the first
     * result; a failed fetch gives null.
     */
    suspend fun fetchCustomerInfo(forceUpdate: Boolean = false): CustomerInfo? {
        // A null cache also covers an earlier failed fetch, so a failure is retried on the next
        // call even when forceUpdate is false.
        if (forceUpdate || customerInfo == null) {
            val result = CompletableDeferred<CustomerInfo?>()
            // CompletableDeferred.complete takes effect only once, so later invocations of this
            // callback are ignored; data of any type other than CustomerInfo makes the cast throw
            // ClassCastException.
            fetchCustomer { result.complete(it.data as CustomerInfo?) }
            // A null result is stored as well, which keeps the cache empty.
            customerInfo = result.await()
        }
        return customerInfo
    }

    suspend fun fetchAvailableContractExtensions(
        productId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.getAvailableContractExtensions(productId, ItemResultCallback(callback, this))

    suspend fun fetchBillingAccountsWithPaymentMethods(callback: (Resource<*>) -> Unit) =
        remoteRepository.billingAccountsWithPaymentMethods(FilteredItemsCallback(callback, apiModelMapper))

    suspend fun fetchContactEmailAddressStatus(callback: (Resource<*>) -> Unit) =
        remoteRepository.getContactEmailAddressStatus(ValueResultCallback(callback, this))

    /**
     * The request itself takes no arguments; contractId only reaches FindByNameCallback.
     */
    suspend fun fetchContractExtensionUrls(
        contractId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.getContractExtensionUrls(FindByNameCallback(callback, contractId))

    suspend fun fetchCreditInstitution(
        bankCode: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.creditInstitution(bankCode, NameResponseCallback(callback))

    suspend fun fetchEeccDocuments(
        contractId: String,
        changeNoticeId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.getEECCDocuments(
        contractId,
        changeNoticeId,
        EeccDocumentsCallback(callback, this)
    )

    suspend fun fetchEmailAddresses(callback: (Resource<*>) -> Unit) =
        remoteRepository.emailAddresses(EmailAddressesCallback(callback))

    /**
     * Pages are fixed at 30 items and the offset is pageIndex * 30, so pageIndex 0 asks for items
     * 0 to 29, and pageIndex 2 gives offset 60 and items 60 to 89.
     */
    suspend fun fetchInboxDocuments(
        pageIndex: Int = 0,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.inboxDocuments(
        pageIndex * 30,
        30,
        ModelMappingCallback(callback, apiModelMapper)
    )

    suspend fun fetchInvoicesForBillingId(
        billingId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.invoicesForBillingId(billingId, ConvertResultCallback(callback, apiModelMapper))

    /**
     * billingId is not sent with the request; the service receives only invoiceId and documentId,
     * and billingId goes to NamedResultCallback.
     */
    suspend fun fetchItemizedInvoice(
        billingId: String,
        invoiceId: String,
        documentId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.itemizedInvoice(
        invoiceId,
        documentId,
        NamedResultCallback(callback, apiModelMapper, billingId)
    )

    suspend fun fetchOrders(callback: (Resource<*>) -> Unit) =
        remoteRepository.orders(ItemsListCallback(callback, apiModelMapper))

    suspend fun fetchPublicDocuments(callback: (Resource<*>) -> Unit) =
        remoteRepository.getPublicDocuments(PublicDocumentsCallback(callback, this))

    suspend fun fetchResidentialAddress(callback: (Resource<*>) -> Unit) =
        remoteRepository.residentialAddress(ResidentialAddressCallback(callback, this))

    /**
     * The arguments go to the service in the same order they arrive, and apiModelMapper goes to
     * the wrapping callback.
     */
    suspend fun fetchShopsByCity(
        city: String,
        streets: List<SalesPartnerType>,
        offset: Int,
        limit: Int,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.shopsByCity(city, streets, offset, limit, ListMappingCallback(callback, apiModelMapper))

    /**
     * Passes the five query values unchanged and in order, and the mapper goes to
     * ItemListMappingCallback.
     */
    suspend fun fetchShopsByGeolocation(
        latitude: String,
        longitude: String,
        radius: List<SalesPartnerType>,
        max: Int,
        offset: Int,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.shopsByGeolocation(
        latitude, longitude, radius, max, offset,
        ItemListMappingCallback(callback, apiModelMapper)
    )

    /**
     * Unlike the other two shop searches, this wrapper receives this repository instead of the
     * mapper.
     */
    suspend fun fetchShopsByPostalCode(
        postcode: String,
        radius: List<SalesPartnerType>,
        max: Int,
        offset: Int,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.shopsByPostalCode(postcode, radius, max, offset, ListResultCallback(callback, this))

    suspend fun orderContractExtension(contractId: String, callback: (Resource<*>) -> Unit) =
        remoteRepository.orderContractExtension(contractId, OrderContractExtensionCallback(callback))

    suspend fun reserveTermination(contractId: String, callback: (Resource<*>) -> Unit) =
        remoteRepository.reserveTermination(contractId, BooleanFlagCallback(callback))

    /**
     * contractId goes both into the request and into StringPairCallback.
     */
    suspend fun selectContractExtensionEecc(
        contractId: String,
        documentIds: String,
        extensionId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.selectContractExtensionEECC(
        contractId,
        documentIds,
        extensionId,
        StringPairCallback(contractId, callback)
    )

    /**
     * The status sent is always ACCEPTED; no other status can be set through this method.
     */
    suspend fun setEeccChangeNoticeAccepted(eeccChangeNoticeId: String, callback: (Resource<*>) -> Unit) =
        remoteRepository.setEECCChangeNoticeStatus(
            eeccChangeNoticeId,
            ChangeNoticeStatusInput.ACCEPTED,
            ChangeNoticeStatusCallback(callback)
        )

    suspend fun deselectContractExtension(
        contractId: String,
        productOfferingId: String,
        productSpecificationId: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.deselectContractExtension(
        contractId, productOfferingId, productSpecificationId,
        DeselectExtensionDetailCallback(callback)
    )

    suspend fun submitProductOptionsChange(contractId: String, callback: (Resource<*>) -> Unit) =
        remoteRepository.submitProductOptionsChange(contractId, BookingAvailabilityCallback(callback))

    /**
     * A null billingAccountId reports success(false) without a request.
     */
    suspend fun resetBillingAddress(
        billingAccountId: String?,
        callback: (Resource<Boolean>) -> Unit
    ) = if (billingAccountId != null) {
        remoteRepository.resetBillingAddress(SetDefaultBillingAddressInput(billingAccountId), FlagResponseCallback(callback))
    } else {
        callback(Resource.success(false))
    }

    /**
     * Needs a non-null billingAccountId and an address whose isValid() is true; a null address
     * makes the comparison false, so callback gets success(false).
     */
    suspend fun updateBillingAddress(
        billingAccountId: String?,
        postalInformation: PostalInformation,
        callback: (Resource<Boolean>) -> Unit
    ) = if (billingAccountId != null && postalInformation.address?.isValid() == true) {
        remoteRepository.setBillingAddress(
            SetBillingAddressInput(
                billingAccountId = billingAccountId,
                address = with(postalInformation) {
                    // Optional.presentIfNotNull yields Optional.Absent for null and Present
                    // otherwise. For example, a null organizationName is left out of the input,
                    // while the required address fields are forced non-null with !!.
                    Optional.presentIfNotNull(
                        AddressInput(
                            salutation = Optional.presentIfNotNull(apiModelMapper.toCustomerTypeApi(salutation)),
                            firstName = Optional.presentIfNotNull(firstName),
                            lastName = Optional.presentIfNotNull(lastName),
                            organizationName = Optional.presentIfNotNull(organizationName),
                            organizationAppendix = Optional.presentIfNotNull(organizationAppendix),
                            street = postalInformation.address.street!!,
                            houseNumber = postalInformation.address.houseNumber!!,
                            postalCode = postalInformation.address.postalCode!!,
                            city = postalInformation.address.city!!,
                            countryCode = postalInformation.address.countryCode!!,
                            additionalInfo = Optional.presentIfNotNull(postalInformation.address.additionalInfo)
                        )
                    )
                }
            ),
            BooleanResultCallback(callback)
        )
    } else {
        callback(Resource.success(false))
    }

    /**
     * Uses the same ResourceForwardCallback wrapper as the two email setters below.
     */
    suspend fun changePassword(
        emailAddress: String,
        oldPassword: String,
        newPassword: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.changePassword(
        emailAddress, oldPassword, newPassword,
        ResourceForwardCallback(callback)
    )

    suspend fun setBillingEmailAddress(
        billingAccountId: String,
        emailAddress: String,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.setBillingEmailAddress(billingAccountId, emailAddress, ResourceForwardCallback(callback))

    suspend fun setContactEmailAddress(emailAddress: String, callback: (Resource<*>) -> Unit) =
        remoteRepository.setContactEmailAddress(emailAddress, ResourceForwardCallback(callback))

    fun clearLogs() = remoteRepository.clearLogs()

    /**
     * Like confirmEmailAddress, this passes the caller's callback to the service unwrapped.
     */
    suspend fun setLoginEmailAddress(emailAddress: String, callback: (Resource<*>) -> Unit) =
        remoteRepository.setLoginEmailAddress(emailAddress, callback)

    /**
     * A null mandate id or mandate reference becomes Optional.Absent, and bankAccountId is always
     * sent.
     */
    suspend fun confirmBankAccountMandate(
        bankAccountId: String,
        bankAccountMandateId: String?,
        sepaMandateReference: String?,
        callback: (Resource<*>) -> Unit
    ) = remoteRepository.confirmBankAccountMandate(
        ConfirmBankAccountMandateInput(
            bankAccountId,
            Optional.presentIfNotNull(bankAccountMandateId),
            Optional.presentIfNotNull(sepaMandateReference)
        ),
        SepaMandateCallback(callback, this)
    )

    suspend fun setMnpExportPermission(contractId: String, callback: (Resource<*>) -> Unit) =
        remoteRepository.setMnpExportPermission(contractId, ContentRequestCallback(callback, this))

    /**
     * Returns the service's result directly instead of using a callback.
     */
    suspend fun readBytesFromUrl(url: String) = remoteRepository.readBytesFromUrl(url)

    /**
     * The same local check as updateBillingAddress: when isValid() fails, callback gets
     * success(false) and no request is made.
     */
    suspend fun setResidentialAddress(address: Address, callback: (Resource<Boolean>) -> Unit) =
        if (address.isValid()) {
            // buildingAddress is always Absent, so this method only ever sets the address from
            // postal details.
            remoteRepository.setResidentialAddress(
                input = SetResidentialAddressInput(
                    buildingAddress = Optional.Absent,
                    postalDetails = with(address) {
                        // The !! operators assume isValid() guarantees these fields;
                        // additionalInfo alone may be null and is then left out.
                        Optional.presentIfNotNull(
                            PostalDetailsInput(
                                street = street!!,
                                houseNumber = houseNumber!!,
                                postalCode = postalCode!!,
                                city = city!!,
                                countryCode = countryCode!!,
                                additionalInfo = Optional.presentIfNotNull(additionalInfo)
                            )
                        )
                    }
                ),
                callback = BooleanResultCallback2(callback)
            )

        } else {
            callback(Resource.success(false))
        }

    /**
     * The fully qualified account.writeFileBytes calls the package-level function of that name
     * rather than this member, and withContext moves the file write onto the IO dispatcher.
     */
    suspend fun writeFileBytes(
        directory: java.io.File,
        fileName: String,
        fileBytes: ByteArray
    ) = withContext(Dispatchers.IO) { account.writeFileBytes(directory, fileName, fileBytes) }

    companion object
}
