/*
 * Maps the customer part of the set-bank-account mutation: a required __typename and an optional
 * setBankAccount result, which MandateAdapter handles as a nested object. fromJson fills both
 * locals and builds Customer. toJson writes __typename first and then the result, writing a null
 * result as JSON null.
 */
package app.graphql.adapter

import app.graphql.SetBankAccountMutation.Customer
import app.graphql.SetBankAccountMutation.SetBankAccount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SetBankAccountDataAdapter : Adapter<Customer> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "setBankAccount")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Customer {
    var __typename: String? = null
    var setBankAccount: SetBankAccount? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> setBankAccount = MandateAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Only __typename is asserted. When the mutation returns setBankAccount as null, the Customer
    // is still built, with a null result.
    return Customer(__typename!!, setBankAccount)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Customer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("setBankAccount")
    MandateAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.setBankAccount)
  }
}
