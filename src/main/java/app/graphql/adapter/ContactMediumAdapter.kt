/*
 * Converts the contact part of a SalesPartnersByGeolocationQuery response between JSON and the
 * Contact class. fromJson matches fields by name and stores them in local variables until
 * selectName returns an index with no branch, then builds Contact from them. toJson hands off to
 * write, which emits the same five fields in a fixed order. Only __typename is required; phone,
 * homepage, fax and email may be absent or null.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactMediumAdapter : Adapter<SalesPartnersByGeolocationQuery.Contact> {
    /**
     * Indices must match the when branches in fromJson, because selectName returns the position within
     * this list.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "phone",
            "homepage",
            "fax",
            "email"
    )

    /**
     * Delegates to write, which never calls beginObject or endObject, so the writer must already
     * be inside an open JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.Contact) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Fields may arrive in any order because each is matched by name. A field that never arrives
     * leaves its variable null, and a repeated field keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery.Contact {
        var typename: String? = null
        var phone: String? = null
        var homepage: String? = null
        var fax: String? = null
        var email: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter reads a nullable string, so a null phone, homepage, fax or email in
                // the response is kept as null instead of failing.
                1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> homepage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fax = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // typename!! throws NullPointerException when the object had no __typename; the four
        // contact fields pass through as null.
        return SalesPartnersByGeolocationQuery.Contact(
                __typename = typename!!,
                phone = phone,
                homepage = homepage,
                fax = fax,
                email = email
        )
    }

    /**
     * Every field is written even when null, so a Contact holding only __typename still yields all
     * five names, with phone, homepage, fax and email as JSON null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.Contact) {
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
