/*
 * Exposes the Apollo ObjectType descriptor whose schema name spells URL in capitals:
 * ProviderOptionBookingURL.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class ProviderOptionBookingUrlType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("ProviderOptionBookingURL").build()
  }
}
