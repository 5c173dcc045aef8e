package app.graphql.adapter

import app.graphql.ValidatePostalAddressQuery

internal object PostalAddressValidationResultAdapter : ResponseAdapter<ValidatePostalAddressQuery.ValidatePostalAddressResult> {
  /**
   * Index in this list is the branch number in fromJson: 0 is __typename, 1 is valid, so
   * reordering requires renumbering the when.
   */
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "valid"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.ValidatePostalAddressResult) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePostalAddressQuery.ValidatePostalAddressResult {
    var typename: String? = null
    var valid: Boolean? = null
  loop@ while(true) {
      // Any name outside the list ends the loop; absent keys leave their variable null.
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> valid = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required, so a response missing either one throws a NullPointerException
    // here.
    return ValidatePostalAddressQuery.ValidatePostalAddressResult(
      __typename=typename!!,
      valid=valid!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.ValidatePostalAddressResult) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("valid")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
  }
}
