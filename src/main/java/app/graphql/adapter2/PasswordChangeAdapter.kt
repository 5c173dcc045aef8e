/*
 * Writes a ChangePasswordInput as three required string fields, username, newPassword and
 * oldPassword, in that order, into a JSON object opened by the caller. There are no optional
 * fields, so every key appears every time.
 */
package app.graphql.adapter2

import app.api.model.ChangePasswordInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PasswordChangeAdapter : Adapter<ChangePasswordInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordInput) {
        writer.name("username")
        val stringAdapter = StringAdapter
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("newPassword")
        StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
        writer.name("oldPassword")
        StringAdapter.toJson(writer, customScalarAdapters, value.oldPassword)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordInput {
        // Only serialization is supported; asking this adapter to read a response throws.
        throw IllegalStateException("Input type used in output position")
    }
}
