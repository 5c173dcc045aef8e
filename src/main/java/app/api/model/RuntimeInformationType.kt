/*
 * Provides the "RuntimeInformation" ObjectType, built once from its name and reused via the
 * companion's type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "RuntimeInformation", runtime information of a product; the compiled selections name it as a field type.
 */
public abstract class RuntimeInformationType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RuntimeInformation").build()
  }
}
