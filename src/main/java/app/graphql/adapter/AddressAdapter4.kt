package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery.Address
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Address of a sales partner from the geolocation query; every field, including the coordinates,
 * is read through d_2.a and forced non-null with !!.
 */
object AddressAdapter4: b_2<Address> {
    private val RESPONSE_NAMES = listOf("__typename", "street", "streetNumber", "postalCode", "city", "latitude", "longitude")

    override fun b(reader: f_2, customScalarAdapters: w_2): Address {
        var __typename: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var latitude: String? = null
        var longitude: String? = null
        // Indices match RESPONSE_NAMES positions; reordering that list without updating these
        // branches would assign values to the wrong fields.
        while(true) {
            when(reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                1 -> street = d_2.a.b(reader, customScalarAdapters)
                2 -> streetNumber = d_2.a.b(reader, customScalarAdapters)
                3 -> postalCode = d_2.a.b(reader, customScalarAdapters)
                4 -> city = d_2.a.b(reader, customScalarAdapters)
                // Latitude and longitude are kept as strings here, exactly as read; no numeric
                // parsing happens in this adapter.
                5 -> latitude = d_2.a.b(reader, customScalarAdapters)
                6 -> longitude = d_2.a.b(reader, customScalarAdapters)
                else -> return Address(
                        __typename = __typename!!,
                        street = street!!,
                        streetNumber = streetNumber!!,
                        postalCode = postalCode!!,
                        city = city!!,
                        latitude = latitude!!,
                        longitude = longitude!!
                )
            }
        }
    }

    /**
     * Writes fields in RESPONSE_NAMES order, so a round trip through b and a keeps the same names
     * and values.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: Address) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("street")
        d_2.a.a(writer, customScalarAdapters, value.street)
        writer.d1("streetNumber")
        d_2.a.a(writer, customScalarAdapters, value.streetNumber)
        writer.d1("postalCode")
        d_2.a.a(writer, customScalarAdapters, value.postalCode)
        writer.d1("city")
        d_2.a.a(writer, customScalarAdapters, value.city)
        writer.d1("latitude")
        d_2.a.a(writer, customScalarAdapters, value.latitude)
        writer.d1("longitude")
        d_2.a.a(writer, customScalarAdapters, value.longitude)
    }
}
