/*
 * Holds the schema descriptor for the IndividualDetails object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class IndividualDetailsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IndividualDetails").build()
  }
}
