/*
 * Parses a hand-written customer query response through the generated adapters and maps it to
 * CustomerInfo. It then builds a usage summary for the second contract. The dates in the JSON are
 * produced relative to the current time, so the quota period always contains now and the test does
 * not go stale.
 */
package app.billing2

import app.api.model.CustomType
import app.api.model.DateScalar
import app.core.DevicePrefs
import app.graphql.CustomerQuery
import app.network.IsoDateAdapter
import app.network.LocalDateAdapter
import app.usage.widget.UsageSummaryViewModel
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerMappingTest {

    /**
     * IsoDateAdapter handles the date-time scalar and LocalDateAdapter the date scalar; parsing
     * uses both.
     */
    private val csa = CustomScalarAdapters.Builder()
        .add(CustomType.type, IsoDateAdapter()).add(DateScalar.type, LocalDateAdapter()).build()

    /**
     * Formats now plus offsetDays whole days as UTC ISO time with milliseconds. The Int offset is
     * multiplied by a Long, so the product cannot overflow. For example, iso(-10) is 864,000,000
     * ms before now.
     */
    private fun iso(offsetDays: Int) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + offsetDays * 86_400_000L))

    /**
     * Builds one active contract with a 10,000,000 quota of which usedKb is used. The quota runs
     * from ten days ago to twenty days ahead, and the contract is billed to BA-<id>.
     */
    private fun product(id: String, msisdn: String, usedKb: Double) = """{"__typename":"CustomerProduct","id":"$id","referenceLabel":null,"name":"Tarif $id","status":"ACTIVE","successor":null,"predecessor":null,"validFor":{"__typename":"TimePeriod","startDate":"${iso(-100)}","endDate":null},"characteristics":[{"__typename":"ProductCharacteristic","name":"MSISDN","value":"$msisdn","validFor":null},{"__typename":"ProductCharacteristic","name":"NETWORK","value":"D1","validFor":null}],"productOffering":null,"availableOptionGroups":null,"runtimeTerms":null,"providerOptionsBookingUrls":null,"costUsageBalance":{"__typename":"CostUsageBalance","totals":null,"billItems":null,"usagesSinceDate":null,"usagesPeriod":null,"usageTotals":[],"usageQuotas":[{"__typename":"CostUsageBalanceUsageQuota","name":"10 GB","validFor":{"__typename":"TimePeriod","startDate":"${iso(-10)}","endDate":"${iso(20)}"},"amountType":"DATA_VOLUME","initialAmount":10000000.0,"usedAmount":$usedKb,"billedAmount":null,"remainingAmount":null,"transferredAmount":null,"usageTypes":["DATA"],"details":null}],"billingPeriod":null},"extensionInfo":{"__typename":"ExtensionInfo","extensionAllowed":true,"extensionDateReached":false,"validFor":null},"billingAccount":{"__typename":"BillingAccount","id":"BA-$id"}}"""

    @Test
    fun customerQueryGivesContractsBillingAccountsAndUsageOfTheSelectedContract() {
        // Only BA-P1 appears in the billing accounts, with P1's number; P2 names BA-P2 only
        // through its own billingAccount field.
        val json = """{"data":{"user":{"__typename":"User","userName":"erika"},"me":{"__typename":"Individual","id":"C1","displayName":null,"customerType":"INDIVIDUAL","contactEmail":"e@x.de","customerProducts":[${product("P1", "01701111111", 2500000.0)},${product("P2", "01702222222", 7500000.0)}],"billingAccounts":[{"__typename":"BillingAccount","id":"BA-P1","customerProducts":[{"__typename":"CustomerProduct","characteristics":[{"__typename":"ProductCharacteristic","name":"MSISDN","value":"01701111111"}]}]}],"communicationPreference":"NOPOSTAL","details":{"__typename":"IndividualDetails","firstName":"Erika","lastName":"Muster","birthDate":"1980-05-04","salutation":"MS","managedCustomer":false}}}}"""
        val data = CustomerQuery("mdAppCustomers", Date()).parseJsonResponse(json, csa).dataAssertNoErrors
        val customer = data.toCustomerInfo()!!

        // displayName is null, so the expected name is built from the first and last names in the
        // individual's details.
        assertEquals("Erika Muster", customer.name)
        // The NOPOSTAL preference is expected to mark the online inbox as active.
        assertEquals(true, customer.onlineInboxActive)
        // usedBillingAccounts follows the billingAccounts list, so BA-P2 does not appear in it.
        assertEquals(listOf(PhoneNumbersByBillingId("BA-P1", listOf("01701111111"))), customer.usedBillingAccounts)
        // Products keep the order of the response.
        assertEquals(listOf("01701111111", "01702222222"), customer.uniqueProducts!!.map { it.phoneNumber })

        // switching to the second contract shows that contract's use
        val second = customer.uniqueProducts!![1]
        // The product's billing account id comes from its own field, even though BA-P2 has no
        // entry in the billing account list.
        assertEquals("BA-P2", second.billingAccountId)
        val usage = UsageSummaryViewModel("no data", second, DevicePrefs(RuntimeEnvironment.getApplication()))
        // 7,500,000 used is expected as 7,50 GB, with a German decimal comma and two decimals.
        assertEquals("7,50 GB", usage.getTotalDataText().toString())
        // 7,500,000 / 10,000,000 = 0.75, and the expected 270 equals 0.75 × 360.
        assertEquals(270, usage.getDataUsagePercent())
    }
}
