/*
 * Provides the "SetOptionInChangeCartResult" ObjectType, created once from the name and shared
 * through the companion's type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "SetOptionInChangeCartResult", the result of setOptionInChangeCart; the compiled selections name it as a field type.
 */
public abstract class SetOptionInChangeCartPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SetOptionInChangeCartResult").build()
  }
}
