/*
 * Holds the schema descriptor for the Invoice object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class InvoiceType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Invoice").build()
  }
}
