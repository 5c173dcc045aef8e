/*
 * Serializes the two string variables of ConfirmUsernameMutation, token first and code second,
 * into an already opened JSON object; fromJson always throws.
 */
package app.graphql.adapter

import app.graphql.ConfirmUsernameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationInputAdapter : Adapter<ConfirmUsernameMutation> {
    // Write-only adapter: reading this type is not supported.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmUsernameMutation {
        // error() throws IllegalStateException, so any attempt to parse this type stops here.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmUsernameMutation) {
        writer.name("verificationToken")
        // StringAdapter writes each value as a JSON string and takes a non-null String, so neither
        // field can be written as null.
        StringAdapter.toJson(writer, customScalarAdapters, value.verificationToken)
        writer.name("verificationCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.verificationCode)
    }
}
