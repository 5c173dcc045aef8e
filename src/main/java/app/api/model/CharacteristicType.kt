/*
 * The Kotlin class name differs from the schema name. Only the string ProductCharacteristic
 * identifies the type to Apollo.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "ProductCharacteristic", a named characteristic of a product; the compiled selections name it as a field type.
 */
public abstract class CharacteristicType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductCharacteristic").build()
  }
}
