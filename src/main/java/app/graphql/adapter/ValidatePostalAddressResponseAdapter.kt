/*
 * Maps the enclosing validation object of ValidatePostalAddressQuery, which has a required
 * __typename and an optional validatePostalAddress result. It delegates the nested result to
 * PostalAddressValidationResultAdapter in both directions. That adapter is wrapped with obj() for
 * the braces and nullable() for a JSON null.
 */
package app.graphql.adapter

import app.graphql.ValidatePostalAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ValidatePostalAddressResponseAdapter : Adapter<ValidatePostalAddressQuery.Validation> {
  /**
   * Index 0 is __typename and index 1 is validatePostalAddress, matching the when branches.
   */
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "validatePostalAddress"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.Validation) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePostalAddressQuery.Validation {
    var typename: String? = null
    var validatePostalAddress: ValidatePostalAddressQuery.ValidatePostalAddress? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here leaves validatePostalAddress null rather than failing. When the inner
          // result is present, both of its fields are still required.
          1 -> validatePostalAddress = PostalAddressValidationResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only __typename is checked with !!; a missing nested result is kept as null.
    return ValidatePostalAddressQuery.Validation(
      __typename=typename!!,
      validatePostalAddress=validatePostalAddress
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.Validation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("validatePostalAddress")
    // A null result is written as JSON null, so the field always appears in the output.
    PostalAddressValidationResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.validatePostalAddress)
  }
}
