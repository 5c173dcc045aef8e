package app.graphql.adapter

import app.graphql.ValidatePostalAddressQuery

internal object ValidatePostalAddressResponseAdapter : ResponseAdapter<ValidatePostalAddressQuery.ValidatePostalAddressValidation> {
  /**
   * Positions 0 and 1 correspond to the branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "validatePostalAddress"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.ValidatePostalAddressValidation) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePostalAddressQuery.ValidatePostalAddressValidation {
    var typename: String? = null
    var validatePostalAddress: ValidatePostalAddressQuery.ValidatePostalAddressResult? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested result may be JSON null, which gives a null validatePostalAddress; a
          // non-null value is parsed by PostalAddressValidationResultAdapter, which requires both
          // __typename and valid.
          1 -> validatePostalAddress = Adapters.nullable(Adapters.obj(PostalAddressValidationResultAdapter)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only __typename is mandatory here.
    return ValidatePostalAddressQuery.ValidatePostalAddressValidation(
      __typename=typename!!,
      validatePostalAddress=validatePostalAddress
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.ValidatePostalAddressValidation) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("validatePostalAddress")
    Adapters.nullable(Adapters.obj(PostalAddressValidationResultAdapter)).toJson(writer, customScalarAdapters, value.validatePostalAddress)
  }
}
