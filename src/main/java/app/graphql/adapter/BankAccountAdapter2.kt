/*
 * Maps the bank-account part of the customer billing account query to OnBankAccount and back, and
 * every field may be null. fromJson collects four strings and the nested validFor range into
 * locals, then builds OnBankAccount. toJson writes the same five names in RESPONSE_NAMES order.
 * The nested range goes through DateRangeAdapter3, wrapped so that it reads and writes a JSON
 * object that may be null.
 */
package app.graphql.adapter

import app.graphql.GetCustomerBillingAccountQuery.OnBankAccount
import app.graphql.GetCustomerBillingAccountQuery.ValidFor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object BankAccountAdapter2 : Adapter<OnBankAccount> {
  private val RESPONSE_NAMES: List<String> = listOf("holder", "bankName", "bic", "iban", "validFor")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnBankAccount {
    var holder: String? = null
    var bankName: String? = null
    var bic: String? = null
    var iban: String? = null
    var validFor: ValidFor? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> holder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> bic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> iban = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes DateRangeAdapter3 open and close the nested object itself, and nullable()
        // turns a JSON null into null before that adapter is called.
        4 ->
            validFor =
                DateRangeAdapter3.obj().nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing name leaves its variable null. Because OnBankAccount takes all five values as
    // nullable, an absent field and an explicit JSON null give the same result.
    return OnBankAccount(holder, bankName, bic, iban, validFor)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnBankAccount,
  ) {
    writer.name("holder")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.holder)
    writer.name("bankName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)
    writer.name("bic")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bic)
    writer.name("iban")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.iban)
    writer.name("validFor")
    DateRangeAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
        value.validFor)
  }
}
