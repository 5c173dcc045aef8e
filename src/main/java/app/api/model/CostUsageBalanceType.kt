/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL CostUsageBalance object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class CostUsageBalanceType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("CostUsageBalance").build()
  }
}
