package app.graphql.adapter

import app.graphql.InitExtensionMutation
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * This adapter only serializes the mutation's variables. It cannot read them back.
 */
object CustomerProductIdInputAdapter : Adapter<InitExtensionMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation {
      // Reading this type from a response always throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation) {
      writer.name("customerProductId")
      // customerProductId is written with the non-null string adapter.
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
    }
}
