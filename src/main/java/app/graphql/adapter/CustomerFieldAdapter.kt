/*
 * Turns the data root of the bank-account mandate confirmation mutation into Data. Its single
 * required customer field is read and written by ConfirmBankAccountMandateAdapter.
 */
package app.graphql.adapter

import app.graphql.ConfirmBankAccountMandateMutation.Customer
import app.graphql.ConfirmBankAccountMandateMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerFieldAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _customer: Customer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _customer = ConfirmBankAccountMandateAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response lacks customer, _customer is still null and the !! throws
    // NullPointerException rather than returning an empty Data.
    return Data(
      customer = _customer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("customer")
    ConfirmBankAccountMandateAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
  }
}
