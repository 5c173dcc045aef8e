/*
 * Turns the customerFilter variable of ContactEmailStateQuery into one string-valued JSON field.
 * The adapter only writes and never reads.
 */
package app.graphql.adapter

import app.graphql.ContactEmailStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerFilterInputAdapter4 : Adapter<ContactEmailStateQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailStateQuery {
      // Decoding is not supported. Every call throws IllegalStateException, so this adapter can
      // only be used to write request variables.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailStateQuery) {
      // Only the name/value pair is written, without braces, so the caller must already have
      // opened the enclosing JSON object.
      writer.name("customerFilter")
      StringAdapter.toJson(writer, customScalarAdapters, value.customerFilter)
    }
}
