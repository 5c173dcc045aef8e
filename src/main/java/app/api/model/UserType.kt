/*
 * Keeps the "User" ObjectType in the companion; it is built once and then returned on every read.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "User", the `user` root, for queries and mutations on the login account; the compiled selections name it as a field type.
 */
public abstract class UserType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("User").build()
  }
}
