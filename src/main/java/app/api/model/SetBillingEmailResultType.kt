/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL SetBillingEmailResult object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class SetBillingEmailResultType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("SetBillingEmailResult").build()
  }
}
