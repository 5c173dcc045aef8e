/*
 * Runs the real ApiService from koinRemoteApiModule against the backends that StandIns starts, and
 * logs in before every test. Each API method answers through a callback, so the call, calls and ok
 * helpers queue those answers while they pump the main looper. They also hand any started activity
 * (the login browser) to StandIns.auth0.browse, which lets login and the queries finish on the
 * test thread. Tests then check a Resource's status, the text of its data or the type of its
 * exception. StandIns.graphql.outage, refusedDownloads and auth0.customerId outlive a test, so
 * stop resets them.
 */
package de.elnonix.android.apiclient.cucina

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import app.api.ApiService
import app.api.KeyValueStore
import app.core.ApiClientPrefs
import app.api.Resource
import app.api.ResultStatus
import app.api.model.ChangeNoticeStatusInput
import app.api.model.ConfirmBankAccountMandateInput
import app.api.model.PostalDetailsInput
import app.api.model.SalesPartnerType
import app.api.model.SetResidentialAddressInput
import com.apollographql.apollo3.api.Optional
import de.elnonix.android.apiclient.api.model.error.BlockedSepaMandateException
import de.elnonix.android.apiclient.api.model.error.ChangeEmailGeneralException
import de.elnonix.android.apiclient.api.model.error.ChangeEmailUserAlreadyExistsException
import de.elnonix.android.apiclient.api.model.error.DataOptionBookingException
import de.elnonix.android.apiclient.api.model.error.ForbiddenUserCustomerServiceException
import de.elnonix.android.apiclient.api.model.error.InvalidRefreshTokenException
import de.elnonix.android.apiclient.api.model.error.MaintenanceException
import de.elnonix.android.apiclient.api.model.error.NetworkForbiddenException
import de.elnonix.android.apiclient.api.model.error.NoNetworkException
import de.elnonix.android.apiclient.api.model.error.OldPasswordIncorrectException
import de.elnonix.android.apiclient.koinRemoteApiModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StandIns
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The repository calls as Koin wires them (koinRemoteApiModule: CucinaCustomerRepository, GraphqlApiClient,
 * Auth0Repository), logged in through the Auth0 stand-in, against the GraphQL backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CucinaCustomerRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fully set-up Activity, because login and logout need one to launch the browser from.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Set in start from Koin, so it is only valid between start and stop.
     */
    private lateinit var api: ApiService

    @Before
    fun start() {
        // Backends start and customerId is set before the login below, so the session's token
        // belongs to customer 4711; the test at the end changes customerId and logs in again to
        // get a token for another customer.
        StandIns.start(app)
        StandIns.auth0.customerId = "4711"
        // The module's KeyValueStore is this ApiClientPrefs, registered as a single next to
        // koinRemoteApiModule.
        val store = ApiClientPrefs(app)
        // startKoin returns the KoinApplication, and .koin.get() resolves ApiService with the
        // module's wiring.
        api = startKoin {
            androidContext(app)
            modules(koinRemoteApiModule, module { single<KeyValueStore> { store } })
        }.koin.get()
        // Every test relies on this session; a failed login fails the setup before any test body
        // runs.
        val login = call { api.login(activity, "erika.mustermann@example.org", it) }
        assertEquals(ResultStatus.SUCCESS, login.status)
    }

    @After
    fun stop() {
        // Puts the shared backend state back to normal, so a test that ends in an outage or under
        // another customer does not affect the next one; stopKoin lets the next startKoin succeed.
        StandIns.graphql.outage = null
        StandIns.auth0.customerId = "1000001"
        stopKoin()
    }

    /** Runs one call and waits for its first answer, letting the main looper run (the browser, Auth0's callbacks). */
    private fun call(block: suspend ((Resource<*>) -> Unit) -> Unit): Resource<*> = calls(1, block).single()

    /**
     * runBlocking returns once block returns, but answers may arrive later and from other threads,
     * so they go into a LinkedBlockingQueue. Up to 400 rounds follow, each idling the main looper,
     * browsing any started activity and polling for 25 ms. That is about 400 × 25 ms = 10 s before
     * AssertionError("no answer"). As soon as count answers have arrived it returns them, and any
     * later answers are never read.
     */
    private fun calls(count: Int, block: suspend ((Resource<*>) -> Unit) -> Unit): List<Resource<*>> {
        val answers = LinkedBlockingQueue<Resource<*>>()
        runBlocking { block { answers.add(it) } }
        val result = mutableListOf<Resource<*>>()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the intent, so each browser launch is handed to
            // auth0.browse only once.
            shadowOf(app).nextStartedActivity?.let { StandIns.auth0.browse(it) }
            answers.poll(25, TimeUnit.MILLISECONDS)?.let { result.add(it) }
            if (result.size == count) return result
        }
        throw AssertionError("no answer")
    }

    /**
     * The assertion message is the exception's text, so a failure shows why; the data's toString
     * is what the has checks search.
     */
    private fun ok(block: suspend ((Resource<*>) -> Unit) -> Unit): String =
        call(block).also { assertEquals("${it.exception}", ResultStatus.SUCCESS, it.status) }.data.toString()

    /**
     * The whole text is the failure message, so a missing phrase shows what came back instead.
     */
    private infix fun String.has(text: String) = assertTrue(this, contains(text))

    @Test
    fun customerInvoicesOrdersShopsAndInbox() {
        ok { api.customer(it) } has "Allnet Flat 10 GB"
        ok { api.invoicesForBillingId("BA-1", it) } has "INV-2024-04"
        ok { api.itemizedInvoice("INV-2024-04", "CP-1", it) } has "01719876543"
        ok { api.billingAccountsWithPaymentMethods(it) } has "DE89370400440532013000"
        ok { api.orders(it) }
        ok { api.shopsByCity("Berlin", listOf(SalesPartnerType.SHOP), 0, 10, it) } has "Shop Berlin Mitte"
        // the inbox needs the customer's consent first (NOPOSTAL); the error does not cancel the call
        assertFalse("${call { api.inboxDocuments(0, 30, it) }.data}".contains("Ihre Rechnung"))
        // Activating the inbox records the consent that the first inboxDocuments call lacked.
        assertEquals(true, call { api.activateInbox(it) }.status == ResultStatus.SUCCESS)
        ok { api.inboxDocuments(0, 30, it) } has "Ihre Rechnung April 2024"
        // documents come over HTTPS with the session's headers
        val url = "${StandIns.graphql.baseUrl}/documents/postfach-DOC-2.pdf"
        // readBytesFromUrl is called on Dispatchers.IO inside launch, and the result is wrapped in
        // a success Resource by hand so that call can wait for it like any API answer.
        val pdf = call { cb -> CoroutineScope(Dispatchers.IO).launch { cb(Resource.success(api.readBytesFromUrl(url))) } }
        assertTrue(String(pdf.data as ByteArray).startsWith("%PDF"))
        // a refused download is sent again after the token refresh
        StandIns.graphql.refusedDownloads = 1
        // runCatching makes a failed download answer with null data, which the ByteArray cast
        // below then rejects. Without it, an exception inside launch would never call cb, and the
        // test would only fail after the 10 s wait.
        val again = call { cb -> CoroutineScope(Dispatchers.IO).launch { cb(Resource.success(runCatching { api.readBytesFromUrl(url) }.getOrNull())) } }
        assertTrue(String(again.data as ByteArray).startsWith("%PDF"))
    }

    @Test
    fun addressesEmailAndBankChangeWhatTheNextQueryReads() {
        ok { api.residentialAddress(it) } has "Invalidenstraße"
        // Optional.present sends the postal details, while Optional.Absent leaves additionalInfo
        // out of the input.
        val moved = SetResidentialAddressInput(postalDetails = Optional.present(PostalDetailsInput(
            street = "Karl-Marx-Allee", houseNumber = "1", postalCode = "10178", city = "Berlin", countryCode = "DE", additionalInfo = Optional.Absent)))
        ok { api.setResidentialAddress(moved, it) }
        ok { api.residentialAddress(it) } has "Karl-Marx-Allee"
        ok { api.citiesAndStreetsForPostcode("10115", it) } has "Berlin"
        ok { api.validateAddress("10115", "Berlin", "Invalidenstraße", "12", it) }

        ok { api.setContactEmailAddress("erika.neu@example.org", it) }
        // The answer's data is a Pair, and Kotlin prints it as "(first, second)".
        assertEquals("(true, erika.neu@example.org)", ok { api.confirmEmailAddress("123456", it) })
        ok { api.emailAddresses(it) } has "erika.neu@example.org"
        // An address without an at sign is rejected with ChangeEmailGeneralException, not with a
        // plain error.
        assertTrue(call { api.setContactEmailAddress("kein-at-zeichen", it) }.exception is ChangeEmailGeneralException)

        ok { api.creditInstitution("DE02120300000000202051", it) } has "bankName"
        val mandate = ok { api.changeBankAccount("DE02120300000000202051", "BA-1", true, it) }
        // Takes the token from the data's text: everything after "mandateConfirmationToken=" up to
        // the next comma or closing parenthesis. For "…mandateConfirmationToken=T1, …" that is
        // "T1". The !! fails the test if the answer carries no token.
        val token = Regex("mandateConfirmationToken=([^,)]+)").find(mandate)!!.groupValues[1]
        ok { api.confirmBankAccountMandate(ConfirmBankAccountMandateInput(token, Optional.Absent, Optional.Absent), it) }
        // The new IBAN only appears after the mandate has been confirmed with that token.
        ok { api.billingAccounts(it) } has "DE02120300000000202051"
        assertTrue(call { api.changePassword("erika.mustermann@example.org", "NeuesKennwort1", "falsch", it) }.exception is OldPasswordIncorrectException)
    }

    @Test
    fun optionsAndContractExtension() {
        // The first "CART-" followed by digits in the options answer is the cart id that the next
        // calls work on.
        val cart = Regex("CART-\\d+").find(ok { api.bookableProductOptions("CP-1", it) })!!.value
        // a cart without a change cannot be submitted
        assertTrue(call { api.submitProductOptionsChange(cart, it) }.exception is DataOptionBookingException)
        ok { api.deselectProductOption(cart, "OPT-1", it) }
        ok { api.submitProductOptionsChange(cart, it) }

        // The first "EXT-" followed by digits names the extension that is offered.
        val extension = Regex("EXT-\\d+").find(ok { api.getAvailableContractExtensions("CP-1", it) })!!.value
        ok { api.selectContractExtensionEECC(extension, "DG-1", "OFF-1", it) }
        ok { api.getEECCDocuments(extension, "CP-1", it) } has "vertragszusammenfassung.pdf"
        // Ordering before the change notice is accepted answers ERROR; after the ACCEPTED status
        // below the same order succeeds.
        assertTrue(call { api.orderContractExtension(extension, it) }.status == ResultStatus.ERROR)
        ok { api.setEECCChangeNoticeStatus(extension, ChangeNoticeStatusInput.ACCEPTED, it) }
        ok { api.orderContractExtension(extension, it) }
        ok { api.orders(it) } has "Vertragsverlängerung"
    }

    @Test
    fun httpErrorsAndForeignCustomerBecomeTheAppsExceptions() {
        // While outage holds a status, every backend answer uses it. Here 503 maps to
        // MaintenanceException, 403 to NetworkForbiddenException and 401 to
        // InvalidRefreshTokenException.
        StandIns.graphql.outage = 503
        assertTrue(call { api.deactivateAccount(it) }.exception is MaintenanceException)
        StandIns.graphql.outage = 403
        assertTrue(call { api.billingAccounts(it) }.exception is NetworkForbiddenException)
        StandIns.graphql.outage = 401
        assertTrue(call { api.billingAccounts(it) }.exception is InvalidRefreshTokenException)
        // The outage is cleared so the next two calls reach the backend and fail for business
        // reasons: a blocked mandate and an address already in use.
        StandIns.graphql.outage = null
        assertTrue(call { api.changeBankAccount("DE65100700000123456789", "BA-1", true, it) }.exception is BlockedSepaMandateException)
        assertTrue(call { api.setLoginEmailAddress("max.beispiel@example.org", it) }.exception is ChangeEmailUserAlreadyExistsException)
        // a token whose customer the backend does not know: the customer query has no "me"
        StandIns.auth0.customerId = "9999"
        // Logout and login results are not checked; the customer query below shows whether the new
        // token for customer 9999 was used.
        call { api.logout(activity, it) }
        call { api.login(activity, "fremd@example.org", it) }
        assertTrue(call { api.customer(it) }.exception is ForbiddenUserCustomerServiceException)
    }

    @Test
    fun offlineQueryAnswersNoNetworkThenTheCache() {
        // The online answer's text, compared below with what the cache returns offline.
        val online = ok { api.customer(it) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is left with no capabilities, so the client regards the device as
        // offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        try {
            // One customer query answers twice: first with NoNetworkException, then with the
            // cached data, which must equal the online text.
            val (first, second) = calls(2) { api.customer(it) }
            assertTrue(first.exception is NoNetworkException)
            assertEquals(online, second.data.toString())
            // The inbox activation gives a single NoNetworkException answer, with no cached result
            // after it.
            assertTrue(call { api.activateInbox(it) }.exception is NoNetworkException)
        } finally {
            // In finally, so StandIns.start also runs when an assertion above fails.
            StandIns.start(app)
        }
    }
}
