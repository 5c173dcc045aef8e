/*
 * Converts the customer product returned by the reserve-termination mutation. It holds a required
 * __typename and an optional reserveTermination object, which is read through
 * MutationResultAdapter. fromJson takes the fields in any order and stops when selectName gives an
 * index outside the list. toJson writes both names and uses JSON null when there is no result.
 */
package app.graphql.adapter

import app.graphql.ReserveTerminationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReserveTerminationAdapter : Adapter<ReserveTerminationMutation.CustomerProduct> {
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "reserveTermination"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReserveTerminationMutation.CustomerProduct {
    var __typename: String? = null
    var reserveTermination: ReserveTerminationMutation.ReserveTermination? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the nested result as a whole JSON object. nullable() lets a JSON null leave
        // reserveTermination null, and a missing key leaves it null as well.
        1 -> reserveTermination = MutationResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename!! throws NullPointerException if the response left that key out.
    return ReserveTerminationMutation.CustomerProduct(
        __typename = __typename!!,
        reserveTermination = reserveTermination
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReserveTerminationMutation.CustomerProduct,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("reserveTermination")
    MutationResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reserveTermination)
  }
}
