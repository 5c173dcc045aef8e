package app.api.model

import h1.l0_2

abstract class CostUsageBalanceUsageDetail() {
    companion object {
        /**
         * Reads CostUsageBalanceUsageItem.schema while this schema is built.
         */
        val schema: l0_2 = l0_2.a_2("CostUsageBalanceUsageDetail")
            .b(listOf(CostUsageBalanceUsageItem.schema))
            .a()
    }

}
