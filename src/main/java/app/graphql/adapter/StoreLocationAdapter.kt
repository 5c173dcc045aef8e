/*
 * Converts a sales partner Node from SalesPartnersByCityQuery between JSON and Kotlin. All eight
 * of its fields are required: three strings, the type, contact and address objects handled by
 * their own adapters through obj(), and two lists, openingHours and features, whose elements go
 * through obj().list(). fromJson reads keys by index into locals and asserts each one after the
 * loop, and writeStoreLocation, reached through toJson, emits the eight names in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object StoreLocationAdapter : Adapter<SalesPartnersByCityQuery.Node> {
    /**
     * Positions matter: type is index 3 and address is index 7, matching the branches in fromJson
     * and the write order below.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "name",
        "type",
        "contact",
        "openingHours",
        "features",
        "address"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SalesPartnersByCityQuery.Node {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var type: SalesPartnersByCityQuery.Type? = null
        var contact: SalesPartnersByCityQuery.Contact? = null
        var openingHours: List<SalesPartnersByCityQuery.OpeningHour>? = null
        var features: List<SalesPartnersByCityQuery.Feature>? = null
        var address: SalesPartnersByCityQuery.Address? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // No nested adapter here is wrapped with nullable(), so a JSON null for any object
                // or list field fails inside the nested adapter.
                3 -> type = NameDescriptionAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                4 -> contact = ContactInfoAdapter3.obj()
                    .fromJson(reader, customScalarAdapters)
                // list() reads the whole array, one element per entry; an empty array yields an
                // empty list, which passes the !! check below.
                5 -> openingHours = DayOfWeekDetailsAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                6 -> features = DescriptionTypeAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                7 -> address = AddressAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A node missing any key, for example one without "features", throws NullPointerException
        // at that field's !!, so a partial node is never returned.
        return SalesPartnersByCityQuery.Node(
            __typename!!,
            id!!,
            name!!,
            type!!,
            contact!!,
            openingHours!!,
            features!!,
            address!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalesPartnersByCityQuery.Node
    ) {
        writeStoreLocation(writer, customScalarAdapters, value)
    }

    fun writeStoreLocation(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalesPartnersByCityQuery.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        NameDescriptionAdapter.obj().toJson(writer, customScalarAdapters, value.type)
        writer.name("contact")
        ContactInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.contact)
        writer.name("openingHours")
        // Lists are written as JSON arrays in their current element order.
        DayOfWeekDetailsAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.openingHours)
        writer.name("features")
        DescriptionTypeAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.features)
        writer.name("address")
        AddressAdapter3.obj().toJson(writer, customScalarAdapters, value.address)
    }
}
