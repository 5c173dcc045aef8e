/*
 * Converts the Contact of SalesPartnersByPostalCodeQuery between JSON and Kotlin. It has a
 * required __typename and four optional strings for phone, homepage, fax and email. fromJson fills
 * one local per field as the reader reaches it, then builds Contact. writeValue emits the same
 * five fields back in list order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery.Contact
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ContactInfoAdapter : Adapter<Contact> {
    /**
     * The index of each name is the branch number used in fromJson. Adding a field means appending
     * it here and adding a matching when branch.
     */
    private val RESPONSE_NAMES = listOf("__typename", "phone", "homepage", "fax", "email")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Contact {
        var __typename: String? = null
        var phone: String? = null
        var homepage: String? = null
        var fax: String? = null
        var email: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts JSON null, so an explicit null and an omitted key
                // both leave the field null.
                1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> homepage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fax = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is forced with !!. For example, a payload holding just __typename and
        // phone yields a Contact with homepage, fax and email all null.
        return Contact(

            __typename = __typename!!,
            phone = phone,
            homepage = homepage,
            fax = fax,
            email = email

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Contact
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Contact
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("phone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

        writer.name("homepage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.homepage)

        writer.name("fax")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fax)

        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

    }
}
