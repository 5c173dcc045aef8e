/*
 * Keeps the "MnpStatus" ObjectType in the companion, built once and returned unchanged on every
 * read.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "MnpStatus", the number porting status of a product; the compiled selections name it as a field type.
 */
public abstract class MnpStatusType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("MnpStatus").build()
  }
}
