/*
 * Exposes an Apollo ObjectType descriptor whose schema name keeps the AcceptProductExtensionType
 * suffix.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class AcceptProductExtensionType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("AcceptProductExtensionType").build()
  }
}
