/*
 * Converts a sales partner's contact block between JSON and SalesPartnersByCityQuery.Contact.
 * fromJson collects the fields in any order through a name-matching loop and then builds the
 * object. toJson writes the same five fields back in a fixed order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactInfoAdapter3 : Adapter<SalesPartnersByCityQuery.Contact> {
    /**
     * Each name's position in this list is the branch number in fromJson's when. Reordering the
     * list without renumbering those branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("__typename", "phone", "homepage", "fax", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByCityQuery.Contact {
        var __typename: String? = null
        var phone: String? = null
        var homepage: String? = null
        var fax: String? = null
        var email: String? = null
        while (true) {
            // Any result other than 0 to 4 ends the loop. A field that never appeared keeps its
            // initial null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename goes through the non-null StringAdapter. The four contact fields
                // use NullableStringAdapter, so a JSON null is accepted for those fields alone.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> homepage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fax = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename!! throws if the object had no __typename. A missing phone, homepage, fax or
        // email simply stays null in the result.
        return SalesPartnersByCityQuery.Contact(
            __typename = __typename!!,
            phone = phone,
            homepage = homepage,
            fax = fax,
            email = email
        )
    }

    /**
     * Writes all five names even when a value is null, emitting JSON null for it. Like the other
     * adapters here, it does not open or close the enclosing object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByCityQuery.Contact) {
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
