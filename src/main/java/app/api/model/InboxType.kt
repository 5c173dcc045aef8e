/*
 * Keeps the "Inbox" ObjectType in the companion, created once and reused on every access.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "Inbox", the online inbox; the compiled selections name it as a field type.
 */
public abstract class InboxType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Inbox").build()
  }
}
