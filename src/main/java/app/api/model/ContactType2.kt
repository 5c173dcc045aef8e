/*
 * The schema name is SalesPartnerContact, not ContactType2. Only the builder string identifies the
 * type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "SalesPartnerContact", phone, homepage, fax and e-mail of a sales partner; the compiled selections name it as a field type.
 */
public abstract class ContactType2 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SalesPartnerContact").build()
  }
}
