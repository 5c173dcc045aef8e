/*
 * Declares the schema scalar Date and pairs it with the class name java.util.Date.
 */
package app.api.model

import com.apollographql.apollo3.api.CustomScalarType

public abstract class DateScalar {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "java.util.Date")
  }
}
