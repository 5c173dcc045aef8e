/*
 * Writes the customerProductId variable of InitExtensionMutation as a single string field of the
 * request JSON. The adapter cannot read.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerProductIdInputAdapter : Adapter<InitExtensionMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation {
      // Every decode attempt throws IllegalStateException, so use this adapter only to write
      // variables.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation) {
      // Only the name/value pair is emitted, so the caller must have begun the enclosing object
      // and must close it.
      writer.name("customerProductId")
      StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
    }
}
