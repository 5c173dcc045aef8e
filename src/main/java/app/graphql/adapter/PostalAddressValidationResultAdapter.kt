/*
 * Reads and writes the validatePostalAddress result as a __typename and a required boolean valid
 * flag. ValidatePostalAddressResponseAdapter uses it, wrapping it with obj() and nullable() to
 * handle the enclosing object and a null result.
 */
package app.graphql.adapter

import app.graphql.ValidatePostalAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PostalAddressValidationResultAdapter : Adapter<ValidatePostalAddressQuery.ValidatePostalAddress> {
  /**
   * Index 0 maps to __typename and index 1 to valid in the when below.
   */
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "valid"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.ValidatePostalAddress) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePostalAddressQuery.ValidatePostalAddress {
    var typename: String? = null
    var valid: Boolean? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required. If valid is absent, the !! throws NullPointerException instead of
    // treating the address as invalid.
    return ValidatePostalAddressQuery.ValidatePostalAddress(
      __typename=typename!!,
      valid=valid!!
    )
  }

  /**
   * Writes bare fields and relies on the obj() wrapper at the call site for the braces.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.ValidatePostalAddress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("valid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
  }
}
