/*
 * Converts the address object of the sales-partners-by-postal-code response between JSON and the
 * generated Address class, one field at a time. fromJson walks the object's fields through
 * selectName and keeps each recognised string in a local. It builds Address only after the loop,
 * so the fields may arrive in any order. toJson writes the same seven names back in a fixed order,
 * each as a plain string.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery.Address
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressAdapter2 : Adapter<Address> {
  /**
   * The position of each name here is the index selectName returns and the when branches below
   * match on. Reordering this list without renumbering the branches would store values in the
   * wrong fields.
   */
  private val RESPONSE_NAMES = listOf("__typename", "street", "streetNumber", "postalCode", "city", "latitude", "longitude")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address {
    var _typename: String? = null
    var _street: String? = null
    var _streetNumber: String? = null
    var _postalCode: String? = null
    var _city: String? = null
    var _latitude: String? = null
    var _longitude: String? = null
    // Repeats until selectName gives back no index from RESPONSE_NAMES, which ends the object; a
    // field sent twice simply overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _streetNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _latitude = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _longitude = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All seven fields are required: a field missing from the JSON leaves its local null, and the
    // !! then throws NullPointerException. Latitude and longitude are kept as strings, not
    // numbers.
    return Address(
      __typename = _typename!!,
      street = _street!!,
      streetNumber = _streetNumber!!,
      postalCode = _postalCode!!,
      city = _city!!,
      latitude = _latitude!!,
      longitude = _longitude!!
    )
  }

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
