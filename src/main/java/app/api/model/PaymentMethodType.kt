/*
 * Holds "PaymentMethod" as an InterfaceType rather than an ObjectType, created once and shared
 * through the companion.
 */
package app.api.model

import com.apollographql.apollo3.api.InterfaceType

/**
 * Schema type descriptor for "PaymentMethod", a payment method (BankAccount or CreditCard); the compiled selections name it as a field type.
 */
public abstract class PaymentMethodType {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("PaymentMethod").build()
  }
}
