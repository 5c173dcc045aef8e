package app.api.model

import h1.f0_2

abstract class CostUsageBalanceUsageItem() {
    companion object {
        /**
         * Built with f0_2, unlike the l0_2 schemas beside it.
         */
        val schema: f0_2 = f0_2.a_2("CostUsageBalanceUsageItem").a()
    }

}
