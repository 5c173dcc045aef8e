/*
 * Writes a StreetAddress as its single street key inside an object the caller opens.
 * LocationInputAdapter reaches it through obj(), which supplies those braces. fromJson throws, as
 * this type is input-only.
 */
package app.graphql.adapter2

import app.api.model.StreetAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StreetAddressAdapter : Adapter<StreetAddress> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StreetAddress) {
        writer.name("street")
        StringAdapter.toJson(writer, customScalarAdapters, value.street)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreetAddress {
        throw IllegalStateException("Input type used in output position")
    }
}
