/*
 * Exposes the "PaymentMethodHistory" ObjectType, built from that name once and reused through the
 * companion's type property.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "PaymentMethodHistory", the payment method history of a billing account; the compiled selections name it as a field type.
 */
public abstract class PaymentHistoryType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PaymentMethodHistory").build()
  }
}
