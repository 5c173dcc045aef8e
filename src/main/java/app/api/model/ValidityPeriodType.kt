/*
 * Provides the "ValidityPeriod" ObjectType, built once from its name and read through the
 * companion's type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "ValidityPeriod", a validity period; the compiled selections name it as a field type.
 */
public abstract class ValidityPeriodType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ValidityPeriod").build()
  }
}
