/*
 * Converts ContactState to and from its JSON string form. fromJson reads one string and passes it
 * to safeValueOf, and toJson writes the value's rawValue back.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactStateAdapter : Adapter<app.api.model.ContactState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.api.model.ContactState {
    // The !! throws NullPointerException when the JSON value is null.
    val rawValue = reader.nextString()!!
    return app.api.model.ContactState.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.ContactState) {
    writer.value(value.rawValue)
  }
}
