package app.graphql.adapter

import app.graphql.GetCreditInstitutionQuery

internal object BankDetailsAdapter : ResponseAdapter<GetCreditInstitutionQuery.ValidateIban> {
  /**
   * Order fixes the when indices: 0 __typename, 1 bankName, 2 bic.
   */
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "bankName",
          "bic"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditInstitutionQuery.ValidateIban) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditInstitutionQuery.ValidateIban {
    var typename: String? = null
    var bankName: String? = null
    var bic: String? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // bankName and bic are read with nullable adapters, so JSON null is accepted for either.
          1 -> bankName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bic = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only __typename is forced non-null; a missing bankName or bic key just leaves that field
    // null.
    return GetCreditInstitutionQuery.ValidateIban(
      __typename=typename!!,
      bankName=bankName,
      bic=bic
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditInstitutionQuery.ValidateIban) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("bankName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)
    writer.name("bic")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bic)
  }
}
