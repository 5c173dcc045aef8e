/*
 * Provides the "InvoiceConnection" ObjectType, built from the name alone and reused through the
 * companion.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "InvoiceConnection", a page of invoices; the compiled selections name it as a field type.
 */
public abstract class InvoiceConnectionType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("InvoiceConnection").build()
  }
}
