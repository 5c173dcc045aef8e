/*
 * Holds the schema descriptor for the InvoiceQueries object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class InvoiceQueriesType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("InvoiceQueries").build()
  }
}
