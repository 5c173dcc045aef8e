/*
 * Holds the schema descriptor for the ProductOfferingAttachment object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ProductOfferingAttachmentType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductOfferingAttachment").build()
  }
}
