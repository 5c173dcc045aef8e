package app.graphql.adapter

import app.graphql.ContactEmailStateQuery
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * This adapter only serializes the query's variables. It cannot read them back.
 */
object CustomerFilterInputAdapter4 : Adapter<ContactEmailStateQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailStateQuery {
      // Any attempt to parse this type from a response fails immediately.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailStateQuery) {
      writer.name("customerFilter")
      // customerFilter goes through the non-null string adapter.
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.customerFilter)
    }
}
