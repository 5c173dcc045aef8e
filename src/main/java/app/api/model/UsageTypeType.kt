/*
 * Exposes the "UsageType" ObjectType as the companion's type, created once from its name only.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "UsageType", the usage type of a usage total or quota; the compiled selections name it as a field type.
 */
public abstract class UsageTypeType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UsageType").build()
  }
}
