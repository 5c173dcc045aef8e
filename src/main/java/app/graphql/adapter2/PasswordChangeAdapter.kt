package app.graphql.adapter2

import app.api.model.PasswordChangeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the username and both passwords as required strings; all three fields are always sent.
 */
object PasswordChangeAdapter : Adapter<PasswordChangeInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordChangeInput) {
        writer.name("username")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("newPassword")
        stringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
        writer.name("oldPassword")
        stringAdapter.toJson(writer, customScalarAdapters, value.oldPassword)
    }

    /**
     * Input types are not read back from responses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordChangeInput {
        throw IllegalStateException("Input type used in output position")
    }
}
