/*
 * Reads and writes the top-level data of the set-contact-email mutation, which holds one required
 * customer object handled by SetContactEmailAdapter.
 */
package app.graphql.adapter

import app.graphql.SetContactEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CustomerDataAdapter3 : Adapter<SetContactEmailMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetContactEmailMutation.Data {
      var _customer: SetContactEmailMutation.Customer? = null

      while (true) {
        // selectName returns the position of the matched key in RESPONSE_NAMES, so index 0 must
        // stay paired with "customer"; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = SetContactEmailAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException when the response carried no customer key.
      return SetContactEmailMutation.Data(
        customer = _customer!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetContactEmailMutation.Data) {
        writer.name("customer")
        SetContactEmailAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
    }

    private val RESPONSE_NAMES: List<String> = listOf("customer")
}
