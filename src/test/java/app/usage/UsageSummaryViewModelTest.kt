/*
 * Builds ProductInfo values from hand-made GraphQL quota and total fragments and checks what
 * UsageSummaryViewModel derives for the usage widget. Data quotas show as gigabytes. Voice totals
 * in seconds show as minutes. SMS and minute quotas show as used of booked. Inactive billing gives
 * placeholders. Each model also gets DevicePrefs on the Robolectric application.
 */
package app.usage

import org.robolectric.RuntimeEnvironment
import app.api.model.AmountType
import app.billing2.ProductInfo
import app.core.DevicePrefs
import app.graphql.CustomerQuery
import app.product.CustomerUsageQuotas
import app.product.CustomerUsageTotals
import app.usage.widget.UsageSummaryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsageSummaryViewModelTest {

    /**
     * Validity runs from ten days ago to twenty days ahead of the current clock, so the quotas
     * count as current whenever the test runs.
     */
    private val day = 24 * 3600 * 1000L
    private val from = Date(System.currentTimeMillis() - 10 * day)
    private val to = Date(System.currentTimeMillis() + 20 * day)

    /**
     * Remaining is initial minus used, and the vararg usage types name the kinds of usage the
     * quota covers; the other numeric fields are zero.
     */
    private fun quota(type: AmountType, initial: Double, used: Double, vararg usageTypes: String) =
        CustomerQuery.UsageQuota(
            "UsageQuota", CustomerUsageQuotas(
                "CostUsageBalanceUsageQuota", "quota", CustomerUsageQuotas.ValidFor("ValidFor", from, to),
                type, initial, used, 0.0, initial - used, 0.0, usageTypes.toList(), null
            )
        )

    /**
     * A total holding one used amount of the given type; its usage type doubles as the name, and
     * its period ends at the current time.
     */
    private fun total(usageType: String, type: AmountType, used: Int) = CustomerQuery.UsageTotal(
        "UsageTotal", CustomerUsageTotals(
            "CostUsageBalanceUsageTotal", usageType, type, usageType, "0.00", "0.00",
            CustomerUsageTotals.Period("Period", from, Date()), null,
            listOf(CustomerUsageTotals.UsedAmount("UsedAmount", type, used))
        )
    )

    private fun summary(product: ProductInfo) =
        UsageSummaryViewModel("no data", product, DevicePrefs(RuntimeEnvironment.getApplication()))

    @Test
    fun startTabShowsDataVoiceAndSmsOfTheContract() {
        val model = summary(
            ProductInfo(
                billingAccountId = "BA-1",
                usageQuotas = listOf(quota(AmountType.DATA_VOLUME, 10485760.0, 2621440.0, "DATA")),
                usageTotals = listOf(
                    total("VOICE", AmountType.TIME_VOLUME, 5400),
                    total("SMS", AmountType.COUNT, 12)
                )
            )
        )
        // Data amounts are read as kilobytes: 10485760 / 1,000,000 gives 10,49 GB and 2621440
        // gives 2,62 GB.
        assertEquals("10,49 GB", model.getFirstDataText().toString())
        assertEquals("2,62 GB", model.getTotalDataText().toString())
        assertEquals(90, model.getDataUsagePercent())
        // The voice total of 5400 seconds shows as 5400 / 60 = 90 minutes.
        assertEquals("90", model.getVoiceTimeText())
        assertEquals("12", model.getMessageSummaryText())
    }

    @Test
    fun bookedSmsAndMinutesAreShownAsUsedOfBooked() {
        val model = summary(
            ProductInfo(
                billingAccountId = "BA-1",
                usageQuotas = listOf(
                    quota(AmountType.COUNT, 100.0, 7.0, "SMS", "VOICE"),
                    quota(AmountType.TIME_VOLUME, 6000.0, 1200.0, "VOICE")
                )
            )
        )
        // The COUNT quota covering SMS and VOICE gives 7 used of 100 booked.
        assertEquals("7 / 100", model.getMessageVoiceText())
        // The TIME_VOLUME quota of 6000 s with 1200 used gives 1200 / 60 = 20 used and 6000 / 60 =
        // 100 booked minutes.
        assertEquals("20", model.getVoiceTimeText())
        assertEquals("100", model.getVoiceMinuteText())
    }

    @Test
    fun inactiveBillingShowsPlaceholders() {
        val model = summary(
            ProductInfo(
                billingAccountId = "BA-1", billingActive = false,
                usageTotals = listOf(total("SMS", AmountType.COUNT, 12))
            )
        )
        // With billingActive false, texts become --- and the percent 0, even though an SMS total
        // is present.
        assertEquals("---", model.getMessageSummaryText())
        assertEquals("---", model.getVoiceCountText())
        assertEquals(0, model.getDataUsagePercent())
    }
}
