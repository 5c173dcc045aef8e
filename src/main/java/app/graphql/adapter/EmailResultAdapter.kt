/*
 * Converts ConfirmEmailVerification from ConfirmEmailAddressMutation between JSON and Kotlin. It
 * holds __typename, an ok flag and the emailAddress, and all three are required. fromJson gathers
 * them from the reader in whatever order they come and then builds the object. writeValue writes
 * them back in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.ConfirmEmailAddressMutation.ConfirmEmailVerification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EmailResultAdapter : Adapter<ConfirmEmailVerification> {
    private val RESPONSE_NAMES = listOf("__typename", "ok", "emailAddress")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConfirmEmailVerification {
        var __typename: String? = null
        var ok: Boolean? = null
        var emailAddress: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // ok is read with BooleanAdapter rather than a nullable adapter, so the field is
                // expected to hold a JSON true or false.
                1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is forced with !!. If, say, emailAddress is absent from the response, a
        // NullPointerException is thrown instead of a result being returned.
        return ConfirmEmailVerification(

            __typename = __typename!!,
            ok = ok!!,
            emailAddress = emailAddress!!

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmEmailVerification
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmEmailVerification
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)

        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)

    }
}
