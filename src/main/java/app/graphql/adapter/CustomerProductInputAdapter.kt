/*
 * Writes the single customerProductId variable of the MNP export permission mutation to JSON.
 * Reading is refused.
 */
package app.graphql.adapter

import app.graphql.SetMnpExportPermissionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerProductInputAdapter : Adapter<SetMnpExportPermissionMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetMnpExportPermissionMutation {
        // This adapter works in one direction only. Any attempt to parse with it throws at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetMnpExportPermissionMutation) {
        // Writes just the name and value. The surrounding object must be opened and closed by the
        // caller.
        writer.name("customerProductId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
    }
}
