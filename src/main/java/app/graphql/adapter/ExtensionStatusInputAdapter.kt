/*
 * Writes the extensionProductId and status variables of SetChangeNoticeStatusMutation into request
 * JSON. status goes through TokenAdapter and the id is written as a plain string. Decoding is not
 * supported.
 */
package app.graphql.adapter

import app.graphql.SetChangeNoticeStatusMutation
import app.graphql.adapter2.TokenAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExtensionStatusInputAdapter : Adapter<SetChangeNoticeStatusMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetChangeNoticeStatusMutation {
      // Any read attempt throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes two name/value pairs, extensionProductId then status, without opening an object, so
     * the caller must already have started one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetChangeNoticeStatusMutation) {
      writer.name("extensionProductId")
      StringAdapter.toJson(writer, customScalarAdapters, value.extensionProductId)
      writer.name("status")
      TokenAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
