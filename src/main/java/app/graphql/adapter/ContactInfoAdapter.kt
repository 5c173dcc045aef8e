package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery.Contact
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter

internal object ContactInfoAdapter : ResponseAdapter<Contact> {
    /**
     * The indices 0 to 4 returned by selectName follow this order. If a name is added here, a
     * matching branch must be added below.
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

        // Every contact field other than __typename is nullable, so a partial object still parses.
        // Only a missing __typename fails.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> homepage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fax = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fields that were not present in the JSON stay null, so a missing key and a JSON null
        // give the same result.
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

    /**
     * All five keys are always written. Null values come out as JSON null.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Contact
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("phone")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

        writer.name("homepage")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.homepage)

        writer.name("fax")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fax)

        writer.name("email")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

    }
}
