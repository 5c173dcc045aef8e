/*
 * Converts the validateIban result between JSON and GetCreditInstitutionQuery.ValidateIban.
 * fromJson collects three fields by name in any order and builds the object. toJson hands off to
 * write, which emits the same fields in list order.
 */
package app.graphql.adapter

import app.graphql.GetCreditInstitutionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object BankDetailsAdapter : Adapter<GetCreditInstitutionQuery.ValidateIban> {
  /**
   * Each name's position is the index that selectName returns and the when branches in fromJson
   * match, so reordering or adding a name means renumbering those branches.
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
  // The loop stops at the first selectName result other than 0, 1 or 2.
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename makes the !! throw NullPointerException, while bankName and bic may
    // stay null.
    return GetCreditInstitutionQuery.ValidateIban(
      __typename=typename!!,
      bankName=bankName,
      bic=bic
    )
  }

  /**
   * Only names and values are written; the enclosing JSON object is opened and closed by the
   * caller.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditInstitutionQuery.ValidateIban) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("bankName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)
    writer.name("bic")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bic)
  }
}
