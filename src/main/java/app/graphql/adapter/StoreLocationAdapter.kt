package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Maps SalesPartnersByCityQuery.Node. All eight fields are required when building the node.
 */
object StoreLocationAdapter : b_2<SalesPartnersByCityQuery.Node> {
    /**
     * The index of each name equals its branch number in b: "address" is 7. Reordering this list
     * without the branches sends values into the wrong fields.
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

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): SalesPartnersByCityQuery.Node {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var type: SalesPartnersByCityQuery.Type? = null
        var contact: SalesPartnersByCityQuery.Contact? = null
        var openingHours: List<SalesPartnersByCityQuery.DayOfWeekDetails>? = null
        var features: List<SalesPartnersByCityQuery.DescriptionType2>? = null
        var address: SalesPartnersByCityQuery.Address? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                1 -> id = d_2.a.b(reader, customScalarAdapters)
                2 -> name = d_2.a.b(reader, customScalarAdapters)
                // None of the nested adapters here is wrapped in the null-allowing helper used in
                // other adapters, matching the required fields.
                3 -> type = d_2.d(DescriptionTypeAdapter_Type, false, 1, null)
                    .b(reader, customScalarAdapters)
                4 -> contact = d_2.d(ContactInfoAdapter3, false, 1, null)
                    .b(reader, customScalarAdapters)
                // openingHours and features are lists of objects, each element decoded by its own
                // adapter.
                5 -> openingHours = d_2.a(d_2.d(DayOfWeekDetailsAdapter, false, 1, null))
                    .b(reader, customScalarAdapters)
                6 -> features = d_2.a(d_2.d(DescriptionTypeAdapter, false, 1, null))
                    .b(reader, customScalarAdapters)
                7 -> address = d_2.d(AddressAdapter3, false, 1, null).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of the eight fields missing from the response makes its !! throw, so a partial node
        // is never built.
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

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SalesPartnersByCityQuery.Node
    ) {
        writeStoreLocation(writer, customScalarAdapters, value)
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES.
     */
    fun writeStoreLocation(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SalesPartnersByCityQuery.Node
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.d1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.d1("type")
        d_2.d(DescriptionTypeAdapter_Type, false, 1, null).a(writer, customScalarAdapters, value.type)
        writer.d1("contact")
        d_2.d(ContactInfoAdapter3, false, 1, null).a(writer, customScalarAdapters, value.contact)
        writer.d1("openingHours")
        // The lists are written with .d and not .a, unlike the single objects around them.
        d_2.a(d_2.d(DayOfWeekDetailsAdapter, false, 1, null))
            .d(writer, customScalarAdapters, value.openingHours)
        writer.d1("features")
        d_2.a(d_2.d(DescriptionTypeAdapter, false, 1, null))
            .d(writer, customScalarAdapters, value.features)
        writer.d1("address")
        d_2.d(AddressAdapter3, false, 1, null).a(writer, customScalarAdapters, value.address)
    }
}
