/*
 * Handles the top-level data of PasswordChangeMutation. Its single required user object is read
 * and written by ChangePasswordAdapter, wrapped with obj().
 */
package app.graphql.adapter

import app.graphql.PasswordChangeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserQueryAdapter : Adapter<PasswordChangeMutation.Data> {
    private val FIELD_NAMES = listOf("user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordChangeMutation.Data {
        var user: PasswordChangeMutation.User? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // There is no nullable() wrapper, so the user field is treated as a required
                // object.
                0 -> user = ChangePasswordAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If user never appeared, !! throws NullPointerException. For example, an empty data
        // object {} ends the loop at once and fails here.
        return PasswordChangeMutation.Data(
            user = user!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordChangeMutation.Data) {
        writer.name("user")
        ChangePasswordAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
