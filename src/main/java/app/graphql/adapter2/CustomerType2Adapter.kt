/*
 * Converts CustomerType2 to and from a JSON string. The read string goes to safeValueOf, and
 * toJson writes rawValue back unchanged.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerType2Adapter : Adapter<app.api.model.CustomerType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.api.model.CustomerType2 {
    // A null token fails here with NullPointerException through the !! operator.
    val rawValue = reader.nextString()!!
    return app.api.model.CustomerType2.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.CustomerType2) {
    writer.value(value.rawValue)
  }
}
