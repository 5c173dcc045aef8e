/*
 * Exposes the "DocumentConnection" ObjectType through the companion's type, created once and then
 * reused by every caller.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "DocumentConnection", a page of inbox documents; the compiled selections name it as a field type.
 */
public abstract class DocumentConnectionType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DocumentConnection").build()
  }
}
