package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * Adapter for a sales partner's contact details. Every channel is optional, and only __typename is
 * required.
 */
object ContactMediumAdapter : Adapter<SalesPartnersByGeolocationQuery.Contact> {
    /**
     * Indices must match the when branches in fromJson, because O0 returns the position within
     * this list.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "phone",
            "homepage",
            "fax",
            "email"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.Contact) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery.Contact {
        var typename: String? = null
        var phone: String? = null
        var homepage: String? = null
        var fax: String? = null
        var email: String? = null

        loop@ while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                // Adapters.i reads a nullable string, so a null phone, homepage, fax or email in
                // the response is kept as null instead of failing.
                1 -> phone = Adapters.i.fromJson(reader, customScalarAdapters)
                2 -> homepage = Adapters.i.fromJson(reader, customScalarAdapters)
                3 -> fax = Adapters.i.fromJson(reader, customScalarAdapters)
                4 -> email = Adapters.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // typename!! throws if __typename never appeared. An absent contact channel is left null.
        return SalesPartnersByGeolocationQuery.Contact(
                typename = typename!!,
                phone = phone,
                homepage = homepage,
                fax = fax,
                email = email
        )
    }

    /**
     * Writes the fields in the same order and with the same adapters used when reading, so the
     * output can be parsed back by fromJson.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.Contact) {
        writer.d1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.d1("phone")
        Adapters.i.toJson(writer, customScalarAdapters, value.phone)
        writer.d1("homepage")
        Adapters.i.toJson(writer, customScalarAdapters, value.homepage)
        writer.d1("fax")
        Adapters.i.toJson(writer, customScalarAdapters, value.fax)
        writer.d1("email")
        Adapters.i.toJson(writer, customScalarAdapters, value.email)
    }
}
