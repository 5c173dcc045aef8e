/*
 * Only the string passed to the builder ties this descriptor to the schema. The Kotlin class name
 * plays no part.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "ChangeNotice", the EECC change notice of an extension product; the compiled selections name it as a field type.
 */
public abstract class ChangeNoticeField {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChangeNotice").build()
  }
}
