/*
 * Reads and writes the User object returned by SetUserNameMutation, which holds its __typename and
 * a nullable changeUsername string. fromJson loops over fields until selectName reports no listed
 * name, then builds User. toJson writes both fields in list order.
 */
package app.graphql.adapter

import app.graphql.SetUserNameMutation.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChangeUsernameAdapter : Adapter<User> {
    private val FIELD_NAMES = listOf(
        "__typename", "changeUsername"
    )
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var typeName: kotlin.String? = null
        var  changeUsername: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> changeUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename is required: if the response never supplied it, typeName is still null and
        // the !! throws NullPointerException. A missing changeUsername simply stays null, and a
        // repeated key overwrites the earlier value.
        return User(
            __typename = typeName!!,
            changeUsername = changeUsername
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("changeUsername")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.changeUsername)
    }
}
