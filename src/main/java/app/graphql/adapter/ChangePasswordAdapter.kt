/*
 * Converts the user object returned by the password-change mutation between JSON and
 * PasswordChangeMutation.User, reading the typename and changePassword fields by name and writing
 * them back in a fixed order. Both methods work only on the members of an object that the caller
 * has already opened and will close.
 */
package app.graphql.adapter

import app.graphql.PasswordChangeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ChangePasswordAdapter : Adapter<PasswordChangeMutation.User> {

    /**
     * selectName returns a position in this list, so the when branches 0 and 1 below depend on
     * this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "changePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordChangeMutation.User {
        var _typename: String? = null
        var changePassword: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> changePassword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without __typename fails here with a NullPointerException from the !!, while
        // an absent changePassword simply stays null.
        return PasswordChangeMutation.User(
                __typename = _typename!!,
                changePassword = changePassword
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordChangeMutation.User) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("changePassword")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.changePassword)
    }
}
