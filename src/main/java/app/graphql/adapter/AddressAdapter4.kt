/*
 * Converts the sales-partner address object of the geolocation query response between JSON and the
 * Address model, in both directions. fromJson collects each recognised field into a local variable
 * in whatever order the JSON sends them, and builds the Address only when the reader reports no
 * further known name. toJson emits the same seven names in a fixed order. No state is kept between
 * calls, so one shared object serves every response.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery.Address
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Address of a sales partner from the geolocation query; every field, including the coordinates,
 * is read through StringAdapter and forced non-null with !!.
 */
object AddressAdapter4: Adapter<Address> {
    /**
     * The position of each name is the index that fromJson's when matches on, so reordering or
     * inserting a name here must be mirrored in the branches below.
     */
    private val RESPONSE_NAMES = listOf("__typename", "street", "streetNumber", "postalCode", "city", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address {
        // Every local starts null, so a field absent from the JSON is still null when the return
        // branch's !! throws NullPointerException.
        var __typename: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var latitude: String? = null
        var longitude: String? = null
        // Loops until selectName yields a value no numbered branch handles. If a key appears
        // twice, the later value overwrites the earlier one.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> streetNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> latitude = StringAdapter.fromJson(reader, customScalarAdapters)
                // Latitude and longitude stay text: a value such as "52.5" is stored as that
                // string and never parsed into a number.
                6 -> longitude = StringAdapter.fromJson(reader, customScalarAdapters)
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
     * Only names and values are written here; opening and closing the surrounding JSON object is
     * left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("street")
        StringAdapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("streetNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
        writer.name("postalCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("latitude")
        StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
