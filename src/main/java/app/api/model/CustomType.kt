/*
 * Pairs the scalar name with the class name java.util.Date as plain strings. The adapter itself is
 * not part of this declaration.
 */
package app.api.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The schema's DateTime scalar, read as java.util.Date; the client registers its adapter on this type.
 */
public abstract class CustomType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "java.util.Date")
  }
}
