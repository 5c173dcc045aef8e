package app.api;

import android.content.Context;

import java.util.List;

import callback.Callback;

import coroutines.Continuation;

import app.api.model.ConfirmBankAccountMandateInput;
import app.api.model.EECCChangeNoticeStatus;
import app.api.model.SetBillingAddressInput;
import app.api.model.SetDefaultBillingAddressInput;
import app.api.model.SetResidentialAddressInput;

/**
 * Most calls are suspending in Kotlin style: the trailing Continuation resumes the caller, and the
 * Object return may be a suspension marker rather than the result.
 */
public interface ApiService {
    Object activateInbox(Callback callback, Continuation continuation);

    Object billingAccounts(Callback callback, Continuation continuation);

    Object billingAccountsWithPaymentMethods(Callback callback, Continuation continuation);

    Object bookableProductOptions(String contractId, Callback callback, Continuation continuation);

    Object changeBankAccount(String iban, String accountOwner, boolean mandateAccepted, Callback callback, Continuation continuation);

    Object changePassword(String currentPassword, String newPassword, String passwordConfirmation, Callback callback, Continuation continuation);

    Object checkMnpExportOptIn(String contractId, Callback callback, Continuation continuation);

    Object citiesAndStreetsForPostcode(String postcode, Callback callback, Continuation continuation);

    /**
     * Synchronous; pairs with getLogs, which returns the retained entries directly.
     */
    void clearLogs();

    Object confirmBankAccountMandate(ConfirmBankAccountMandateInput confirmBankAccountMandateInput, Callback callback, Continuation continuation);

    Object confirmEmailAddress(String confirmationCode, Callback callback, Continuation continuation);

    Object confirmLoginEmailAddress(String emailAddress, String confirmationCode, Callback callback, Continuation continuation);

    Object creditInstitution(String iban, Callback callback, Continuation continuation);

    Object customer(Callback callback, Continuation continuation);

    Object deactivateAccount(Callback callback, Continuation continuation);

    Object deselectContractExtension(String contractId, String extensionId, String documentId, Callback callback, Continuation continuation);

    Object deselectProductOption(String contractId, String optionId, Callback callback, Continuation continuation);

    Object emailAddresses(Callback callback, Continuation continuation);

    Object getAvailableContractExtensions(String contractId, Callback callback, Continuation continuation);

    Object getBillingEmailAddressStatus(Callback callback, Continuation continuation);

    Object getContactEmailAddressStatus(Callback callback, Continuation continuation);

    Object getContractExtensionUrls(Callback callback, Continuation continuation);

    Object getCustomerCashback(String contractId, Callback callback, Continuation continuation);

    Object getEECCDocuments(String contractId, String extensionId, Callback callback, Continuation continuation);

    List getLogs();

    Object getPublicDocuments(Callback callback, Continuation continuation);

    /**
     * offset and limit page through the inbox; the same pair paginates the shop searches below.
     */
    Object inboxDocuments(int offset, int limit, Callback callback, Continuation continuation);

    Object invoicesForBillingId(String billingId, Callback callback, Continuation continuation);

    boolean isLoggedIn();

    Object itemizedInvoice(String billingId, String invoiceId, Callback callback, Continuation continuation);

    /**
     * login and logout are callback-based and not suspending, and need a Context for the auth
     * flow.
     */
    void login(Context context, String code, Callback callback);

    void logout(Context context, Callback callback);

    Object orderContractExtension(String contractId, Callback callback, Continuation continuation);

    Object orders(Callback callback, Continuation continuation);

    /**
     * Suspends with no Callback; the result arrives only through the continuation.
     */
    Object readBytesFromUrl(String url, Continuation continuation);

    /**
     * Safe to call repeatedly; it only acts when a user name is stored.
     */
    void removeUserNameIfPresent();

    Object reserveTermination(String contractId, Callback callback, Continuation continuation);

    Object resetBillingAddress(SetDefaultBillingAddressInput setDefaultBillingAddressInput, Callback callback, Continuation continuation);

    Object residentialAddress(Callback callback, Continuation continuation);

    Object selectContractExtensionEECC(String contractId, String extensionId, String documentId, Callback callback, Continuation continuation);

    Object selectProductOption(String contractId, String optionId, Callback callback, Continuation continuation);

    Object setBillingAddress(SetBillingAddressInput setBillingAddressInput, Callback callback, Continuation continuation);

    Object setBillingEmailAddress(String billingId, String emailAddress, Callback callback, Continuation continuation);

    Object setContactEmailAddress(String emailAddress, Callback callback, Continuation continuation);

    Object setEECCChangeNoticeStatus(String contractId, EECCChangeNoticeStatus status, Callback callback, Continuation continuation);

    Object setLoginEmailAddress(String emailAddress, Callback callback, Continuation continuation);

    Object setMnpExportPermission(String contractId, Callback callback, Continuation continuation);

    Object setResidentialAddress(SetResidentialAddressInput setResidentialAddressInput, Callback callback, Continuation continuation);

    /**
     * The three shop searches share filters and paging parameters; only the location key differs.
     */
    Object shopsByCity(String city, List filters, int offset, int limit, Callback callback, Continuation continuation);

    /**
     * Coordinates are passed as strings, so formatting is up to the caller.
     */
    Object shopsByGeolocation(String latitude, String longitude, List filters, int offset, int limit, Callback callback, Continuation continuation);

    Object shopsByPostalCode(String postalCode, List filters, int offset, int limit, Callback callback, Continuation continuation);

    Object submitProductOptionsChange(String contractId, Callback callback, Continuation continuation);

    Object validateAddress(String street, String houseNumber, String postcode, String city, Callback callback, Continuation continuation);
}
