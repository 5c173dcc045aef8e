/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL OptionChangeOrderResult object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class OptionChangeOrderResultType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("OptionChangeOrderResult").build()
  }
}
