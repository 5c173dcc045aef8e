/*
 * Converts the user entry of the email-addresses query, a __typename with an optional userName,
 * between JSON and EmailAddressesQuery.User.
 */
package app.graphql.adapter

import app.graphql.EmailAddressesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserNameAdapter : Adapter<EmailAddressesQuery.User> {
    /**
     * The position of each name is the branch number used in fromJson's when.
     */
    private val RESPONSE_NAMES = listOf("__typename", "userName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailAddressesQuery.User {
        var __typename: String? = null
        var userName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // userName is read with NullableStringAdapter, so a JSON null is kept as null. A
                // missing key also leaves it null.
                1 -> userName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename must be present. __typename!! throws if the object lacked it, whatever
        // userName holds.
        return EmailAddressesQuery.User(
            __typename = __typename!!,
            userName = userName
        )
    }

    /**
     * Writes both names every time. When userName is null, a JSON null is written for it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailAddressesQuery.User) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("userName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userName)
    }
}
