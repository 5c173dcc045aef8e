/*
 * Describes the CostUsageBalanceUsageTotal object type, registered as implementing the
 * CostUsageBalanceUsageItem interface schema.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class CostUsageBalanceUsageTotal() {
    companion object {
        val schema: ObjectType = ObjectType.Builder("CostUsageBalanceUsageTotal")
            .interfaces(listOf(CostUsageBalanceUsageItem.schema))
            .build()
    }

}
