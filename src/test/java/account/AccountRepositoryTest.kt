package account

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.api.ApiService
import app.api.KeyValueStore
import app.core.ApiClientPrefs
import app.api.Resource
import app.api.ResultStatus
import app.billing2.Address
import app.billing2.BillingAccount
import app.billing2.BillingMapper
import app.billing2.CustomerInfo
import app.billing2.PaymentAccount
import app.billing2.PaymentMethod
import app.billing2.PhoneNumbersByBillingId
import app.billing2.PostalInformation
import app.billing2.Salutation
import app.core.DevicePrefs
import de.elnonix.android.apiclient.koinRemoteApiModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * AccountRepository with its BillingMapper over the real CucinaCustomerRepository (as Koin wires it),
 * logged in through the Auth0 stand-in, against the GraphQL backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: AccountRepository
    private lateinit var api: ApiService

    @Before
    fun start() {
        StandIns.start(app)
        // Set before the login below, so the session belongs to customer 4711.
        StandIns.auth0.customerId = "4711"
        val store = ApiClientPrefs(app)
        // startKoin returns the application, whose koin resolves ApiService; the repository itself
        // is built by hand.
        api = startKoin {
            androidContext(app)
            modules(koinRemoteApiModule, module { single<KeyValueStore> { store } })
        }.koin.get()
        repository = AccountRepository(api, BillingMapper(), DevicePrefs(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(ResultStatus.SUCCESS, call { repository.login(activity, it) }.status)
    }

    @After
    fun stop() {
        StandIns.auth0.customerId = "1000001"
        // Koin must be stopped, because startKoin throws when a Koin context is already running.
        stopKoin()
    }

    /** Runs one call and waits for its first answer, letting the main looper run (the browser, Auth0's callbacks). */
    private fun call(block: suspend ((Resource<*>) -> Unit) -> Unit): Resource<*> {
        // A thread-safe queue, since the answer may come from whichever thread the repository
        // calls back on.
        val answers = LinkedBlockingQueue<Resource<*>>()
        // runBlocking only starts the call; the answer may come later, after main-looper work.
        runBlocking { block { answers.add(it) } }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { StandIns.auth0.browse(it) }
            answers.poll(25, TimeUnit.MILLISECONDS)?.let { return it }
        }
        throw AssertionError("no answer")
    }

    /**
     * Fails with the exception as the message when the status is not SUCCESS; otherwise returns
     * the data.
     */
    private fun ok(block: suspend ((Resource<*>) -> Unit) -> Unit): Any? =
        call(block).also { assertEquals("${it.exception}", ResultStatus.SUCCESS, it.status) }.data

    @Test
    fun customerProductsBillingAccountsAndAddress() {
        val customer = ok { repository.fetchCustomer(it) } as CustomerInfo
        assertEquals("Erika Mustermann", customer.name)
        assertEquals(Salutation.MS.name, customer.details.salutation?.name)
        // products!! fails the test if the mapper left products null, and first throws if no
        // tariff matches.
        val product = customer.products!!.first { it.tariffName == "Allnet Flat 10 GB" }
        assertTrue(product.phoneNumber, product.phoneNumber.startsWith("01"))
        assertEquals("BA-1", product.billingAccountId)
        // usedBillingAccounts groups phone numbers by billing account: here one account, BA-1,
        // with this one number.
        assertEquals(listOf(PhoneNumbersByBillingId("BA-1", listOf(product.phoneNumber))), customer.usedBillingAccounts)

        val payment = (ok { repository.fetchBillingAccountsWithPaymentMethods(it) } as List<*>).single() as PaymentAccount
        payment as PaymentAccount.BankPaymentAccount
        assertEquals("Erika Mustermann" to "BA-1", payment.holder to payment.billingAccountId)
        // The masked number is expected to be the IBAN cut into groups of four joined by spaces; a
        // 22-character IBAN gives five groups of four and one of two.
        assertEquals(payment.iban.chunked(4).joinToString(" "), payment.maskedNumber)
        assertEquals(listOf(product.phoneNumber), payment.relatedProducts)
        // the credit card in the history ended before the bank account started: no successor
        assertNull(payment.successorStartDate)

        val account = (ok { repository.fetchBillingAccounts(it) } as List<*>).first() as BillingAccount
        assertEquals(PaymentMethod.BANK_ACCOUNT, account.paymentMethod)
        assertEquals(payment.iban, account.sepaMandate?.iban)
        assertTrue("${account.billingAddress}", account.billingAddress!!.address!!.isValid())

        val moved = Address("Chausseestraße", "5", "10115", "Berlin", "DE", "Hinterhaus")
        // The lambda forwards the repository's answer to call's callback; the data must be true.
        assertEquals(true, ok { repository.setResidentialAddress(moved) { r -> it(r) } })
        val residential = ok { repository.fetchResidentialAddress(it) } as PostalInformation
        // The display name is built from salutation MS and the customer's name.
        assertEquals("Frau Erika Mustermann", residential.displayName)
        assertEquals(moved, residential.address)
    }

    @Test
    fun emailStatesFollowAChange() {
        "${ok { repository.fetchContactEmailAddressStatus(it) }}" has "status=CONFIRMED"
        // After the change, the state's toString must show the new address with UNCONFIRMED, as
        // checked next.
        ok { repository.setContactEmailAddress("kontakt@example.org", it) }
        "${ok { repository.fetchContactEmailAddressStatus(it) }}" has "kontakt@example.org, status=UNCONFIRMED"

        "${ok { repository.fetchBillingEmailAddressStatus("BA-1", it) }}" has "status=CONFIRMED"
        ok { repository.setBillingEmailAddress("BA-1", "rechnung@example.org", it) }
        "${ok { repository.fetchBillingEmailAddressStatus("BA-1", it) }}" has "rechnung@example.org, status=UNCONFIRMED"
        // an account the customer does not have gives no state
        assertNull(ok { repository.fetchBillingEmailAddressStatus("BA-9", it) })
    }

    private infix fun String.has(text: String) = assertTrue(this, contains(text))
}
