/*
 * Maps the outcome of the reserve termination mutation: a typename, an ok flag and an order id
 * that may be null. Both directions use the same three names and scalar adapters, so fromJson can
 * read back the JSON that toJson writes.
 */
package app.graphql.adapter

import app.graphql.ReserveTerminationMutation.ReserveTermination
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationResultAdapter : Adapter<ReserveTermination> {
  private val RESPONSE_NAMES = listOf("__typename", "ok", "orderId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReserveTermination {
    var _typename: String? = null
    var _ok: Boolean? = null
    var _orderId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null here, while BooleanAdapter for ok needs a real
        // boolean value.
        2 -> _orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // ok and the typename must be present: if either is missing, its local stays null and the !!
    // throws. A missing orderId simply stays null.
    return ReserveTermination(
      __typename = _typename!!,
      ok = _ok!!,
      orderId = _orderId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReserveTermination) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("ok")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)

    writer.name("orderId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
