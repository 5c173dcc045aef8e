/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL CostUsageBalanceBillItem object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class CostUsageBalanceBillItemType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("CostUsageBalanceBillItem").build()
  }
}
