/*
 * Maps a billing account of the email-addresses query, which carries an id and an optional email,
 * between JSON and its model. Keys are read in whatever order the reader yields them and kept in
 * locals until the object ends; toJson always writes all three keys.
 */
package app.graphql.adapter

import app.graphql.EmailAddressesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerContactAdapter : Adapter<EmailAddressesQuery.BillingAccount> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "email",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailAddressesQuery.BillingAccount {
        var typename: String? = null
        var id: String? = null
        var email: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // email goes through the nullable string adapter, so a JSON null is kept as null;
                // __typename and id use the non-null adapter.
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // typename and id must both have been seen: an object such as {"email":null} with no id
        // makes id!! throw.
        return EmailAddressesQuery.BillingAccount(
            __typename = typename!!,
            id = id!!,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailAddressesQuery.BillingAccount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
