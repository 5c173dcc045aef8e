/*
 * The class and the schema share the name Contact. The builder string is what Apollo matches.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "Contact", contact data of a sales partner; the compiled selections name it as a field type.
 */
public abstract class Contact {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Contact").build()
  }
}
