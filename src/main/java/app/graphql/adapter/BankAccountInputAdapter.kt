/*
 * Writes the variables of SetBankAccountMutation as JSON object entries and refuses to read them.
 * toJson delegates to write, which emits iban only when it is present, then billingAccountId and
 * holderIsCustomer, always in that order.
 */
package app.graphql.adapter

import app.graphql.SetBankAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// Serializes the mutation's variables; they are never read from a response
object BankAccountInputAdapter : Adapter<SetBankAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBankAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBankAccountMutation) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBankAccountMutation) {
    // An Absent iban leaves the key out entirely, while Present(null) writes "iban": null, so the
    // two cases produce different JSON.
    if (value.iban is Optional.Present) {
      writer.name("iban")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iban as Optional.Present<String?>)
    }

    // billingAccountId and holderIsCustomer are not Optional and are written on every call.
    writer.name("billingAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.billingAccountId)

    writer.name("holderIsCustomer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.holderIsCustomer)
  }
}
