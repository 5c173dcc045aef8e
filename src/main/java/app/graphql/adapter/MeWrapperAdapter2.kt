/*
 * Handles the root of the customer billing account query: a single nullable me field whose object
 * body is delegated to BillingAccountsAdapter2.
 */
package app.graphql.adapter

import app.graphql.GetCustomerBillingAccountQuery.Data
import app.graphql.GetCustomerBillingAccountQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for reading JSON data into the [Data] class.
 */
object MeWrapperAdapter2 : Adapter<Data> {
  private val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _me: Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as null; otherwise obj() opens the object and hands
        // its fields to BillingAccountsAdapter2.
        0 -> _me = BillingAccountsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a response without me still produces Data, with me set to null.
    return Data(
      me = _me
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("me")
    BillingAccountsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
