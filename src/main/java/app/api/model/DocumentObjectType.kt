/*
 * Holds the "Document" ObjectType in the companion, built once from the name alone; the class adds
 * nothing else.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "Document", a downloadable document (inbox document or EECC document);
 * not to be confused with the DocumentTypes enum (DocumentType).
 */
public abstract class DocumentObjectType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Document").build()
  }
}
