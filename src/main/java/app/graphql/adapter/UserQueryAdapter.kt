package app.graphql.adapter

import app.graphql.PasswordChangeMutation
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * This is the top-level data of PasswordChangeMutation.
 */
object UserQueryAdapter : Adapter<PasswordChangeMutation.Data> {
    private val FIELD_NAMES = listOf("user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordChangeMutation.Data {
        var user: PasswordChangeMutation.User? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // "user" is parsed by ChangePasswordAdapter and is non-nullable.
                0 -> user = Adapters.obj(ChangePasswordAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "user" is missing from the response, the `!!` throws.
        return PasswordChangeMutation.Data(
            user = user!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordChangeMutation.Data) {
        writer.name("user")
        Adapters.obj(ChangePasswordAdapter).toJson(writer, customScalarAdapters, value.user)
    }
}
