/*
 * The Kotlin class name differs from the schema name. Only the string ClientMutations identifies
 * the type to Apollo.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "ClientMutations", the `client` mutation root (log entries); the compiled selections name it as a field type.
 */
public abstract class ClientType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ClientMutations").build()
  }
}
